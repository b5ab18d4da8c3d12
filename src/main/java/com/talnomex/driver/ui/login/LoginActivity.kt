/*
 * Login screen that offers password login and SMS-code login on two tabs, checks the form, and
 * hands it to the server. A logged-in user is sent straight on to MainActivity. The tab listener
 * sets requestType, and that value decides which field pair the login button reads and whether
 * loginApp or loginWithCodeApp runs. Each request body is a Gson JSON string passed through
 * RsaUtil.rsaEncode and sent with the current epoch millis. A successful login stores the returned
 * token in MMKV, in RetrofitAPI.token and in the "cookie" preferences, then replaces this screen
 * with MainActivity.
 */
package com.talnomex.driver.ui.login

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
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
import androidx.lifecycle.lifecycleScope
import com.chen.jetpackmvvm.ContextProvider
import com.chen.jetpackmvvm.base.BaseActivity
import com.chen.jetpackmvvm.base.BaseViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.bean.LoginBean
import com.talnomex.driver.bean.LoginBean2
import com.talnomex.driver.bean.MobileCodeBean
import com.talnomex.driver.bean.TabEntity
import com.talnomex.driver.databinding.ActivityLoginBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.util.RsaUtil
import com.talnomex.driver.util.SPUtil
import com.talnomex.driver.util.lacksCallPermission
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog
import com.talnomex.driver.widget.PrivacyDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {

    /**
     * Being lateinit, it must be assigned in initData before any send-code or login handler uses
     * it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Holds the index of the selected tab: 0 means password login and anything else means code
     * login, as read by the login button handler.
     */
    private var requestType: Int = 0

    /**
     * Tab order matters: position 0 maps to layoutPass and requestType 0, position 1 to
     * layoutCode.
     */
    private val mTabEntities = arrayListOf<CustomTabEntity>(
        TabEntity("密码登录", 0, 0),
        TabEntity("验证码登录", 0, 0)
    )


    /**
     * Kept so that the permission explanation can be dismissed later, either in the permission
     * callback or on a later call that already has permission.
     */
    private var snackbar: Snackbar? = null


    /**
     * Only the cbPrivacy checkbox listener changes this, and both login branches refuse to submit
     * while it is false.
     */
    private var isReadPrivacy = false//是否同意并阅读隐私政策

    override fun initView() {

        initToolbar()
        initPrivacy()
        initGoRegister()
    }

    override fun initData() {
        // A non-empty stored token means an earlier login succeeded, so the form is skipped.
        val token = MMKV.defaultMMKV().decodeString("token")
        val phoneNumber = SPUtil.getString(this, "mobile", null)
        val pwd = SPUtil.getString(this, "pwd", null)


        // finish() does not stop this method, so the prefill and dialog setup below still run on a
        // finishing activity.
        if (!token.isNullOrEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Fields are prefilled only when SPUtil returns a non-null value, so a first launch leaves
        // them untouched.
        if (phoneNumber != null) {
            mDatabind.etPhoneNumber.setText(phoneNumber)
        }

        if (pwd != null) {
            mDatabind.etPassWord.setText(pwd)
        }

        loadingDialog = LoadingDialog(this)

        //隐私协议
        val isFirst = SPUtil.getIsFirst(this, "isFirst")
        // isFinishing is true after the token redirect above, so the privacy dialog is shown only
        // on a first launch that stays on this screen.
        if (!isFinishing && isFirst) {
            PrivacyDialog(this, onAgreeClickListener).show()
        }
    }


    override fun initListener() {

        mDatabind.btnLogin.setOnClickListener {
            // The checks run in order and the first failure wins. For example, an empty password
            // with a 7-digit phone number shows the empty-password toast, not the length toast.
            if (requestType == 0) {
                val mobile = mDatabind.etPhoneNumber.text.toString()
                val pwd = mDatabind.etPassWord.text.toString()
                when {
                    mobile.isEmpty() -> showToast("手机号码不能为空")
                    pwd.isEmpty() -> showToast("密码不能为空")
                    mobile.length < 11 -> showToast("请输入正确手机号码")
                    !isReadPrivacy -> showToast("请先阅读并勾选隐私协议政策")
                    else -> {
                        loginApp(mobile, pwd)
                    }
                }
            } else {
                // The code tab reads its own etMobile/etVCode pair, so switching tabs does not
                // carry input across.
                val mobile = mDatabind.etMobile.text.toString()
                val pwd = mDatabind.etVCode.text.toString()
                when {
                    mobile.isEmpty() -> showToast("手机号码不能为空")
                    pwd.isEmpty() -> showToast("请输入验证码")
                    mobile.length < 11 -> showToast("请输入正确手机号码")
                    !isReadPrivacy -> showToast("请先阅读并勾选隐私协议政策")
                    else -> {
                        loginWithCodeApp(mobile, pwd)
                    }
                }
            }

        }

        mDatabind.loginTypeTab.setTabData(mTabEntities)

        mDatabind.loginTypeTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Visibility is swapped together with requestType so the visible fields always
                // match the fields the login button reads.
                requestType = position
                when (position) {
                    0 -> {
                        mDatabind.layoutPass.visibility = View.VISIBLE
                        mDatabind.layoutCode.visibility = View.GONE
                    }
                    1 -> {
                        mDatabind.layoutPass.visibility = View.GONE
                        mDatabind.layoutCode.visibility = View.VISIBLE
                    }
                }

            }

            override fun onTabReselect(position: Int) {

            }
        })

        mDatabind.sendCode.setOnClickListener {
            val mobile = mDatabind.etMobile.text.toString()
            // The same 11-character minimum as the login forms, checked here before any request is
            // made.
            if (mobile.isNotEmpty() && mobile.length >= 11) {
                loadingDialog.showDialog("获取验证码")
                lifecycleScope.launch(Dispatchers.Main)

                {

                    // The network call and encoding run on IO. Any thrown error closes the dialog,
                    // shows a toast and returns from the coroutine, so result is never read on
                    // failure.
                    val result = try {
                        withContext(Dispatchers.IO) {
                            val json = Gson().toJson(MobileCodeBean(mobile, 17))
                            val now = System.currentTimeMillis()
                            RetrofitAPI.getAPI.getMobileCodeRsaEncode(RsaUtil.rsaEncode(json), now)
                        }
                    } catch (e: Throwable) {
                        loadingDialog.dismiss()
                        showToast("请求失败!")
                        return@launch
                    }
                    loadingDialog.dismiss()
                    // The 60-second lock on the send button starts only after the server accepts
                    // the request. Rejected requests leave the button usable and show the server
                    // message.
                    if (result.code == 200) {
                        mCountDownTimer.start()
                    } else {
                        showToast(result.msg)
                    }
                }

            } else {
                showToast("请输入正确的手机号")
            }
        }

        mDatabind.tvCustomerTel.setOnClickListener {
            showCallPhoneDialog("(0000)5550123")
        }


        mDatabind.tvForgetPassword.setOnClickListener {
            //找回密码
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }

        // This is the only writer of isReadPrivacy.
        mDatabind.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            //同意并阅读隐私政策
            isReadPrivacy = isChecked

        }
    }

    private fun initToolbar() {
        //设置状态栏透明
        QMUIStatusBarHelper.translucent(this)
        //设置状态栏浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The toolbar height is the action bar height plus the status bar height, and the top
        // padding equals the status bar height, so content sits under the translucent bar. For
        // example, a 56 px action bar and a 24 px status bar give an 80 px toolbar with 24 px top
        // padding.
        val param = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        param.height = QMUIDisplayHelper.getActionBarHeight(this) + QMUIStatusBarHelper.getStatusbarHeight(this)
        mDatabind.toolbar.layoutParams = param
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0)


    }

    private fun initPrivacy() {
        val sp = SpannableStringBuilder()
        sp.append("我已阅读并同意")
        // The span range 0 to 13 covers every character of this 13-character bracketed title, so
        // the whole title is tappable.
        val spAgreement = SpannableString("《蓝海云平台隐私协议政策》")
        spAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
                // The extra "ReadAgreement" = 1 goes to AgreementActivity with the launch.
                intent.putExtra("ReadAgreement", 1)
                startActivity(intent)
            }

            // Recolors the link and removes the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_018E6F)
                ds.isUnderlineText = false
            }
        }, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.append(spAgreement)
        // A TextView only passes taps to a ClickableSpan when LinkMovementMethod is installed.
        // highlightColor replaces the default tap highlight with the color_00000000 resource.
        mDatabind.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvPrivacy.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        mDatabind.tvPrivacy.text = sp

    }

    private fun initGoRegister() {
        val sp = SpannableStringBuilder()
        sp.append("还没账号，")
        val spAgreement = SpannableString("去注册")
        spAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_018E6F)
                ds.isUnderlineText = false
            }
        }, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.append(spAgreement)
        mDatabind.tvGoRegister.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvGoRegister.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        mDatabind.tvGoRegister.text = sp
    }

    /**
     * 账号密码登录
     */
    private fun loginApp(mobile: String, password: String) {
        // The loading dialog is shown on Main before switching to IO for encoding and the request.
        // Both the failure and success paths dismiss it before any other UI change.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.showDialog("正在登录，请稍后")
            val result = try {
                withContext(Dispatchers.IO) {
                    val json = Gson().toJson(LoginBean(mobile, password,1))
                    val now = System.currentTimeMillis()
                    RetrofitAPI.getAPI.login(RsaUtil.rsaEncode(json), now)
                }
            } catch (e: Throwable) {
                loadingDialog.dismiss()
                showToast(e.message.toString())
                return@launch
            }
            loadingDialog.dismiss()

            if (result.code == 200) {
                val mmkv = MMKV.defaultMMKV()
                // result.data is read only in the code-200 branch.
                mmkv.encode("token", result.data.token)
                mmkv.encode("realName", result.data.fullName)
                mmkv.encode("mobile", result.data.mobile)
                SPUtil.putString(this@LoginActivity, "mobile", result.data.mobile)
                // Only the password flow saves the password, which lets initData prefill
                // etPassWord on the next launch.
                SPUtil.putString(this@LoginActivity, "pwd", password)
                RetrofitAPI.token = result.data.token
                // The token is also written to the "cookie" preferences with commit(), which
                // writes synchronously, so it is on disk before MainActivity starts.
                withContext(Dispatchers.IO) {
                    val sp = ContextProvider.context.getSharedPreferences("cookie", 0)
                    val edit = sp.edit()
                    edit.putString("token", RetrofitAPI.token)
                    edit.commit()
                }
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()

            } else if (result.code == 1001) {

                val intent = Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
                intent.putExtra("resetPwd", true)
                startActivity(intent)

            } else {
                showToast(result.msg.toString())
            }

        }
    }

    /**
     * 验证码登录
     */
    private fun loginWithCodeApp(mobile: String, code: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.showDialog("正在登录，请稍后")
            val result = try {
                withContext(Dispatchers.IO) {
                    // Uses LoginBean2 with the type value 2, while password login uses LoginBean
                    // with 1. Both go to the same login endpoint.
                    val json = Gson().toJson(LoginBean2(mobile, code,2))
                    val now = System.currentTimeMillis()
                    RetrofitAPI.getAPI.login(RsaUtil.rsaEncode(json), now)
                }
            } catch (e: Throwable) {
                loadingDialog.dismiss()
                showToast(e.message.toString())
                return@launch
            }
            loadingDialog.dismiss()

            if (result.code == 200) {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("token", result.data.token)
                mmkv.encode("realName", result.data.fullName)
                mmkv.encode("mobile", result.data.mobile)
                // Unlike loginApp, no password is saved here, so a previously saved one stays in
                // SPUtil.
                SPUtil.putString(this@LoginActivity, "mobile", result.data.mobile)
                RetrofitAPI.token = result.data.token
                withContext(Dispatchers.IO) {
                    val sp = ContextProvider.context.getSharedPreferences("cookie", 0)
                    val edit = sp.edit()
                    edit.putString("token", RetrofitAPI.token)
                    edit.commit()
                }
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()

            } else if (result.code == 1001) {

                val intent = Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
                intent.putExtra("resetPwd", true)
                startActivity(intent)

            } else {
                showToast(result.msg.toString())
            }

        }
    }

    //同意隐私协议弹窗
    private val onAgreeClickListener = object : PrivacyDialog.OnAgreeClickListener {
        // Saving isFirst = false stops initData from showing the dialog on later launches.
        override fun confirm(dialog: PrivacyDialog) {
            dialog.dismiss()
            SPUtil.putIsFirst(this@LoginActivity, "isFirst", false);
        }

        // Declining closes the login screen without saving isFirst, so the dialog appears again on
        // the next launch.
        override fun cancel(dialog: PrivacyDialog) {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * 倒计时
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mDatabind.sendCode.isEnabled = false
            mDatabind.sendCode.text = getString(R.string.string_count_down_time, (millisUntilFinished / 1000))
            mDatabind.sendCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.color_FF6F7683))
        }

        override fun onFinish() {
            mDatabind.sendCode.text = "获取验证码"
            mDatabind.sendCode.isEnabled = true
            mDatabind.sendCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.color_018E6F))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating mDatabind after the activity is destroyed.
        mCountDownTimer.cancel()
    }

    /**
     * 显示拨号确认窗口
     */
    private fun showCallPhoneDialog(phoneNum: String) {
        // The confirm dialog is built only after CALL_PHONE is available. A denial shows a toast
        // instead.
        checkStoragePermission({

            // Touching outside does not dismiss the dialog, so the user must pick one of the two
            // buttons. The cancel action is an empty lambda.
            XPopup.Builder(this@LoginActivity).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "", initPhoneColor(phoneNum), "取消", "确定",
                    {
                        // ACTION_CALL dials immediately instead of opening the dialer, which is
                        // why the permission gate runs first.
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:${phoneNum}")
                        intent.data = data
                        startActivity(intent)
                    }, {}, false
                ).show()

        }, {
            showToast("请打开拨打电话权限")
        })
    }

    /**
     * Builds the dialog message as a prefix followed by the number, coloured to match the other
     * links.
     */
    private fun initPhoneColor(phoneNum: String): SpannableStringBuilder {
        val sp = SpannableStringBuilder()
        sp.append("是否拨打：")
        val spAgreement = SpannableString(phoneNum)
        spAgreement.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_018E6F)
                ds.isUnderlineText = false
            }

            // Tapping the number inside the dialog copies it to the clipboard as plain text
            // instead of dialling.
            override fun onClick(widget: View) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("text", phoneNum))
                showToast("已复制号码")
            }
        }, 0, phoneNum.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.append(spAgreement)
        return sp
    }

    private fun checkStoragePermission(block: () -> Unit, error: () -> Unit) {

        // When permission is missing, a snackbar explains the request while the system prompt is
        // shown. The callback dismisses it and then runs exactly one of error or block.
        if (lacksCallPermission(this)) {
            snackbar = showSnackBar(window?.decorView, "权限用于通过拨打电话的方式联系客服以解决实际问题")
            PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .request { allGranted, _, _ ->
                    snackbar?.dismiss()
                    if (!allGranted) {
                        error.invoke()
                    } else {
                        block()
                    }
                }
        } else {
            // If permission is already held, any snackbar left from an earlier request is
            // dismissed before block runs.
            snackbar?.dismiss()
            block()
        }
    }

    /**
     * Supplies the activity_login layout id to BaseActivity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
