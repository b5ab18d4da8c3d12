/*
 * Shows the details of a withdrawal for one order and lets the user submit the withdrawal again.
 * initData shows the loading dialog and asks the view model to load the detail for orderId. When
 * success emits 23, the detail is bound to the layout. The amount buttons then fill
 * tvActualAmount, and submitting asks for confirmation before sending that text. When success
 * emits 24, a toast is shown and the screen closes. loadingDialog is lateinit and is assigned in
 * initView, so initView must run before initData, or reading it throws.
 */
package com.talnomex.driver.ui.collectMoney

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentWithdrawErrorBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.WithdrawErrorViewModel
import com.talnomex.driver.widget.LoadingDialog

class WithdrawErrorFragment : BaseFragment<WithdrawErrorViewModel, FragmentWithdrawErrorBinding>() {

    /**
     * Read once on first use. It falls back to 0 when the fragment has no arguments.
     */
    private val orderId:Int by lazy { arguments?.getInt("orderId")?:0 }

    private lateinit var loadingDialog: LoadingDialog

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }
        mDatabind.btnSubmit.setOnClickListener { showDialog() }
        // Each preset button caps its amount at the remaining balance. For example, with
        // residualAmount "6200", btn1 shows "5000", while btn2 and btn3 show "6200".
        mDatabind.btn1.setOnClickListener {
            if (mViewModel.detailData.residualAmount.toDouble() >= 5000) {
                mDatabind.tvActualAmount.text = "5000"
            } else {
                mDatabind.tvActualAmount.text = mViewModel.detailData.residualAmount
            }
        }
        mDatabind.btn2.setOnClickListener {
            if (mViewModel.detailData.residualAmount.toDouble() >= 8000) {
                mDatabind.tvActualAmount.text = "8000"
            } else {
                mDatabind.tvActualAmount.text = mViewModel.detailData.residualAmount
            }
        }
        mDatabind.btn3.setOnClickListener {
            if (mViewModel.detailData.residualAmount.toDouble() >= 10000) {
                mDatabind.tvActualAmount.text = "10000"
            } else {
                mDatabind.tvActualAmount.text = mViewModel.detailData.residualAmount
            }
        }
        mDatabind.btnAllMoney.setOnClickListener {
            mDatabind.tvActualAmount.text = mViewModel.detailData.residualAmount
        }
        // Both observers dismiss the loading dialog first, so any reply ends the loading state
        // started by initData or by the confirm action.
        mViewModel.success.observe(this){
            loadingDialog.dismiss()
            when(it){
                23 -> {
                    mDatabind.apply {
                        setData(mViewModel.detailData)
                        // Storing the order id here means a later againWithdraw call targets this
                        // order.
                        mViewModel.againWithdrawData.id = orderId
                    }
                }
                24 -> {
                    showToast("提现成功")
                    findNavController().navigateUp()
                }
            }
        }
        mViewModel.message.observe(this){
            loadingDialog.dismiss()
            showToast(it)
        }
    }

    private fun showDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否确认提现", "取消", "确定", {
                loadingDialog.show()
                // The amount sent is whatever text tvActualAmount shows at confirm time, set by
                // the preset or all-money buttons.
                mViewModel.againWithdrawData.withdrawAmount = mDatabind.tvActualAmount.text.toString()
                mViewModel.againWithdraw()
            }, null, false)
            .show()
    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getWithdrawDetail(orderId)
    }

    override fun getLayoutId() = R.layout.fragment_withdraw_error

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        val param = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The toolbar's height is the action bar height plus the status bar height. The top
        // padding equals the status bar height, so the toolbar's content starts below the status
        // bar area.
        param.height = (QMUIDisplayHelper.getActionBarHeight(activity)
                + QMUIStatusBarHelper.getStatusbarHeight(context))
        mDatabind.toolbar.layoutParams = param
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

}
