/*
 * Drives a sign-up screen where the user enters a phone number, an SMS code, a password twice and
 * ticks the agreement box, then asks RegisterViewModel to register. Click listeners check the
 * inputs locally and only call the view model once every check passes, showing loadingDialog
 * before each call. The view model's three LiveData streams dismiss that dialog: a sent code
 * starts the 60-second resend countdown, a successful registration closes the screen and any
 * message is shown as a toast. loadingDialog is assigned in initData and must be set before any
 * listener that shows or dismisses it runs.
 */
package com.talnomex.driver.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chen.jetpackmvvm.base.BaseActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.ActivityRegisterBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.RegisterViewModel
import com.talnomex.driver.widget.LoadingDialog

/**
 * description : 注册页输入手机号页面
 */
class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Changed only by the checkbox listener; registration is blocked while it is false.
     */
    private var isReadPrivacy = false// 阅读并同意隐私协议

    override fun initView() {
        initToolbar()
        initAgreementAndPrivacy()
        initGoBack()
    }

    override fun initListener() {
        mDatabind.imgBack.setOnClickListener {
            finish()
        }

        /**
         * 注册按钮点击事件
         */
        mDatabind.btnRegister.setOnClickListener {
            // 手机号码
            val phoneNumber = mDatabind.etPhoneNumber.text.toString()
            // 验证码
            val authCode = mDatabind.etGetAuthCode.text.toString()
            // 密码
            val passWord = mDatabind.etPassWord.text.toString()
            // 再次输入确认密码
            val passWordAgain = mDatabind.etPassWordAgain.text.toString()
            // Checks run top to bottom and only the first failing one shows its toast. A phone
            // number passes once it has 11 or more characters, and a code once it has 6 or more.
            // The two password fields must match exactly, with no trimming.
            when {
                phoneNumber.isEmpty() || phoneNumber.length < 11 -> {
                    showToast("请输入正确的手机号")
                }
                authCode.isEmpty() || authCode.length < 6 -> {
                    showToast("请输入验证码")
                }
                passWord.isEmpty() -> {
                    showToast("请输入密码")
                }
                passWordAgain.isEmpty() -> {
                    showToast("请再次输入新密码")
                }
                passWord != passWordAgain -> {
                    showToast("新密码与确认密码不一致")
                }
                !isReadPrivacy -> {
                    showToast("请先阅读并勾选注册协议")
                }
                else -> {
                    // The dialog stays up until one of the registerSuccess or message observers
                    // dismisses it.
                    loadingDialog.showDialog("正在注册")
                    mViewModel.register(phoneNumber, passWord, authCode)
                }
            }
        }

        /**
         * 获取验证码点击事件
         */
        mDatabind.btnGetAuthCode.setOnClickListener {
            val phoneNumber = mDatabind.etPhoneNumber.text.toString()
            when {
                // Same phone length rule as registration, so a code can only be requested for a
                // number that would also pass there.
                phoneNumber.isEmpty() || phoneNumber.length < 11 -> {
                    showToast("请输入正确的手机号")
                }
                else -> {
                    loadingDialog.showDialog("获取验证码")
                    mViewModel.getMobileCode(phoneNumber)
                }
            }
        }

        mViewModel.getMobileCodeSuccess.observe(this){
            loadingDialog.dismiss()

            // The countdown starts only after the view model reports success, so a failed request
            // leaves the button enabled for another try.
            mCountDownTimer.start()
        }

        mViewModel.registerSuccess.observe(this){
            loadingDialog.dismiss()

            // The value from the view model is shown as-is before the screen closes and returns to
            // whatever opened it.
            showToast(it.toString())

            finish()
        }

        // Dismissing here keeps the dialog from staying up when a request ends with a message
        // instead of a success value.
        mViewModel.message.observe(this){
            loadingDialog.dismiss()

            showToast(it.toString())
        }

        mDatabind.cbPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            isReadPrivacy = isChecked
        }
    }

    override fun initData() {
        loadingDialog = LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    private fun initAgreementAndPrivacy() {
        val spannableStringBuilder = SpannableStringBuilder()
        // The fixed lead-in text has no span and stays plain. Only the two bracketed titles
        // appended after it can be tapped.
        spannableStringBuilder.append("我已阅读并同意")
        val agreement = SpannableString("《云帆通平台注册协议》")

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@RegisterActivity, AgreementActivity::class.java)
                // The extra value 2 tells AgreementActivity which text to open; the privacy link
                // below passes 1.
                intent.putExtra("ReadAgreement", 2)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@RegisterActivity,R.color.color_018E6F)
                // The span colors its own text and turns off the default link underline.
                ds.isUnderlineText = false//去掉下划线
            }
        }
        // The span covers the whole bracketed title, from index 0 to its length.
        agreement.setSpan(clickableSpan,0,"《云帆通平台注册协议》".length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(agreement)
        val privacy = SpannableString("《云帆通平台隐私协议政策》")
        val clickableSpan1:ClickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(this@RegisterActivity, AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 1)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@RegisterActivity,R.color.color_018E6F)
                ds.isUnderlineText = false//去掉下划线
            }
        }
        privacy.setSpan(clickableSpan1,0,"《云帆通平台隐私协议政策》".length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(privacy)
        // ClickableSpan onClick only fires when the TextView uses LinkMovementMethod.
        mDatabind.tvAgreementAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Setting the tap highlight to this color resource keeps a pressed link from painting a
        // highlight background.
        mDatabind.tvAgreementAndPrivacy.highlightColor = ContextCompat.getColor(this,R.color.color_00000000)
        mDatabind.tvAgreementAndPrivacy.text = spannableStringBuilder
    }

    private fun initGoBack() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("已有账号，")
        val goBack = SpannableString("去登录")
        val clickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                // Closing this screen returns to the one below it, as the back image does.
                finish()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@RegisterActivity,R.color.color_018E6F)
                ds.isUnderlineText = false//去掉下划线
            }
        }
        goBack.setSpan(clickableSpan,0,"去登录".length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(goBack)
        mDatabind.tvGoBack.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvGoBack.highlightColor = ContextCompat.getColor(this,R.color.color_00000000)
        mDatabind.tvGoBack.text = spannableStringBuilder
    }

    /**
     * Ticks once a second for 60 seconds, keeping the code button disabled and showing the whole
     * seconds left. millisUntilFinished / 1000 is integer division, so 45300 ms left shows 45.
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            mDatabind.btnGetAuthCode.isEnabled = false
            mDatabind.btnGetAuthCode.text = getString(R.string.string_count_down_time ,millisUntilFinished/1000)
            mDatabind.btnGetAuthCode.setTextColor(ContextCompat.getColor(this@RegisterActivity,R.color.color_FF6F7683))
        }

        override fun onFinish() {
            // When the countdown ends, the button is enabled again with its label and green color
            // back.
            mDatabind.btnGetAuthCode.isEnabled = true
            mDatabind.btnGetAuthCode.text = "获取验证码"
            mDatabind.btnGetAuthCode.setTextColor(ContextCompat.getColor(this@RegisterActivity,R.color.color_018E6F))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops pending ticks from writing to the button after the activity is
        // destroyed.
        mCountDownTimer.cancel()
    }

    private fun initToolbar(){
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The toolbar must be tall enough for the action bar plus the translucent status bar above
        // it, e.g. 56 + 24 = 80 px.
        lp.height = QMUIDisplayHelper.getActionBarHeight(this) + QMUIStatusBarHelper.getStatusbarHeight(this)
        mDatabind.toolbar.layoutParams = lp
        // Top padding equal to the status bar height pushes the toolbar content below the status
        // bar.
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this),0,0)
    }
}
