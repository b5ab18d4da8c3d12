/*
 * Shows a scrollable privacy notice with two tappable agreement titles, and reports agree or
 * refuse taps to an OnAgreeClickListener. Setup runs from init through initView, which finds the
 * views, builds the spanned notice with setPrivacyText and wires both buttons. The button handlers
 * read onClickListener only when tapped, so it can be supplied through the secondary constructor
 * or later through show. Neither handler dismisses the dialog; the callback receives the dialog so
 * it can do that itself.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnomex.driver.R
import com.talnomex.driver.base.BaseDialog
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.throttle

class PrivacyDialog @JvmOverloads constructor(context: Context,cancelable: Boolean= false) :
    BaseDialog<PrivacyDialog>(context, R.layout.dialog_privacy,cancelable) {
    /**
     * This delegates to this(context), so init has already run and the listener is set after the
     * buttons are wired; that still works because the handlers read the listener at click time.
     */
    constructor(context: Context,onClickListener: OnAgreeClickListener):this(context) {
        this.onClickListener = onClickListener
    }
    var privacy_refuse: TextView? = null//拒绝
    var privacy_agree: TextView? = null//确定
    var contentTv: TextView? = null
    /**
     * Needs view to hold the inflated dialog layout by this point, since initView looks up its
     * children there.
     */
    init {
        initView()
    }

    fun initView(){
        privacy_refuse = view.findViewById<TextView?>(R.id.privacy_refuse)
        privacy_agree = view.findViewById<TextView?>(R.id.privacy_agree)
        contentTv = view.findViewById<TextView?>(R.id.id_dialog_update_content)
        setPrivacyText(contentTv)
        contentTv?.setMovementMethod(ScrollingMovementMethod.getInstance())
        // This replaces the scrolling method set above; LinkMovementMethod extends
        // ScrollingMovementMethod, so the text still scrolls and taps now reach the
        // ClickableSpans.
        contentTv?.setMovementMethod(LinkMovementMethod.getInstance())
        // A transparent highlight stops a tapped title from getting a coloured selection
        // background.
        contentTv?.highlightColor = Color.TRANSPARENT
        //阻止快速点击事件
        privacy_agree?.throttle { onClickListener?.confirm(this@PrivacyDialog) }
        // If no listener has been set, taps on either button do nothing.
        privacy_refuse?.throttle { onClickListener?.cancel(this@PrivacyDialog) }
    }
    /**
     * This is declared below the init block, so its null initializer runs after initView, which
     * never sets it. The secondary constructor assigns it only after all initializers finish, so
     * that value is not wiped.
     */
    private var onClickListener : OnAgreeClickListener? = null

    /**
     * 回调按钮接口
     */
    interface OnAgreeClickListener {
        /**
         * 确认按钮
         */
        fun confirm(dialog: PrivacyDialog)

        /**
         * 取消按钮
         */
        fun cancel(dialog: PrivacyDialog)
    }

    /**
     * setContentText puts a plain string in place of the spanned notice built in init, so the
     * links and colours are lost.
     */
    fun show( content: String?,onClickListener: OnAgreeClickListener): PrivacyDialog {
        super.show()
        this.onClickListener = onClickListener
        setContentText(content)
        return this
    }

    fun show(title: String?, content: String?,onClickListener: OnAgreeClickListener): PrivacyDialog {
        super.show()
        this.onClickListener = onClickListener
        setTitle(title)
        setContentText(content)
        return this
    }

    fun setContentText(text: String?): PrivacyDialog {
        contentTv?.setText(text)
        return this
    }

    /**
     * 隐私文本
     */
    private fun setPrivacyText(textView: TextView?){
        //1、设置隐私协议文本
        val text = "欢迎使用星途司机APP版,为了更好的向您提供服务，在您使用本应用时，我们可能会收集您的个人信息，并承诺将根据您的意愿和相关法律，严格保管并谨慎使用您的" +
                "个人信息，我们可能会获取您必要的系统权限，来提供相关的服务，请重点关注：\n1、定位信息:开启定位权限，确保发货找货、调度等.使用位置功能的正常使用，提升工作效率。\n" +
                "2、使用相机:开启相机使用权限,确保注册审核、上传磅单，拍照等功能正常使用。\n" +
                "3、读取相册:开启读取相册权限,确保证件核验等功能正常使用。\n" +
                "点击【同意】即表示您已阅读并同意我们的我们严格遵守《星途平台注册协议》和《星途平台隐私协议政策》如果您不同意,很遗憾我们将无法提服务。"
        // SpannableString lets spans be attached to ranges of the fixed text.
        val spanText = SpannableString(text)

        //从第一次出现的书名号，获取第一个协议名的开始index与结束index
        val bookNameStartIndex = text.indexOf("《",0,false)
        // The +1 is needed because setSpan's end is exclusive. For example, "《" at 200 and "》" at
        // 209 give the range 200 to 210, which covers both brackets.
        val bookNameEndIndex = text.indexOf("》",0,false) + 1
        //第一个内容设置前景色
        spanText.setSpan(ForegroundColorSpan(Color.BLUE), bookNameStartIndex, bookNameEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The first title is the registration terms (type 2), the second the privacy policy (1).
        val bookNameClickSpan = object : ClickableSpan() {
            // The context here is the dialog's, because ClickableSpan has none of its own.
            override fun onClick(widget: View) {
                val intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 2)
                context.startActivity(intent)
            }
            // super applies the default link colour and underline first; the next two lines then
            // replace the colour and remove the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_FF3377FF)
                ds.isUnderlineText = false
            }
        }
        //第一个内容添加点击事件
        spanText.setSpan(bookNameClickSpan, bookNameStartIndex, bookNameEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //获取第二个文本的startIndex,endIndex,并设置前景色
        val bookAuthorStartIndex = text.lastIndexOf("《")
        // The text has exactly two titled pairs, so lastIndexOf picks the second. If a bracket
        // were missing, the index would be -1 and setSpan would throw.
        val bookAuthorEndIndex = text.lastIndexOf("》") + 1
        //第二个文本设置前景色
        spanText.setSpan(ForegroundColorSpan(Color.BLUE), bookAuthorStartIndex, bookAuthorEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val bookAuthorClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 1)
                context.startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_FF3377FF)
                ds.isUnderlineText = false
            }
        }
        //第二个文本添加点击事件
        spanText.setSpan(bookAuthorClickSpan, bookAuthorStartIndex, bookAuthorEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The null-safe call skips everything if the content view was not found.
        textView?.text = spanText
    }

}
