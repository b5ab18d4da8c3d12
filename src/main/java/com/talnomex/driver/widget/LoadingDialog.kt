/*
 * A loading dialog built on BaseDialog with a fixed layout; its message text is set before each
 * show.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.widget.TextView
import com.talnomex.driver.R
import com.talnomex.driver.base.BaseDialog

/**
 * 加载中弹窗，返回键和点击外部都不能关闭，由调用方 dismiss
 */
class LoadingDialog(context: Context) : BaseDialog<LoadingDialog>(context, R.layout.dialog_loading, false) {

    fun showDialog(msg: String) {
        // With ?. the dialog still shows, keeping its default text, if the layout has no
        // tvLoadingMsg.
        view.findViewById<TextView>(R.id.tvLoadingMsg)?.text = msg
        show()
    }
}
