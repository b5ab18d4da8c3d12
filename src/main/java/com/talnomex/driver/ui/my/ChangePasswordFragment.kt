/*
 * Lets the user change their password by sending the old and new password to the server. The
 * confirm button checks that all three fields are filled and that the two new entries match, then
 * calls changePassWord on the fragment's own MainScope. That coroutine shows a wait dialog, then
 * on the IO dispatcher turns an UpdatePwdBean into JSON, passes it through RsaUtil.rsaEncode and
 * calls updatePwd with the current time in milliseconds. Back on the main thread it reports the
 * outcome in a toast. The scope is cancelled in onDestroy, and loadingDialog must be created in
 * initData before the button is used.
 */
package com.talnomex.driver.ui.my

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.base.BaseViewModel
import com.google.gson.Gson
import com.talnomex.driver.R
import com.talnomex.driver.bean.UpdatePwdBean
import com.talnomex.driver.databinding.FragmentChangePwdBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating CoroutineScope to MainScope makes launch callable directly here; the scope is
 * cancelled only in onDestroy.
 */
class ChangePasswordFragment : BaseFragment<BaseViewModel, FragmentChangePwdBinding>(),
    CoroutineScope by MainScope() {

    private lateinit var loadingDialog: LoadingDialog

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btnSure.setOnClickListener {
            val oldPwd = mDatabind.etOldPassWord.text.toString()
            val newPwd = mDatabind.etNewPassWord.text.toString()
            val newPwdAgain = mDatabind.etAgainNewPassWord.text.toString()
            if (oldPwd.isEmpty()) {
                showToast("原密码不能为空")
                return@setOnClickListener
            }
            if (newPwd.isEmpty()) {
                showToast("新密码不能为空")
                return@setOnClickListener
            }
            if (newPwdAgain.isEmpty()) {
                showToast("确认密码不能为空")
                return@setOnClickListener
            }
            // Only reached when all three fields are non-empty; the comparison is exact, so a
            // trailing space counts as a mismatch.
            if (newPwd != newPwdAgain) {
                showToast("新密码与确认密码不一致")
                return@setOnClickListener
            }
            // newPwdAgain equals newPwd at this point, so passing either sends the same value.
            changePassWord(oldPwd, newPwdAgain)
        }
    }


    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
    }

    private fun initToolbar() {
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // 通过Helper动态计算当前的状态栏高度和 ToolBar 高度，从而修改占位 View 的高度
        layoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    /**
     * 修改密码
     */

    private fun changePassWord(oldPwd: String, newPwd: String) {
        launch(Dispatchers.Main) {
            loadingDialog.showDialog("请稍后")
            // Exceptions from the IO block, such as network or encoding errors, are captured here
            // and routed to onFailure instead of ending the coroutine.
            runCatching {
                withContext(Dispatchers.IO) {
                    val updatePwdBean = UpdatePwdBean(oldPwd, newPwd)
                    val json = Gson().toJson(updatePwdBean)
                    val timestamp = System.currentTimeMillis()
                    RetrofitAPI.getAPI.updatePwd(RsaUtil.rsaEncode(json), timestamp)
                }

            }.onSuccess {
                loadingDialog.dismiss()
                // Any response that arrives counts as success for runCatching; only code 200 means
                // the change took effect, and any other code shows the server's msg.
                if (it.code == 200) {
                    showToast("修改成功")
                } else {
                    showToast(it.msg.toString())
                }
            }.onFailure {
                // Rethrowing cancellation lets the coroutine stop when the scope is cancelled,
                // instead of handling it as an error and touching the dialog after onDestroy.
                if (it is CancellationException) throw it
                loadingDialog.dismiss()
                // If the exception has no message, toString on null shows the literal text "null".
                showToast(it.message.toString())
            }
        }
    }


    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a pending updatePwd call, whose failure branch
        // then rethrows the CancellationException.
        cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_pwd
}
