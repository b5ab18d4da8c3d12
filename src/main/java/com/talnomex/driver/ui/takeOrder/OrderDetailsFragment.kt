/*
 * Shows one order's details and drives the driver's actions on it: accepting or refusing, signing
 * agreements and the carriage contract, uploading load and unload photos, calling contacts and
 * starting navigation. The order id comes from the fragment arguments and is reloaded whenever the
 * screen is lazily loaded, resumed while visible, or shown again. Actions call
 * OrderDetailsViewModel and show loadingDialog; replies come back on LiveData, mainly success,
 * whose integer code selects the reaction. Code 7 binds orderDetails and runs checkTextView, which
 * turns detailState and the flag fields into the step buttons' texts, colours and visibility.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.esign.esignsdk.EsignSdk
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentOrderDetailsBinding
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.OrderDetailsViewModel
import com.talnomex.driver.widget.CarTeamDialog
import com.talnomex.driver.widget.FreightSettlementPopup
import com.talnomex.driver.widget.LoadingDialog

/**
 * 订单详情
 */
const val Order_Details_Fragment = "OrderDetailsFragment"
/**
 * These are the argument keys shared with callers. The lazy properties below read the same literal
 * strings, so renaming a constant requires changing the matching literal too.
 */
const val Order_Details_ID = "orderId"

class OrderDetailsFragment :
    BaseFragment<OrderDetailsViewModel, FragmentOrderDetailsBinding>() {
    /**
     * Built when the fragment is constructed and handed to the view model in initView.
     */
    private val pMediator = PermissionX.init(this)
    /**
     * Each property is read once, on first access. With no arguments or a missing key, both fall
     * back to 0.
     */
    val type by lazy {
        arguments?.getInt("OrderDetailsFragment") ?: 0
    }
    private val orderId by lazy {
        arguments?.getInt("orderId") ?: 0
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        mViewModel.pMediator = pMediator
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun initData() {}
    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        //拒绝接单
        mDatabind.tvTurnDownOrder.setOnClickListener {
            showCancelDialog()
        }
        //联系平台
        mDatabind.tvCallManager.setOnClickListener {
            // Requests the platform contact for the loaded order's id. Every observer below
            // dismisses the dialog when a reply arrives.
            loadingDialog.show()
            mViewModel.getContactPlatform(mViewModel.orderDetails.id)
        }
        //确认接单
        mDatabind.tvSureOrder.setOnClickListener {
            // When contractStatus is 2, the button shows the confirm-order text (see success code
            // 7) and a confirmation popup comes first. Any other status calls
            // confirmOrderReceiving at once.
            if (mViewModel.orderDetails.contractStatus == 2) {
                showConfirmOrderDialog()
            } else {
                loadingDialog.show()
                mViewModel.confirmOrderReceiving()
            }
        }
        //异常反馈
        mDatabind.tvAbnormalFeedback.setOnClickListener {
            val bundle = Bundle()
            // Passes the loaded order's id to the feedback screen, not the orderId argument.
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            findNavController().navigate(R.id.action_orderDetailsFragment_to_abnormalFeedbackFragment, bundle)
        }
        //上传装货照片
        mDatabind.btnUploadLoadPhoto.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("PicturesOfLoadingFragment", 1)
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            // PicturesOfLoadingFragment 1 selects load photos. isExamine is true when loadFlag is
            // 1 or detailState is 3 or more, and false only at detailState 2. Otherwise it is left
            // out: loadFlag 0 with detailState 1 puts no isExamine key at all.
            if (mViewModel.orderDetails.loadFlag == 1){
                bundle.putBoolean("isExamine", true)
            } else {
                //可上传状态
                if (mViewModel.orderDetails.detailState >= 3){
                    //查看
                    bundle.putBoolean("isExamine", true)
                } else if (mViewModel.orderDetails.detailState == 2) {
                    //上传
                    bundle.putBoolean("isExamine", false)
                }
            }
            findNavController().navigate(R.id.action_orderDetailsFragment_to_picturesOfLoadingFragment, bundle)
        }
        //签订电子合同
        mDatabind.btnSignContract.setOnClickListener {
            loadingDialog.show()
            mViewModel.signContract()
        }
        //上传卸货照片
        mDatabind.btnUploadUnLoadPhoto.setOnClickListener {
            println("unloadFlag" + mViewModel.orderDetails.unloadFlag + "detailState" + mViewModel.orderDetails.detailState)
            val bundle = Bundle()
            bundle.putInt("PicturesOfLoadingFragment", 2)
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            // PicturesOfLoadingFragment 2 selects unload photos. unloadFlag 1 sets isExamine true.
            // unloadFlag 2 sets it false and adds windowType 4. Otherwise, detailState 2, 4, or 5
            // and above set it true, while detailState 3 or below 2 leave the key out; for
            // example, unloadFlag 0 with detailState 3 puts no key.
            if (mViewModel.orderDetails.unloadFlag == 1){
                bundle.putBoolean("isExamine", true)
            }else if (mViewModel.orderDetails.unloadFlag == 2) {
                //驳回重新提交
                bundle.putBoolean("isExamine", false)
                bundle.putInt("windowType", 4)
            } else {
                //可上传状态
                if (mViewModel.orderDetails.detailState >= 5){
                    //查看
                    bundle.putBoolean("isExamine", true)
                } else if (mViewModel.orderDetails.detailState == 4) {
                    //查看
                    bundle.putBoolean("isExamine", true)
                } else if (mViewModel.orderDetails.detailState == 2) {
                    //查看
                    bundle.putBoolean("isExamine", true)
                }
            }
            findNavController().navigate(R.id.action_orderDetailsFragment_to_picturesOfLoadingFragment, bundle)
        }
        //运费结算
        mDatabind.btnFreightSettlement.setOnClickListener {

        }
        //待提现
        mDatabind.btnWithdrawal.setOnClickListener {

        }
        //联系装货人
        mDatabind.imgCallLoadPhone.setOnClickListener {
            // contactOwnerTel is the number that success code 10 later reads, so it is set before
            // the permission check. The unload icon below does the same with unloadMobile.
            mViewModel.contactOwnerTel = mViewModel.orderDetails.loadMobile
            mViewModel.checkCallPhonePermission()
        }
        //联系卸货人
        mDatabind.imgCallUnLoadPhone.setOnClickListener {
            mViewModel.contactOwnerTel = mViewModel.orderDetails.unloadMobile
            mViewModel.checkCallPhonePermission()
        }
        //装车导航
        mDatabind.imgGoLoadLocation.setOnClickListener {
            // The coordinates stay strings here; showBottomDialog converts them only when an app
            // is picked.
            showBottomDialog(
                mViewModel.orderDetails.loadLatitude,
                mViewModel.orderDetails.loadLongitude
            )
        }
        //卸货导航
        mDatabind.imgGoUnLoadLocation.setOnClickListener {
            showBottomDialog(
                mViewModel.orderDetails.unloadLatitude,
                mViewModel.orderDetails.unloadLongitude
            )
        }
        //查看运费详情
        mDatabind.tvShowShippingDetails.setOnClickListener {
            loadingDialog.show()
            // Uses the orderId argument rather than orderDetails.id. The popup opens on success
            // code 8 from freightComponent.
            mViewModel.getFreightComponent(orderId)
        }
        // Generic reply handler: closes the dialog and toasts the message text.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            it.toString().showToast()
        }
        // proxyError reuses the sign-agreement prompt, while refuseError below only explains that
        // refusing requires the agreement.
        mViewModel.proxyError.observe(this) {
            loadingDialog.dismiss()
            showSignDialog()
        }
        mViewModel.refuseError.observe(this) {
            loadingDialog.dismiss()
            showRefuseDialog()
        }
        mViewModel.getSignAgencySuccess.observe(this) {
            loadingDialog.dismiss()
            // Takes the first element as the agreement URL, or an empty string when the list is
            // null or empty, and opens AgreementActivity with ReadAgreement 6.
            val url = if (it.isNullOrEmpty()) {
                ""
            } else {
                it[0]
            }
            //进入签约页面
            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 6)
            intent.putExtra("ownerVerify", url)
            startActivity(intent)
        }
        mViewModel.authSucMsg.observe(this) {
            loadingDialog.dismiss()
            "授权成功".showToast()
        }
        // Closes the dialog for every code first; branches that start another request show it
        // again. Codes not listed here are ignored.
        mViewModel.success.observe(this) { type ->
            loadingDialog.dismiss()
            when (type) {
                7 -> {
                    // Binds the fresh orderDetails to the layout and sets the accept button text
                    // from contractStatus before checkTextView restyles the steps.
                    mDatabind.setData(mViewModel.orderDetails)
                    mDatabind.tvSureOrder.text = if (mViewModel.orderDetails.contractStatus == 2){
                        "确认接单"
                    } else {
                        "签署合同"
                    }
                    checkTextView()
                }
                8 -> {
                    //运费详情
                    XPopup.Builder(requireActivity()).run {
                        enableDrag(true)
                        isDestroyOnDismiss(true)
                        // Because the popup is destroyed on dismiss, each code 8 builds a new one
                        // with the current freightComponent.
                        asCustom(FreightSettlementPopup(requireActivity(), mViewModel.freightComponent)).show()
                    }
                }
                10 -> {//拨打电话
                    // An empty or null contactOwnerTel only gets a toast, so the call dialog never
                    // opens without a number.
                    if (mViewModel.contactOwnerTel.isNullOrEmpty()){
                        "未获取到有效电话号码".showToast()
                    } else {
                        showCallPhoneDialog(mViewModel.contactOwnerTel)
                    }
                }
                11 -> {
                    "操作成功".showToast()
                    // Code 11 toasts success and leaves the screen.
                    findNavController().navigateUp()
                }
                20 -> {
                    // Code 20 branches again on confirmType.type. Each value leads to a popup, a
                    // further request, or a signing prompt.
                    when (mViewModel.confirmType.type) {
                        1 -> {
                            // Type 1 is informational only. Its confirm action is empty, and
                            // neither the back button nor an outside tap closes it, so the user
                            // must tap the button.
                            XPopup.Builder(requireContext())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm(
                                    "",
                                    "请先通知车队长${mViewModel.orderStateMotorcade.payeeInfo.payeeName}签订车主声明。",
                                    "",
                                    "我知道了",
                                    {

                                    },
                                    null,
                                    true
                                )
                                .show()
                        }
                        2 -> {
                            loadingDialog.show()
                            // Type 2 starts verifyCar with the dialog shown.
                            mViewModel.verifyCar()
                        }
                        3 -> {
                            "接单成功".showToast()
                            // Type 3 means the order was accepted. The popup's confirm button
                            // leaves the screen and posts a sticky 1 on scanOrder. Independently
                            // of the popup, the details reload right away below, so the page
                            // behind it shows the new state.
                            XPopup.Builder(requireActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm(
                                    "提示",
                                    "请在完成装货后及时上传装货磅单",
                                    "",
                                    "确认",
                                    {
                                        findNavController().navigateUp()
                                        LiveDataBus.with<Int>("scanOrder").postStickyData(1)
                                    },
                                    {},
                                    true
                                ).show()
                            loadingDialog.show()
                            mViewModel.getOrderDetails(orderId)
                        }
                        4 -> {
                            //不显示loading
                            showSignDialog()
                        }
                        5 -> { //不显示loading
                            loadingDialog.dismiss()
                            // Type 5 shows the tax authorisation text, whose confirm button calls
                            // authPowerAttorney.
                            showSignRWDialog()
                        }
                        6 -> { //不显示loading
                            loadingDialog.dismiss()
                            // Type 6 shows the combined agreement prompt, which ends in
                            // verifySign(5).
                            showSignCQDialog()
                        }
                        7 -> { //提示签署承运合同
                            loadingDialog.dismiss()
                            // Type 7 asks the user to sign the carriage contract, and its confirm
                            // button calls signContract with the dialog shown.
                            XPopup.Builder(requireActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "签署承运合同后，可立即开始承运", "取消", "立即签署", {
                                    loadingDialog.show()
                                    mViewModel.signContract()
                                }, {

                                }, false)
                                .show()
                        }
                    }
                }
                12 -> {
                    // Code 12 branches on orderStateMotorcade.type. Types 1 and 2 show
                    // CarTeamDialog in that mode, and its right button calls confirm or
                    // immediatelyChange respectively. Type 3 calls confirm without a dialog.
                    when (mViewModel.orderStateMotorcade.type) {
                        1 -> {
                            mViewModel.orderStateMotorcade.let {
                                val dialog1 =
                                    CarTeamDialog(requireContext(), 1, it)
                                dialog1.setOnRightClickListener {
                                    loadingDialog.show()
                                    mViewModel.confirm()
                                }
                                dialog1.show()
                            }
                        }
                        2 -> {
                            mViewModel.orderStateMotorcade.let {
                                val dialog2 =
                                    CarTeamDialog(requireContext(), 2, it)
                                dialog2.setOnRightClickListener {
                                    loadingDialog.show()
                                    mViewModel.immediatelyChange()
                                }
                                dialog2.show()
                            }
                        }
                        3 -> {
                            loadingDialog.show()
                            mViewModel.confirm()
                        }
                    }
                }
                17 -> {
                    // Open e-signature activity/webview
                    EsignSdk.getInstance().startH5Activity(requireActivity(), mViewModel.signContractUrl)
                }

                21 -> {
                    // Code 21 goes straight to confirm.
                    loadingDialog.show()
                    mViewModel.confirm()
                }
            }
        }

        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            // Opens AgreementActivity with ReadAgreement 3, passing the observed value as
            // ownerVerify.
            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 3)
            intent.putExtra("ownerVerify", it)
            startActivity(intent)
        }

        mDatabind.btnGoAuth.setOnClickListener {
            //去认证
            LiveDataBus.with<String>("auth").postStickyData("auth")
            findNavController().navigateUp()
        }
    }


    /**
     * Turns orderDetails into the step display in three passes. First comes shared visibility for
     * detailState above 1. Then, unless authStatus is 1, finished steps get per-state green
     * styling, followed by red retry styling from contractFlag, loadFlag and unloadFlag. Later
     * passes override earlier ones.
     */
    private fun checkTextView() {
        // INVISIBLE rather than GONE keeps the label's space when the weight is missing; the text
        // is set in either case.
        mDatabind.tvUploadLoadWeight.visibility = if (mViewModel.orderDetails.loadWeight == null){
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        mDatabind.tvUploadLoadWeight.text = "吨位:${mViewModel.orderDetails.loadWeight}吨"
        mDatabind.tvUploadUnLoadWeight.visibility =  if (mViewModel.orderDetails.unloadWeight == null){
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        mDatabind.tvUploadUnLoadWeight.text = "吨位:${mViewModel.orderDetails.unloadWeight}吨"
        // Any state above 1 shows every step control and contact icon, and hides viewBottom,
        // groupList and btnGoAuth. Later branches may show some of these again; for example, state
        // 4 brings back viewBottom and groupList.
        if (mViewModel.orderDetails.detailState > 1){
            mDatabind.tvLoadManager.visibility = View.VISIBLE
            mDatabind.tvUnLoadManager.visibility = View.VISIBLE
            mDatabind.tvAbnormalFeedback.visibility = View.VISIBLE
            mDatabind.imgCallLoadPhone.visibility = View.VISIBLE
            mDatabind.imgCallUnLoadPhone.visibility = View.VISIBLE
            mDatabind.btnUploadLoadPhoto.visibility = View.VISIBLE
            mDatabind.btnSignContract.visibility = View.VISIBLE
            mDatabind.btnUploadUnLoadPhoto.visibility = View.VISIBLE
            mDatabind.btnFreightSettlement.visibility = View.VISIBLE
            mDatabind.btnWithdrawal.visibility = View.VISIBLE
            mDatabind.viewBottom.visibility = View.GONE
            mDatabind.groupList.visibility = View.GONE
            mDatabind.btnGoAuth.visibility = View.GONE
        }
        // authStatus 1 overrides the rest: viewBottom and btnGoAuth are shown, and no step styling
        // or retry flags apply. With authStatus 1 and detailState 3, groupList stays hidden from
        // the block above while btnGoAuth is visible.
        if (mViewModel.orderDetails.authStatus == 1){
            mDatabind.viewBottom.visibility = View.VISIBLE
            mDatabind.btnGoAuth.visibility = View.VISIBLE
        } else {
            println("mViewModel.orderDetails.detailState " + mViewModel.orderDetails.detailState + "mViewModel.orderDetails.contractStatus" + mViewModel.orderDetails.contractStatus)
            when (mViewModel.orderDetails.detailState) {
                // State 1 shows the bottom area. The contract button appears as signed only when
                // signContractDate is non-null and non-empty.
                1 -> {
                    mDatabind.viewBottom.visibility = View.VISIBLE
                    mDatabind.groupList.visibility = View.VISIBLE
                    if (mViewModel.orderDetails.signContractDate?.isNotEmpty() == true){
                        mDatabind.btnSignContract.visibility = View.VISIBLE
                        mDatabind.btnSignContract.text = "已签署"
                        mDatabind.btnSignContract.setTextColor(
                            ContextCompat.getColor(requireActivity(), R.color.white)
                        )
                        mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_green_radius16
                        )
                        mDatabind.viewRound1.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_green_round
                        )
                    }
                }
                // State 2 turns only btnSignContract and viewRound1 green.
                2 -> {
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                }
                // State 3 adds the load photo step: btnUploadLoadPhoto, viewRound2 and
                // viewVertical1 turn green alongside the signed contract.
                3 -> {
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                }
                // State 4 restyles only the contract step and brings back viewBottom and
                // groupList, which the detailState above 1 block hid.
                4 -> {
                    mDatabind.viewBottom.visibility = View.VISIBLE
                    mDatabind.groupList.visibility = View.VISIBLE
                    mDatabind.btnSignContract.visibility = View.VISIBLE
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                }
                5, 6 -> {
                    //装货照片
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //签署合同
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //卸货照片
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadUnLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //结算中
                    mDatabind.btnFreightSettlement.text = "结算中"
                    mDatabind.btnFreightSettlement.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnFreightSettlement.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                }

                // State 7 also marks settlement as finished, colours viewVertical4 and viewRound5,
                // and shows withdrawal as pending.
                7 -> {
                    //装货照片
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //签署合同
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //卸货照片
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadUnLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //运费结算
                    mDatabind.btnFreightSettlement.text = "已结算"
                    mDatabind.btnFreightSettlement.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnFreightSettlement.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical4.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //待提现
                    mDatabind.btnWithdrawal.text = "待提现"
                    mDatabind.btnWithdrawal.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnWithdrawal.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound5.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                }

                // State 8 styles the same views as state 7, except that the withdrawal button
                // reads as withdrawn.
                8 -> {
                    //装货照片
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //签署合同
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnSignContract.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //卸货照片
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnUploadUnLoadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //运费结算
                    mDatabind.btnFreightSettlement.text = "已结算"
                    mDatabind.btnFreightSettlement.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                    mDatabind.btnFreightSettlement.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.viewVertical4.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.color_018E6F
                    )
                    //提现
                    mDatabind.btnWithdrawal.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_radius16
                    )
                    mDatabind.viewRound5.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_green_round
                    )
                    mDatabind.btnWithdrawal.text = "已提现"
                    mDatabind.btnWithdrawal.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )
                }
                else -> {

                }
            }
            // These checks run after the state branch, so a step flagged for redo is shown in red
            // with retry text even if the state above painted it green. unloadFlag 2 is treated
            // like 1 here, as in the unload photo click handler.
            if (mViewModel.orderDetails.contractFlag == 1) {
                mDatabind.btnSignContract.text = "重新签署"
                mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                mDatabind.btnSignContract.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
            if (mViewModel.orderDetails.loadFlag == 1) {
                mDatabind.btnUploadLoadPhoto.text = "重新上传"
                mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                mDatabind.btnUploadLoadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
            if (mViewModel.orderDetails.unloadFlag == 1 || mViewModel.orderDetails.unloadFlag == 2){
                mDatabind.btnUploadUnLoadPhoto.text = "重新上传"
                mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                mDatabind.btnUploadUnLoadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
        }
    }

    /**
     * 导航弹窗
     */
    private fun showBottomDialog(lat: String, lon: String) {
        XPopup.Builder(requireContext())
            .isDarkTheme(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "请选择导航方式",
                arrayOf("高德地图", "百度地图")
            ) { position, text ->
                when (position) {
                    0 -> {
                        if (Utils.isAvailable(requireContext(), "com.autonavi.minimap")) {
                            startActivity(
                                Utils.goNavigation(
                                    1,
                                    lat.toDouble(),
                                    lon.toDouble(),
                                    ""
                                )
                            )
                        } else {
                            "请先安装高德地图".showToast()
                        }
                    }
                    1 -> if (Utils.isAvailable(requireContext(), "com.baidu.BaiduMap")) {
                        startActivity(
                            Utils.goNavigation(
                                2,
                                lat.toDouble(),
                                lon.toDouble(),
                                ""
                            )
                        )
                    } else {
                        "请先安装百度地图".showToast()
                    }
                }
            }
            .show()
    }

    private fun showCallPhoneDialog(phoneNum: String){
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拨打 $phoneNum", "取消", "确定",
                {
                    // ACTION_CALL places the call directly instead of opening the dialer, and the
                    // platform requires the CALL_PHONE permission for it.
                    val phoneIntent =
                        Intent("android.intent.action.CALL", Uri.parse("tel:$phoneNum"))
                    //启动
                    startActivity(phoneIntent)
                }, {

                }, false)
            .show()
    }

    /**
     * 页面重新显示时刷新订单详情
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This is one of three reload paths, together with onResume and lazyLoadData. Each shows
        // the dialog and fetches details for the orderId argument.
        if (!hidden) {
            loadingDialog.show()
            mViewModel.getOrderDetails(orderId)
        }
    }

    /**
     * 当此页面再次回到前台显示的时候，调用
     */
    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden instance does not reload
        // here; onHiddenChanged handles it being shown again.
        if (isVisible) {
            loadingDialog.show()
            mViewModel.getOrderDetails(orderId)
        }
    }

    private fun showCancelDialog(){
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拒绝接单", "取消", "确定",
                {
                    loadingDialog.show()
                    // The refuse request runs only after the user confirms in this popup.
                    mViewModel.refuseOrderReceiving()
                }, {

                }, false)
            .show()
    }

    /**
     * Used when contractStatus is 2; otherwise the accept button calls confirmOrderReceiving
     * directly.
     */
    private fun showConfirmOrderDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否确认接单", "取消", "确定",
                {
                    loadingDialog.show()
                    mViewModel.confirmOrderReceiving()
                }, {

                }, false)
            .show()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // First load of the details, with the dialog shown until an observer dismisses it.
        loadingDialog.show()
        mViewModel.getOrderDetails(orderId)
    }

    /**
     * Created in initView. Because it is lateinit, a click or observer that fires before initView
     * would throw.
     */
    lateinit var loadingDialog: LoadingDialog
    private fun initToolbar() {
        val params =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // Height is the action bar plus the status bar, and the top padding equals the status bar,
        // so the toolbar content starts below it.
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }
    private fun showSignDialog(){
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "请您签署平台代办委托服务协议后再开始接单", "取消", "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    // verifySign receives 4 here and 5 in showSignCQDialog; that argument is the
                    // only difference between the two prompts' confirm actions.
                    mViewModel.verifySign(4)
                }, {

                }, false)
            .show()
    }

    private fun showSignCQDialog() {
        val string = SpannableString("请您签署平台代办委托服务协议税务临登授权书后再开始接单\n为满足监管要求，需签署多份协议文件")
        // Colours characters 27 up to 45 (end exclusive) of the message with color_FFAABBB7.
        // Changing the text shifts which characters that fixed range covers.
        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFAABBB7)),27,45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", string, "取消", "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.verifySign(5)
                }, {

                }, false)
            .show()
    }

    private fun showSignRWDialog() {
        val string = SpannableString("本人${mViewModel.confirmType.driverName}(身份证号码:${mViewModel.confirmType.driverCard}），委托某示例代办服务企业(社会信用代码: 00000000000000000X）到税务局办理“临时税务登记”等涉税事项，包括但不限于登记、注销、变更，代为进行增值税运输发票开具等有关事宜，办理结果及相关法律责任由委托人负责。\n\n特此授权")
        // The name starts right after the two-character prefix, so its span runs from 2 to 2 plus
        // the name length. The ID number follows seven characters of bracket and label, so it
        // starts at 9 plus the name length. For a three-character name and an 18-character ID, the
        // spans are 2 to 5 and 12 to 30. The second span requires non-null driverName and
        // driverCard, since the !! operators throw otherwise.
        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFFF9500)),2,(mViewModel.confirmType.driverName?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFFF9500)),9 + mViewModel.confirmType.driverName!!.length,9 + mViewModel.confirmType.driverName!!.length + mViewModel.confirmType.driverCard?.length!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("税务临登授权书", string, "", "确认",
                {
                    loadingDialog.showDialog("请稍等")
                    // Runs authPowerAttorney behind a "please wait" dialog; this popup has no
                    // cancel action.
                    mViewModel.authPowerAttorney()
                }, {

                }, true)
            .show()
    }

    /**
     * Informational only: both listeners are empty, and the trailing true of asConfirm hides the
     * cancel button, leaving a single button.
     */
    private fun showRefuseDialog(){
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "未签署代办协议不支持拒绝平台订单", "", "我知道了", {

            }, {

            }, true)
            .show()
    }
}
