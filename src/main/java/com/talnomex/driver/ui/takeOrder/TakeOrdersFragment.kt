/*
 * Shows the driver's current order on the main screen and runs that order's workflow. The view
 * model posts integer codes to success. The observer set up in registorUIChange branches on each
 * code to redraw the order card, open team dialogs, start contract signing or reload the order. A
 * user action typically shows loadingDialog, calls a view model method, and then waits for a later
 * code or message that dismisses it. detailState picks both the step colours and the action submit
 * takes, while windowType picks which prebuilt review popup showDialog raises.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.esign.esignsdk.EsignSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentTakeOrdersBinding
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.TakeOrdersViewModel
import com.talnomex.driver.widget.CarTeamDialog
import com.talnomex.driver.widget.LoadingDialog

class TakeOrdersFragment : BaseFragment<TakeOrdersViewModel, FragmentTakeOrdersBinding>() {

    /**
     * Shown before each view model request and dismissed by the success, getFaceOrCarSuccess and
     * message observers, so a request that ends in any of these hides it again.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * These four confirm popups are built once in initView and reused on every refresh. Observers
     * and click handlers touch them as lateinit fields, so initView must have run before any of
     * those fire.
     */
    private lateinit var unLoadingDialog: ConfirmPopupView
    private lateinit var upLoadingDialog: ConfirmPopupView
    private lateinit var contractDialog: ConfirmPopupView
    private lateinit var errorOrderDialog: ConfirmPopupView

    companion object {
        fun newInstance(): TakeOrdersFragment {
            return TakeOrdersFragment()
        }
    }

    /**
     * Sizes the toolbar first, then creates loadingDialog and the four review popups that the
     * observers below rely on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
        initUpLoadingDialog()
        initUnLoadingDialog()
        initContractDialog()
        initErrorOrderDialog()

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_take_orders

    /**
     * Wires every click listener and observer. Nearly all state comes from
     * mViewModel.takeOrderBean, which each handler reads at the moment it fires, not at setup.
     */
    override fun registorUIChange() {
        mDatabind.apply {
            tvOverOrder.setOnClickListener {
                //已完成运单列表
                findNavController().navigate(R.id.action_mainFragment_to_overOrderFragment)
            }
            tvCheckDetails.setOnClickListener {
                //运单详情
                val bundle = Bundle()
                // orderId is put only when the order has an id. Without one, the details screen
                // receives the flag value 0 but no orderId.
                bundle.putInt("OrderDetailsFragment", 0)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                findNavController().navigate(R.id.action_mainFragment_to_orderDetailsFragment, bundle)

            }
        }

        // Every code first dismisses loadingDialog, so a branch that starts another request must
        // show it again. Codes without a branch, and type values without a case in the inner
        // whens, do nothing beyond that dismissal.
        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            if (it == 0) {
                //获取运单详情成功
                if (mViewModel.takeOrderBean == null || mViewModel.takeOrderBean?.id == null) {
                    //没有运单展示
                    mDatabind.nsvOrder.visibility = View.GONE
                    // The empty state is used when either the bean or its id is null. When the
                    // bean itself is null, the abnormalOrderFlag check below yields null and no
                    // popup appears.
                    mDatabind.tvError.visibility = View.VISIBLE
                    if (mViewModel.takeOrderBean?.abnormalOrderFlag == 1) {
                        //当前存在异常运单
                        if (!errorOrderDialog.isShow)
                            errorOrderDialog.show()
                    }
                    // Returning here skips filling the card and skips showDialog, so no review
                    // popup opens without an order.
                    return@observe
                }
                // setData binds the whole bean to the layout. The three texts below are composed
                // separately; for example, distance 12.5 produces "路程12.5km" and a loadDate is
                // followed by a space and "装货".
                mDatabind.setData(mViewModel.takeOrderBean)
                mDatabind.tvDistance.text = "路程${mViewModel.takeOrderBean?.distance}km"
                mDatabind.tvTime.text = "${mViewModel.takeOrderBean?.loadDate} 装货"
                // Joins freight directly to its unit name, then two spaces, a bar, two spaces and
                // the weight in tonnes. For example, freight 300 and weight 32 give 300, the unit
                // name, "  |  32吨".
                mDatabind.tvDetails.text =
                    "${mViewModel.takeOrderBean?.freight}${mViewModel.takeOrderBean?.freightUnitName}  |  ${mViewModel.takeOrderBean?.weight}吨"
                mDatabind.tvError.visibility = View.GONE
                mDatabind.nsvOrder.visibility = View.VISIBLE
                // With authStatus 1 the step strip stays hidden and checkTextColorImg is not
                // called, so step colours keep whatever a previous refresh set. The button click
                // then posts "auth" instead of calling submit.
                if (mViewModel.takeOrderBean?.authStatus == 1) {
                    //没有认证
                    mDatabind.clTop.visibility = View.GONE
                    mDatabind.btnSubmit.text = "去认证"
                } else {
                    // State 1 hides the step strip; every other state shows it before
                    // checkTextColorImg repaints it.
                    if (mViewModel.takeOrderBean?.detailState == 1) {
                        //待接单状态
                        mDatabind.clTop.visibility = View.GONE
                    } else {
                        mDatabind.clTop.visibility = View.VISIBLE
                    }
                    checkTextColorImg(mViewModel.takeOrderBean?.detailState)
                }

                // Popups are raised only while this fragment is on screen. A refresh received in
                // the background updates the card silently, and the next refresh re-evaluates the
                // popups.
                if (isVisible && !isHidden) {
                    //处于活动时
                    showDialog()
                }
            } else if (it == 12) {
                //确认接单
                when (mViewModel.orderStateMotorcade.type) {
                    // orderStateMotorcade.type decides the path. Types 1 and 2 show CarTeamDialog
                    // with that type and run confirm or immediatelyChange only after its right
                    // button is pressed. Type 3 confirms at once.
                    1 -> {
                        CarTeamDialog(
                            requireContext(),
                            1,
                            mViewModel.orderStateMotorcade
                        ).also {
                            it.setOnRightClickListener {
                                // The spinner appears only after the right button, so leaving the
                                // dialog any other way sends no request.
                                loadingDialog.show()
                                mViewModel.confirm()
                            }
                        }.show()
                    }

                    2 -> {
                        CarTeamDialog(
                            requireContext(),
                            2,
                            mViewModel.orderStateMotorcade
                        ).also {
                            it.setOnRightClickListener {
                                loadingDialog.show()
                                mViewModel.immediatelyChange()
                            }
                        }.show()
                    }
                    3 -> {
                        loadingDialog.show()
                        mViewModel.confirm()
                    }
                }
            } else if (it == 16) {
                // After the toast the order is fetched again, and its code 0 result redraws the
                // card.
                showToast("操作成功")
                loadingDialog.show()
                mViewModel.getExecutorOrder()
            } else if (it == 17) {
                //签署合同
                EsignSdk.getInstance().startH5Activity(
                    requireActivity(),
                    mViewModel.signContractUrl
                )
            } else if (it == 20) {
                //立即切换
                when (mViewModel.confirmType.type) {
                    // confirmType.type 1 shows a one-time notice naming the payee; the trailing
                    // true hides the cancel button, and neither an outside touch nor Back closes
                    // it, so only the single button does. Type 2 starts verifyCar, and type 3
                    // toasts and refetches.
                    1 -> {
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asConfirm(
                                "",
                                "请先通知车队长${mViewModel.orderStateMotorcade.payeeInfo.payeeName}签订车主声明。",
                                "",
                                "我知道了", {
                                },
                                null,
                                true
                            )
                            .show()
                    }
                    2 -> {
                        loadingDialog.show()
                        mViewModel.verifyCar()
                    }
                    3 -> {
                        showToast("接单成功")
                        loadingDialog.show()
                        mViewModel.getExecutorOrder()
                    }
                }
            } else if (it == 21) {
                // Code 21 goes straight to confirm with no dialog.
                loadingDialog.show()
                mViewModel.confirm()
            }
        }
        // The emitted value is passed through unchanged as ownerVerify, together with a fixed
        // ReadAgreement of 3.
        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            startActivity(
                Intent(requireActivity(), AgreementActivity::class.java).apply {
                    putExtra("ReadAgreement", 3)
                    putExtra("ownerVerify", it)
                }
            )
        }
        // Dismissing here means a failed request that only reports a message still clears the
        // spinner.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
        }

        // Only a true value triggers a refetch; false is ignored. Posting true under the key
        // "TakeOrdersFragment" is how this screen is told to reload its order.
        LiveDataBus.with<Boolean>("TakeOrdersFragment")
            .observerSticky(this, Observer<Boolean> {
                if (it) {
                    loadingDialog.show()
                    mViewModel.getExecutorOrder()
                }
            }, true)

        // Makes the same signContract request as the contract review popup.
        mDatabind.view1.setOnClickListener {
            loadingDialog.show()
            mViewModel.signContract()
        }

        mDatabind.view2.setOnClickListener {
            // Opens the loading pictures page in review mode, type 1, only once detailState is 3
            // or more. For states 1 and 2 the tap does nothing.
            if (mViewModel.takeOrderBean?.detailState!! >= 3) {
                //上传完毕
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 1)
                bundle.putBoolean("isExamine", true)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }
        }
        mDatabind.view3.setOnClickListener {
            // Same as view2 but for type 2 pictures and a threshold of 5. For example, state 4
            // ignores the tap and state 5 navigates.
            if (mViewModel.takeOrderBean?.detailState!! >= 5) {
                //上传完毕
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 2)
                bundle.putBoolean("isExamine", true)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }
        }

        mDatabind.view4.setOnClickListener {
        }

        // The auth check comes first, so an unverified driver never reaches submit, whatever the
        // detailState.
        mDatabind.btnSubmit.setOnClickListener {
            if (mViewModel.takeOrderBean?.authStatus == 1) {
                //去认证
                LiveDataBus.with<String>("auth").postStickyData("auth")
            } else submit()
        }
    }

    /**
     * States 2 to 6 set all four steps explicitly, marking them done cumulatively: 2 marks step 1,
     * 3 marks steps 1 and 2, 4 marks steps 1 to 3, and 5 or 6 marks all four. States 1, 7 and 8
     * only relabel the button and leave the previous step styling in place.
     */
    private fun checkTextColorImg(detailState: Int?) {
        when (detailState) {
            1 -> {
                // Only the label changes, since the caller has already hidden the step strip for
                // this state.
                mDatabind.btnSubmit.text = "去接单"
            }
            // First step in green, the other three shown as pending.
            2 -> {
                mDatabind.imgStep1.setImageResource(R.drawable.ic_sign_contract)
                mDatabind.viewRound1.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第二步
                mDatabind.imgStep2.setImageResource(R.drawable.ic_un_loading_goods)
                mDatabind.viewRound2.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvSignContract.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //第三步
                mDatabind.imgStep3.setImageResource(R.drawable.ic_un_unloading_goods)
                mDatabind.viewRound3.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvUnLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //第四步
                mDatabind.imgStep4.setImageResource(R.drawable.ic_un_confirm_bill)
                mDatabind.viewRound4.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvConfirmBill.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //去上传
                mDatabind.btnSubmit.text = "去上传"
            }
            // Steps 1 and 2 in green, steps 3 and 4 pending.
            3 -> {
                mDatabind.imgStep1.setImageResource(R.drawable.ic_sign_contract)
                mDatabind.viewRound1.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第二步
                mDatabind.imgStep2.setImageResource(R.drawable.ic_loading_goods)
                mDatabind.viewRound2.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvSignContract.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第三步
                mDatabind.imgStep3.setImageResource(R.drawable.ic_un_unloading_goods)
                mDatabind.viewRound3.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvUnLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //第四步
                mDatabind.imgStep4.setImageResource(R.drawable.ic_un_confirm_bill)
                mDatabind.viewRound4.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvConfirmBill.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //去上传
                mDatabind.btnSubmit.text = "去上传"
            }
            // Steps 1 to 3 in green, only step 4 pending.
            4 -> {
                mDatabind.imgStep1.setImageResource(R.drawable.ic_sign_contract)
                mDatabind.viewRound1.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第二步
                mDatabind.imgStep2.setImageResource(R.drawable.ic_loading_goods)
                mDatabind.viewRound2.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvSignContract.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第三步
                mDatabind.imgStep3.setImageResource(R.drawable.ic_unloading_goods)
                mDatabind.viewRound3.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvUnLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第四步
                mDatabind.imgStep4.setImageResource(R.drawable.ic_un_confirm_bill)
                mDatabind.viewRound4.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_circle)
                mDatabind.tvConfirmBill.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                //去上传
                mDatabind.btnSubmit.text = "去上传"
            }
            // All four steps in green, and the button becomes the completion action that submit
            // maps to postConfirmBill.
            5, 6 -> {
                mDatabind.imgStep1.setImageResource(R.drawable.ic_sign_contract)
                mDatabind.viewRound1.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第二步
                mDatabind.imgStep2.setImageResource(R.drawable.ic_loading_goods)
                mDatabind.viewRound2.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvSignContract.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第三步
                mDatabind.imgStep3.setImageResource(R.drawable.ic_unloading_goods)
                mDatabind.viewRound3.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvUnLoadingGoods.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //第四步
                mDatabind.imgStep4.setImageResource(R.drawable.ic_confirm_bill)
                mDatabind.viewRound4.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_green_round)
                mDatabind.tvConfirmBill.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_018E6F))
                //确认完成
                mDatabind.btnSubmit.text = "确认完成"
                if (detailState == 5 || detailState == 6) {
                    // Colours and enables the button. No branch in this method disables it again.
                    mDatabind.btnSubmit.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.color_018E6F)
                    )
                    mDatabind.btnSubmit.isEnabled = true
                }
            }
            // Only the label changes. submit has no case for 7 or 8, so pressing the button does
            // nothing in these states.
            7, 8 -> {
                //查看
                mDatabind.btnSubmit.text = "查看"
            }
        }
    }

    /**
     * Maps detailState to the next action. State 1 accepts the order; 2 edits type 1 pictures; 3
     * and 4 edit type 2 pictures; 5 and 6 confirm the bill. Upload navigation passes isExamine
     * false, which sets it apart from the review-mode links on view2 and view3.
     */
    private fun submit() {
        when (mViewModel.takeOrderBean?.detailState) {
            1 -> {
                loadingDialog.show()
                mViewModel.confirmOrderReceiving()
            }
            2 -> {
                //上传装货清单
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 1)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                bundle.putBoolean("isExamine", false)
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }
            3 -> {
                //上传卸货件单
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 2)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                bundle.putBoolean("isExamine", false)
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }
            // State 4 opens the same type 2 upload page as state 3.
            4 -> {
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 2)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                bundle.putBoolean("isExamine", false)
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }
            5, 6 -> {
                //确认完成
                loadingDialog.show()
                mViewModel.postConfirmBill()
            }
        }
    }

    //展示弹窗
    private fun showDialog() {
        // windowType 1 raises the loading popup, 2 the contract popup, and 3 or 4 the unloading
        // popup. The abnormal order popup is considered only when windowType matches none of
        // these, so a review popup takes precedence. The isShow checks stop repeated refreshes
        // from stacking copies.
        when (mViewModel.takeOrderBean?.windowType) {
            1 -> {
                //装货
                if (!upLoadingDialog.isShow)
                    upLoadingDialog.show()
            }
            2 -> {
                //合同
                if (!contractDialog.isShow)
                    contractDialog.show()
            }
            3, 4 -> {
                //卸货
                if (!unLoadingDialog.isShow)
                    unLoadingDialog.show()
            }
            else -> {
                if (mViewModel.takeOrderBean?.abnormalOrderFlag == 1) {
                    //当前存在异常运单
                    if (!errorOrderDialog.isShow)
                        errorOrderDialog.show()
                }
            }
        }
    }

    //装货的dialog
    private fun initUpLoadingDialog() {
        // The confirm lambda reads takeOrderBean when it is tapped, so it uses the most recently
        // fetched order rather than the one present at build time. The trailing false keeps the
        // cancel button visible.
        upLoadingDialog = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asConfirm("", "装货磅单经平台审核有误，请修改", "暂不修改", "立即修改", {
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 1)
                bundle.putBoolean("isExamine", true)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }, null, false)
    }

    //卸货的弹窗
    private fun initUnLoadingDialog() {
        unLoadingDialog = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asConfirm("", "卸货磅单经平台审核有误，请修改", "暂不修改", "立即修改", {
                val bundle = Bundle()
                bundle.putInt("PicturesOfLoadingFragment", 2)
                bundle.putBoolean("isExamine", true)
                mViewModel.takeOrderBean?.id?.let { bundle.putInt("orderId", it) }
                // Unlike the loading popup, this one also forwards windowType, which is 3 or 4
                // when shown from showDialog and falls back to 0 if the order is missing.
                bundle.putInt("windowType", mViewModel.takeOrderBean?.windowType ?: 0)
                findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
            }, null, false)
    }

    //合同的弹窗
    private fun initContractDialog() {
        contractDialog = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asConfirm("", "合同经平台审核有误，需重新签署", "暂不签署", "立即签署", {
                // Makes the same request as tapping view1.
                loadingDialog.show()
                mViewModel.signContract()
            }, null, false)
    }

    //异常运单的弹窗
    private fun initErrorOrderDialog() {
        errorOrderDialog = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asConfirm("", "您有异常运单，请点击立即处理", "暂不处理", "立即处理", {
                // Navigates without any order id; the destination receives no bundle.
                findNavController().navigate(R.id.action_mainFragment_to_errorOrderFragment)
            }, null, false)
    }

    private fun initToolbar() {
        // Makes the toolbar tall enough to cover the status bar plus a standard action bar, then
        // pads its top by the status bar height so its content starts below the status bar. For
        // example, heights of 63 and 147 px give 210 px with 63 px of top padding.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        //获取状态栏高度
        val statusBarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(context)
        //获取标题栏高度
        val actionBarHeight: Int = QMUIDisplayHelper.getActionBarHeight(activity)
        //设置参数高度为标题栏和状态栏高度的总高度
        params.height = statusBarHeight + actionBarHeight
        //设置toolbar 的参数
        mDatabind.toolbar.layoutParams = params
        //设置toolbar 的内边距
        mDatabind.toolbar.setPadding(0, statusBarHeight, 0, 0)
    }
}
