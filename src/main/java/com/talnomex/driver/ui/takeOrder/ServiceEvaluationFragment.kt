/*
 * Collects a star rating and a text opinion for the shipper and for the platform on one order,
 * then submits them through the view model after a confirmation popup. The rating listeners write
 * straight into the view model's postData, so that object builds up as the user taps and is read
 * at submit time. The message and success observers close the loading dialog that the confirm
 * callback opened. loadingDialog is set in initView, and both observers depend on that having run.
 */
package com.talnomex.driver.ui.takeOrder

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentServiceEvaluationBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ServiceEvaluationViewModel
import com.talnomex.driver.widget.LoadingDialog

class ServiceEvaluationFragment :
    BaseFragment<ServiceEvaluationViewModel, FragmentServiceEvaluationBinding>() {

    /**
     * Falls back to 0 both when there are no arguments and when the bundle lacks the key, because
     * getInt returns 0 for a missing key.
     */
    private val orderId: Int by lazy {
        arguments?.getInt("orderId") ?: 0
    }

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId() = R.layout.fragment_service_evaluation

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun initData() {

    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        mDatabind.btnSubmit.setOnClickListener {
            val platFormOpinion = mDatabind.etPlatformOpinion.text.toString()
            val shipperOpinion = mDatabind.etShipperOpinion.text.toString()

            // A rating of exactly 0.0 counts as not rated, and each check stops the submit with
            // its own toast, shipper first.
            if (mViewModel.postData.evaluation == 0.0) {
                showToast("请给予货主评价星级")
                return@setOnClickListener
            }
            if (mViewModel.postData.platformEvaluation == 0.0) {
                showToast("请给予平台评价星级")
                return@setOnClickListener
            }

            // The order id and both opinions are copied into postData only after both ratings
            // pass, just before asking for confirmation.
            mViewModel.postData.apply {
                orderId = this@ServiceEvaluationFragment.orderId
                opinion = shipperOpinion
                platformOpinion = platFormOpinion
            }

            showPostEvaluation()
        }

        mDatabind.rbShipperEvaluation.setOnRatingChangeListener { _, rating, _ ->
            mViewModel.postData.evaluation = rating.toDouble()
        }

        mDatabind.rbPlatformEvaluation.setOnRatingChangeListener { _, rating, _ ->
            mViewModel.postData.platformEvaluation = rating.toDouble()
        }

        mViewModel.message.observe(this, Observer {
            loadingDialog.dismiss()
            showToast("$it")
        })

        mViewModel.success.observe(this, Observer {
            loadingDialog.dismiss()
            showToast("评价成功")
            findNavController().navigateUp()
        })
    }

    /**
     * The popup can't be dismissed by touching outside it. Only the confirm branch shows the
     * loading dialog and starts the post, while the cancel branch does nothing.
     */
    private fun showPostEvaluation() {
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "确定提交", "取消", "确定", {
                loadingDialog.show()
                mViewModel.postServiceEvaluation()
            }, {

            }, false)
            .show()
    }

    private fun initToolbar() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The height is the action bar plus the status bar, and the top padding equals the status
        // bar. For example, 168 px plus 72 px gives a 240 px toolbar whose content starts 72 px
        // down, below the status bar.
        params.height = (QMUIDisplayHelper.getActionBarHeight(activity)
                + QMUIStatusBarHelper.getStatusbarHeight(context))
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

}
