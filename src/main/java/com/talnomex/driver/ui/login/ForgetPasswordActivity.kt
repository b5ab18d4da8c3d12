/*
 * Password-reset screen: the user asks for an SMS code for a phone number, then submits the phone,
 * the code and the new password typed twice. Click handlers validate the input locally, show the
 * loading dialog and call the view model. Its three LiveData streams close the dialog and then
 * start the resend countdown, finish the screen with the returned text, or toast an error. The
 * loading dialog is created in initData, so handlers and observers rely on that having run first.
 */
package com.talnomex.driver.ui.login

import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chen.jetpackmvvm.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.ActivityForgetPasswordBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ForgetPasswordViewModel
import com.talnomex.driver.widget.LoadingDialog

class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    /**
     * Every click handler and observer uses this dialog, so it must be assigned in initData before
     * any input arrives.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Read lazily on first use in initData; false when the launching intent lacks the extra.
     */
    private val isShowDialog by lazy {
        intent.getBooleanExtra("resetPwd", false)
    }

    /**
     * Runs 60 000 ms in 1000 ms steps; the label shows whole seconds left, e.g. 45 300 ms left
     * displays 45.
     */
    private val mCountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Disabled on every tick, so the code cannot be requested again until onFinish
            // re-enables it.
            mDatabind.btnGetAuthCode.isEnabled = false
            mDatabind.btnGetAuthCode.text = getString(R.string.string_count_down_time, millisUntilFinished / 1000)
            mDatabind.btnGetAuthCode.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.color_FF6F7683))
        }

        override fun onFinish() {
            mDatabind.btnGetAuthCode.isEnabled = true
            mDatabind.btnGetAuthCode.text = "获取验证码"
            mDatabind.btnGetAuthCode.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.color_018E6F))
        }
    }

    override fun initView() {
        initToolbar()
    }

    override fun initListener() {
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
        mDatabind.btnGetAuthCode.setOnClickListener {
            val phone = mDatabind.etPhoneNumber.text.toString()
            // Only length is checked: 10 characters are rejected, 11 or more are accepted.
            if (phone.isEmpty() || phone.length < 11) {
                showToast("请输入正确的手机号")
            } else {
                loadingDialog.showDialog("获取验证码")
                mViewModel.getMobileCode(phone)
            }
        }
        mDatabind.btnSure.setOnClickListener {
            val phone = mDatabind.etPhoneNumber.text.toString()
            val code = mDatabind.etGetAuthCode.text.toString()
            val password = mDatabind.etPassWord.text.toString()
            val passwordAgain = mDatabind.etPassWordAgain.text.toString()
            // Checks run in order and stop at the first failure, so one click gives at most one
            // toast.
            if (phone.isEmpty() || phone.length < 11) {
                showToast("请输入正确的手机号")
            } else {
                if (code.isEmpty() || code.length < 6) {
                    showToast("请输入正确的验证码")
                } else {
                    if (password.isEmpty()) {
                        showToast("请输入新密码")
                    } else {
                        if (passwordAgain.isEmpty()) {
                            showToast("请再次输入新密码")
                        } else {
                            // Exact string comparison; no trimming is done.
                            if (password != passwordAgain) {
                                showToast("新密码与确认密码不一致")
                            } else {
                                loadingDialog.showDialog("正在修改")
                                mViewModel.retrievePassword(phone, password, code)
                            }
                        }
                    }
                }
            }
        }
        // The countdown starts only after the view model reports success, not when the button is
        // clicked.
        mViewModel.getMobileCodeSuccess.observe(this) {
            loadingDialog.dismiss()
            mCountDownTimer.start()
        }
        // The returned text is toasted, then the screen closes.
        mViewModel.retrievePasswordSuccess.observe(this) {
            loadingDialog.dismiss()
            showToast(it)
            finish()
        }
        // Failure path for both requests; without the dismiss the dialog would stay open.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            showToast(it)
        }
    }

    override fun initData() {
        loadingDialog = LoadingDialog(this)
        if (isShowDialog)
            showDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    private fun showDialog() {
        // Tapping outside does not close the popup; both button callbacks are empty.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "温馨提示",
                "因系统升级，您的账号需要重置密码！",
                "取消",
                "我知道了",
                {

                },
                { },
                true
            )
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so no tick touches the views after the activity is destroyed.
        mCountDownTimer.cancel()
    }

    private fun initToolbar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Height is action bar plus status bar, with the status-bar height as top padding; e.g.
        // 144 and 72 px give 216 px tall with 72 px padding.
        layoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(this) + QMUIStatusBarHelper.getStatusbarHeight(this)
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0)
    }
}
