/*
 * Shows an about-us screen and lets the user open the agreement page or delete their account.
 * Network calls run in the fragment's own MainScope: each request runs on the IO dispatcher and
 * its result is handled on the main thread. initData creates the loading dialog and requests the
 * about data. registorUIChange wires the click handlers, and confirming deletion reuses that
 * dialog before calling userLogOff. onDestroyView cancels any running requests and closes the
 * dialog.
 */
package com.talnomex.driver.ui.my

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.LiveDataBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentAboutUsBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 关于我们Frag
 */
class AboutUsFragment : BaseFragment<BaseViewModel, FragmentAboutUsBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Created in initData. The deletion confirm callback and both requests use it, so they depend
     * on initData having run first.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.fragment_about_us

    override fun onDestroyView() {
        // Cancels the scope's running children so that late results never touch mDatabind after
        // the view is gone. The isInitialized check covers a view destroyed before initData ran.
        coroutineContext.cancelChildren()
        if (::loadingDialog.isInitialized) loadingDialog.dismiss()
        super.onDestroyView()
    }


    override fun initView(savedInstanceState: Bundle?) {

        initToolbar()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }

        //用户协议和隐私政策
        mDatabind.tvAgreement.setOnClickListener {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 1)
            startActivity(intent)
        }

        //注销账号
        mDatabind.tvUnsubscribe.setOnClickListener {
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("", "是否注销此账号", "取消", "确定", {
                    loadingDialog.show()
                    userLogOff()
                }, {}, false)
                .show()
        }
    }


    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog("请稍后")
        loadingDialog.show()
        getAboutUs()
    }


    private fun initToolbar() {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Makes room for the status bar above the action bar. For example, an action bar of 56 px
        // and a status bar of 24 px give a height of 80 px and a top padding of 24 px.
        layoutParams.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(  0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    private fun getAboutUs() {
        launch(Dispatchers.Main) {
            // runCatching also catches CancellationException. That is why onFailure rethrows it,
            // so a cancelled job ends quietly without dismissing the dialog or showing a toast.
            runCatching {
                withContext(Dispatchers.IO) {
                    RetrofitAPI.getAPI.getAbout()
                }
            }
                .onSuccess {
                    loadingDialog.dismiss()
                    // Only code 200 binds data. Any other code shows the whole response's toString
                    // as a toast.
                    if (it.code == 200) {
                        mDatabind.setData(it.data)
                    }else showToast(it.toString())

                }
                .onFailure {
                    if (it is CancellationException) throw it
                    loadingDialog.dismiss()
                    showToast(it.message.toString())
                }
        }
    }

    private fun userLogOff() { //注销账号
        launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.IO) {
                    RetrofitAPI.getAPI.userLogOff()
                }
            }
                .onSuccess {
                    // The dialog is dismissed before the code is checked, so it closes whatever
                    // the server answers.
                    loadingDialog.dismiss()
                    // 401 也按已注销处理
                    if (it.code == 200 || it.code==401){
                        LiveDataBus.with<String>("logOutSuccess")
                            .postStickyData("logOutSuccess")
                    }
                    // The server's message is shown for every code, while the logOutSuccess event
                    // is posted only for 200 or 401.
                    showToast(it.msg  )
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    loadingDialog.dismiss()
                    showToast(it.message.toString())
                }
        }
    }
}
