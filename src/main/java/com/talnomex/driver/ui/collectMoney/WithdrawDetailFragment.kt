/*
 * Loads and shows the detail of one withdrawal, chosen by the "orderId" argument. initView sizes
 * the toolbar under the status bar and creates the loading dialog. initData shows the dialog and
 * requests the detail. A success code of 23 binds detailData to the layout and, for status 2,
 * recolours the progress steps. A message dismisses the dialog and shows a toast.
 */
package com.talnomex.driver.ui.collectMoney

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentWithdrawDetailBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.WithdrawDetailViewModel
import com.talnomex.driver.widget.LoadingDialog

class WithdrawDetailFragment : BaseFragment<WithdrawDetailViewModel, FragmentWithdrawDetailBinding>() {



    private lateinit var loadingDialog: LoadingDialog
    /**
     * Read once, on first use. Missing arguments give 0, and that value is passed unchanged to
     * getWithdrawDetail.
     */
    private val orderId: Int by lazy {
        arguments?.getInt("orderId")?: 0
    }
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())

    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mViewModel.success.observe(this){
            loadingDialog.dismiss()
            when(it){
                // Only code 23 is handled; any other success code just closes the dialog.
                23->{
                    mDatabind.data = mViewModel.detailData
                    // Status 2 switches the second and third step icons and the second connector
                    // to green, and makes the final label black. Every other status keeps the
                    // layout's defaults.
                    if (mViewModel.detailData.status == 2){
                        mDatabind.img2.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_green_withdraw_detail_processing)
                        mDatabind.img3.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_green_withdraw_detail_wait)
                        mDatabind.viewVertical2.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_018E6F))
                        mDatabind.tvOver.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    }
                }
            }
        }

        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            it.showToast()
        }
    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getWithdrawDetail(orderId)
    }

    private fun initToolbar() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Height is the action bar plus the status bar. For example, with a 144 px action bar and
        // a 72 px status bar the toolbar is 216 px tall, and the 72 px top padding below leaves
        // 144 px for its content.
        params.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)

        mDatabind.toolbar.layoutParams = params

        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)

    }


    override fun getLayoutId() = R.layout.fragment_withdraw_detail
}
