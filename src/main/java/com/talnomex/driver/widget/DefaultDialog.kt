/*
 * A confirm dialog with a title, an editable content field and left and right buttons, whose
 * layout id is passed to BaseDialog and whose views are bound once in initView during
 * construction. Each show overload opens the dialog first, then stores the click listener and
 * updates the texts. Every setter returns the dialog so calls can be chained. Button clicks only
 * hand the dialog to OnDefaultClickListener, which leaves dismissing it to the listener.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.talnomex.driver.R
import com.talnomex.driver.base.BaseDialog

open class DefaultDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = true) :
    BaseDialog<DefaultDialog>(context, R.layout.dialog_default, cancelable) {

    /**
     * View references are looked up in initView, and each stays null when the layout has no view
     * with that id, so every use below is null-safe.
     */
    var leftTv: TextView? = null
    var rightTv: TextView? = null

    var titleTv: TextView? = null
    var contentTv: EditText? = null

    private var onClickListener: OnDefaultClickListener? = null


    init {
        initView()
    }


    fun initView() {
        leftTv = view.findViewById<TextView>(R.id.id_dialog_default_left)
        rightTv = view.findViewById<TextView>(R.id.id_dialog_default_right)
        titleTv = view.findViewById<TextView>(R.id.id_dialog_default_title)
        contentTv = view.findViewById<EditText>(R.id.id_dialog_default_content_text)

        // The click handlers do not dismiss the dialog, and when no listener is stored a tap does
        // nothing.
        leftTv?.setOnClickListener {
            if (null != onClickListener) {
                onClickListener?.onLeft(this)
            }
        }
        rightTv?.setOnClickListener {
            if (null != onClickListener) {
                onClickListener?.onRight(this)
            }
        }
        // These initial texts differ from the null fallbacks in setAllText, so a fresh dialog
        // shows 提示, 取消 and 确认, while passing null later shows 温馨提示, 我再想想 and 确定.
        setAllText("提示", "", "取消", "确认")
    }

    /**
     * Title and button texts keep whatever was set before, which at first are the defaults from
     * initView.
     */
    fun show(content: CharSequence?, onClickListener: OnDefaultClickListener): DefaultDialog {
        this.show()
        this.onClickListener = onClickListener
        this.setContentText(content)
        return this
    }

    fun show(onClickListener: OnDefaultClickListener): DefaultDialog {
        this.show()
        this.onClickListener = onClickListener
        return this
    }


    fun show(title: String?, content: CharSequence?, onClickListener: OnDefaultClickListener): DefaultDialog {
        this.show()
        this.onClickListener = onClickListener
        this.setTitle(title)
        this.setContentText(content)
        return this
    }

    /**
     * 显示
     * @param title String?    标题 默认：温馨提示
     * @param content CharSequence?    内容
     * @param leftText String?    左边按钮，默认：我再想想
     * @param rightText String?    右侧按钮 ，默认：确定
     * @param onClickListener OnDefaultClickListener    点击事件
     * @return DefaultDialog
     */
    fun show(
        title: String?, content: CharSequence?, leftText: String?, rightText: String?,
        onClickListener: OnDefaultClickListener
    ): DefaultDialog {
        this.show()
        this.onClickListener = onClickListener
        setAllText(title, content, leftText, rightText)
        return this
    }

    /**
     * 是否输入内容
     * @param enabled Boolean
     * @return DefaultDialog
     */
    fun setInputEnabled_2(enabled: Boolean): DefaultDialog {
        setInputEnabled(true)
        if (enabled) {
            contentTv?.inputType = 0x00000001
        } else {
            contentTv?.inputType = 0x00000000
        }
        contentTv?.setSingleLine(enabled)
        if (enabled) {
            // The show listener runs when the dialog appears, so this call must come before show
            // to take effect, and it replaces any show listener set earlier.
            this.setOnShowListener {
                contentTv?.apply {
                    // Posted so that it runs after the show callback returns; it moves focus to
                    // the content field and places the cursor after its last character.
                    post {
                        requestFocus()
                        setSelection(text.length)
                    }
                    // Uses toggleSoftInput rather than an explicit show, so the keyboard state is
                    // flipped from whatever it is 200 ms after the dialog appears.
                    postDelayed({
                        val inputManager: InputMethodManager =
                            this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    }, 200)

                }
            }
        } else {
            // Clears any show listener, including one installed by an earlier enabled call, so
            // focus and keyboard are no longer triggered on show.
            this.setOnShowListener(null)
        }
        return this
    }

    /**
     * 设置标题
     * @param title String?
     * @return DefaultDialog
     */
    fun setTitle(title: String?): DefaultDialog {
        titleTv?.text = title ?: "温馨提示"
        return this
    }

    /**
     * 设置内容
     * @param text CharSequence?
     * @return DefaultDialog
     */
    fun setContentText(text: CharSequence?): DefaultDialog {
        contentTv?.setText(text)
        return this
    }

    /**
     * 左边按钮文本
     * @param leftText String?
     * @return DefaultDialog
     */
    fun setLeftText(leftText: String?): DefaultDialog {
        leftTv?.text = leftText ?: "我再想想"
        return this
    }

    /**
     * 右边按钮文案
     * @param rightText String?
     * @return DefaultDialog
     */
    fun setRightText(rightText: String?): DefaultDialog {
        rightTv?.text = rightText ?: "确定"
        return this
    }

    /**
     * 全部设置
     * @param title String?
     * @param content CharSequence?
     * @param leftText String?
     * @param rightText String?
     * @return DefaultDialog
     */
    fun setAllText(
        title: String?,
        content: CharSequence?,
        leftText: String?,
        rightText: String?
    ): DefaultDialog {

        titleTv?.text = title ?: "温馨提示"

        contentTv?.setText(content)

        leftTv?.text = leftText ?: "我再想想"

        rightTv?.text = rightText ?: "确定"

        return this
    }

    /**
     * 隐藏左边按钮
     * @return DefaultDialog
     */
    fun hideLeft(): DefaultDialog {
        // Nothing in this class makes a hidden button visible again.
        leftTv?.visibility = View.GONE
        return this
    }

    /**
     * 隐藏右边按钮
     * @return DefaultDialog
     */
    fun hideRight(): DefaultDialog {
        rightTv?.visibility = View.GONE
        return this
    }

    /**
     * 不做处理，直接返回自身
     * @return DefaultDialog
     */
    fun hideBottom(): DefaultDialog {
        return this
    }


    /**
     * 自定义点击事件
     */
    interface OnDefaultClickListener {
        /**
         * Both callbacks receive the dialog itself, so the listener can dismiss it or read
         * contentTv.
         */
        fun onLeft(dialog: DefaultDialog)
        fun onRight(dialog: DefaultDialog)
    }
}
