/*
 * An EditText whose right compound drawable works as a button: in CLEAR mode a tap on it empties
 * the text, and in PASSWORD mode it switches between masked and plain text and swaps the eye icon.
 * The right drawable present at construction is cached, hidden at once, and later shown or hidden
 * by the focus and text callbacks depending on whether the field holds text. The view registers
 * itself as its own focus listener and, once focused, as its own text watcher, and passes events
 * on to the optional FocusChangeListenerImpl and TextWatcherImpl.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talnomex.driver.R

open class CleanableEditText@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    private var mode = Mode.CLEAR


    private var mFocusChangeListener: FocusChangeListenerImpl? = null

    private var mTextChangedListener: TextWatcherImpl? = null

    private var mRightDrawable: Drawable? = null
    private var mLeftDrawable: Drawable? = null

    /**
     * 编辑框的模式
     */
    enum class Mode(val value: Int) {
        /**
         * 输入后有个 X 号，点击可以清空输入的文本
         */
        CLEAR(0),

        /**
         * 输入密码，带小眼睛，可以看到密码文本
         */
        PASSWORD(1);

        companion object {
            /**
             * Maps the stored attribute integer back to a mode; any value other than 0 or 1, such
             * as 7, falls back to CLEAR.
             */
            fun valueOf(value: Int): Mode {
                return when (value) {
                    1 -> PASSWORD
                    0 -> CLEAR
                    else -> CLEAR
                }
            }
        }
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CleanableEditText)
            val modeValue = ta.getInt(0, Mode.CLEAR.value)
            mode = Mode.valueOf(modeValue)
            ta.recycle()
        }
        init()
    }

    fun setFocusChangeListener(focusChangeListener: FocusChangeListenerImpl?) {
        mFocusChangeListener = focusChangeListener
    }

    fun setTextChangedListener(textChangedListener: TextWatcherImpl?) {
        mTextChangedListener = textChangedListener
    }

    private fun init() {
        // The drawables must be read before setClearDrawableVisible(false) below drops the right
        // one from the view, because capturing it first is what lets it reappear later.
        val drawables = compoundDrawables
        mRightDrawable = drawables[2]
        mLeftDrawable = drawables[0]
        // This takes the view's own focus listener slot, so outside code should observe focus
        // through setFocusChangeListener; assigning onFocusChangeListener directly would stop the
        // icon and watcher handling.
        onFocusChangeListener = this
        setClearDrawableVisible(false)
    }


    /**
     * 处理右侧图标的点击：清空文本或切换密码可见
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val eventX = event.x
            // True only for touches in the right drawable's column: with width 500,
            // totalPaddingRight 80 and paddingRight 20, x must lie strictly between 420 and 480.
            val isInnerWidth: Boolean =
                eventX > width - totalPaddingRight && eventX < width - paddingRight
            if (isInnerWidth) {
                if (mode == Mode.CLEAR) {
                    setText("")
                } else {
                    // Plain text is showing, so this tap masks it again; any other transformation,
                    // including the initial one, takes the else branch and reveals the text.
                    if (transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        mRightDrawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_password_unable)
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        transformationMethod = HideReturnsTransformationMethod.getInstance()
                        mRightDrawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_password_enable)
                    }
                    // setCompoundDrawables draws with the drawables' existing bounds, so a freshly
                    // loaded icon needs bounds set to its minimum size.
                    if (mRightDrawable != null) {
                        val rd: Drawable = mRightDrawable!!
                        val w: Int = rd.minimumWidth
                        val h: Int = rd.minimumHeight
                        rd.setBounds(0, 0, w, h)
                    }
                    setCompoundDrawables(mLeftDrawable, null, mRightDrawable, null)
                    return super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 更新 右边编辑框删除按钮的UI
     *
     * @param isVisible true 显示，false，隐藏
     */
    fun setClearDrawableVisible(isVisible: Boolean) {
        // Keeps the current left, top and bottom drawables and swaps only the right slot between
        // the cached drawable and null.
        compoundDrawables.apply {
            val right = if (isVisible) mRightDrawable else null
            setCompoundDrawables(get(0), get(1), right, get(3))
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        mFocusChangeListener?.onFocusChange(v, hasFocus)
        // The watcher is added only here, so text changes made before the first focus do not
        // update the icon, and losing focus neither hides the icon nor removes the watcher.
        if (hasFocus) {
            val length = text.toString().isNotEmpty()
            // 避免每次获得焦点都重复注册
            removeTextChangedListener(this)
            addTextChangedListener(this)
            if (length) {
                setClearDrawableVisible(true)
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {}
    override fun afterTextChanged(editable: Editable) {
        setClearDrawableVisible(text.toString().isNotEmpty())
        mTextChangedListener?.afterTextChanged(editable)
    }

    interface FocusChangeListenerImpl {
        fun onFocusChange(v: View, hasFocus: Boolean)
    }

    interface TextWatcherImpl {
        fun afterTextChanged(s: Editable)
    }

}
