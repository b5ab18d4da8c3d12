/*
 * Builds an app-update prompt with a title, scrollable content, an update button and an optional
 * refuse button, and forwards their taps to an OnUpdateClickListener. init runs initView to look
 * up the views and wire the buttons. The handlers read the listener when tapped, so the listener
 * passed to show is the one that gets them. The progress views are only looked up here; this class
 * never changes them.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talnomex.driver.R
import com.talnomex.driver.base.BaseDialog
import com.talnomex.driver.util.throttle

class UpdateDialog(context: Context,cancelable: Boolean) : BaseDialog<UpdateDialog>(context,R.layout.dialog_update,cancelable) {

    var titleTv : TextView? = null
    var contentTv : TextView? = null
    var progressBar : ProgressBar? = null
    var updateBtn : MaterialButton? = null
    var tvRefuse : TextView? = null//拒绝
    var tvProgressBar : TextView? = null
    var llProgressBar : LinearLayout? = null

    /**
     * Calling this constructor makes the dialog cancelable, which also makes the refuse button
     * visible.
     */
    constructor(context: Context):this(context,true)

    init {
        initView()
    }

    fun initView(){
        titleTv = view.findViewById<TextView?>(R.id.id_dialog_update_title)
        contentTv = view.findViewById<TextView?>(R.id.id_dialog_update_content)
        progressBar = view.findViewById<ProgressBar?>(R.id.progressBar)
        updateBtn = view.findViewById<MaterialButton?>(R.id.id_dialog_update_btn)
        tvRefuse = view.findViewById<TextView?>(R.id.id_dialog_update_btn2)
        tvProgressBar = view.findViewById<TextView?>(R.id.tv_progressBar)
        llProgressBar = view.findViewById<LinearLayout?>(R.id.ll_progressBar)
        contentTv?.setMovementMethod(ScrollingMovementMethod.getInstance())

        //阻止快速点击事件
        updateBtn?.throttle { onClickListener?.confirm(this@UpdateDialog) }
        // Here cancelable is an inherited member, not the constructor parameter, because
        // constructor parameters are not visible inside member functions.
        if (cancelable) {
            tvRefuse?.visibility = View.VISIBLE
        } else {
            tvRefuse?.visibility = View.GONE
        }
        // Unlike the update button, this uses a plain click listener with no throttle. It is wired
        // even when the button is GONE, but then it cannot be tapped.
        tvRefuse?.setOnClickListener { onClickListener?.cancel(this@UpdateDialog) }
    }

    private var onClickListener : OnUpdateClickListener? = null

    /**
     * 回调按钮接口
     */
    interface OnUpdateClickListener {
        /**
         * 确认按钮
         */
        fun confirm(dialog: UpdateDialog)

        /**
         * 取消按钮
         */
        fun cancel(dialog: UpdateDialog)

    }

    /**
     * super.show() runs before the listener and text are set, which works because both are only
     * read later.
     */
    fun show( content: String?,onClickListener: OnUpdateClickListener): UpdateDialog {
        super.show()
        this.onClickListener = onClickListener
        setContentText(content)
        return this
    }

    fun show(title: String?, content: String?,onClickListener: OnUpdateClickListener): UpdateDialog {
        super.show()
        this.onClickListener = onClickListener
        setTitle(title)
        setContentText(content)
        return this
    }

    fun setTitle(title: String?): UpdateDialog {
        // A null title falls back to a fixed default heading instead of an empty one.
        titleTv?.text = title ?: "温馨提示"
        return this
    }

    /**
     * A null text leaves the content view empty.
     */
    fun setContentText(text: String?): UpdateDialog {
        contentTv?.text = text
        return this
    }
}
