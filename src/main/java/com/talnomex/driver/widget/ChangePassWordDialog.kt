/*
 * Shows a two-field password dialog built on BaseDialog. initView, run from the main constructor,
 * looks up the fields and throttles both buttons. Clicks go to an OnAgreeClickListener supplied by
 * a constructor or a show overload, and both buttons do nothing while none is set.
 */
package com.talnomex.driver.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.talnomex.driver.R
import com.talnomex.driver.base.BaseDialog
import com.talnomex.driver.util.showToast
import com.talnomex.driver.util.throttle

class ChangePassWordDialog : BaseDialog<ChangePassWordDialog> {
    private var onClickListener: OnAgreeClickListener? = null
    var etPassWord: CleanableEditText? = null
    var etNewPassWord: CleanableEditText? = null
    var tvCancel: AppCompatTextView? = null
    var btnChange: AppCompatTextView? = null

    /**
     * Both secondary constructors route through the cancelable constructor, so initView runs once
     * per instance.
     */
    constructor(context: Context) : this(context, false)
    constructor(context: Context, cancelable: Boolean = false) : super(
        context,
        R.layout.dialog_change_pass,
        cancelable
    ) {
        initView()
    }

    constructor(context: Context, onClickListener: OnAgreeClickListener) : this(context) {
        this.onClickListener = onClickListener
    }

    fun initView() {
        etPassWord = getView().findViewById(R.id.etPassWord)
        etNewPassWord = getView().findViewById(R.id.etNewPassWord)
        tvCancel = getView().findViewById(R.id.tv_cancel)
        btnChange = getView().findViewById(R.id.btnChange)
        btnChange?.throttle {
            onClickListener?.let {listener->
                val oldPassWord = etPassWord?.text.toString().trim()
                val newPassWord = etNewPassWord?.text.toString().trim()
                // The checks run in order: empty first entry, empty second entry, then a mismatch.
                // confirm is called only when both trimmed entries are non-empty and equal, for
                // example "abc" and "abc".
                if (oldPassWord.isEmpty()) {
                    showToast("请输入新密码")
                } else if (newPassWord.isEmpty()) {
                    showToast("请再次输入确认密码")
                } else if (oldPassWord!=newPassWord) {
                    showToast("两次密码输入不一致")
                }else {
                    // The dialog stays open after confirm, and the listener receives the dialog so
                    // it can dismiss it.
                    listener.confirm(this@ChangePassWordDialog,oldPassWord, newPassWord,)
                }
            }
        }
        tvCancel?.throttle {
            onClickListener?.let {
                // Cancel also leaves dismissing to the listener.
                it.cancel(this)
            }
        }
    }

    fun show(onClickListener: OnAgreeClickListener): ChangePassWordDialog {
        super.show()
        // The listener is stored after show and replaces any listener given to the constructor.
        // Clicks read the field when they happen, so the new listener applies.
        this.onClickListener = onClickListener
        return this
    }

    fun show(title: String?, onClickListener: OnAgreeClickListener): ChangePassWordDialog {
        super.show()
        this.onClickListener = onClickListener
        setTitle(title)

        return this
    }

    interface OnAgreeClickListener {
        fun confirm(
            changePassWordDialog: ChangePassWordDialog?,
            newPassWord: String,
            newPassWordAgain: String,

        )
        fun cancel(
            changePassWordDialog: ChangePassWordDialog?
        )
    }
}
