/*
 * Shows one order identified by the order number passed in the arguments, and steps the driver
 * through accepting it and the later loading, contract, unloading and settlement stages. Every
 * load goes through mViewModel.getScanOrderDetails(orderNo), fired from lazyLoadData, onResume and
 * onHiddenChanged. The view model answers on three LiveData streams: message for failures, success
 * with an integer code, and getFaceOrCarSuccess for the owner verification result. The success
 * observer binds data, restyles the five-step progress bar from orderDetails, or starts the next
 * request in a chain. Each request first shows loadingDialog, and whichever observer fires
 * dismisses it, so loadingDialog and the view model's pMediator must be set in initView before any
 * click or load.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.esign.esignsdk.EsignSdk
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentScanOrderDetailsBinding
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ScanOrderDetailsViewModel
import com.talnomex.driver.widget.CarTeamDialog
import com.talnomex.driver.widget.FreightSettlementPopup
import com.talnomex.driver.widget.LoadingDialog

class ScanOrderDetailsFragment :
        BaseFragment<ScanOrderDetailsViewModel, FragmentScanOrderDetailsBinding>() {

    /**
     * Shown before each view-model request and dismissed by the message, success or
     * getFaceOrCarSuccess observer. It is lateinit, so touching it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * PermissionX.init(this) runs when the fragment is constructed, and initView hands the result
     * to the view model so that checkCallPhonePermission can use it.
     */
    private val pMediator: PermissionMediator = PermissionX.init(this)

    /**
     * Read from the arguments once, on first access. Bundle.getInt already returns 0 for a missing
     * key, and the elvis operator covers a null bundle, so the value is 0 in both cases.
     */
    val type: Int by lazy {
        arguments?.getInt("OrderDetailsFragment") ?: 0
    }

    /**
     * Same rule as type: it is 0 when the bundle or the key is missing. The click handlers pass
     * mViewModel.orderDetails.id instead of this value.
     */
    private val orderId: Int by lazy {
        arguments?.getInt("orderId") ?: 0
    }

    /**
     * Bundle.getString returns null for a missing key, so "0" is used both when there is no bundle
     * and when the key is absent. Every reload in this fragment sends this value.
     */
    private val orderNo: String by lazy {
        arguments?.getString("orderNo") ?: "0"
    }


    /**
     * Runs the setup that later handlers depend on: toolbar sizing, giving the permission helper
     * to the view model, and creating the loading dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        mViewModel.pMediator = pMediator
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun registorUIChange() {
        // Pops this destination off the navigation back stack.
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mDatabind.tvTurnDownOrder.setOnClickListener {
            showCancelDialog()
        }
        mDatabind.tvCallManager.setOnClickListener {
            // The reply comes back through the message or success observer, and that observer
            // dismisses the dialog.
            loadingDialog.show()
            // Uses the id from the loaded details, so this is only meaningful after a load has
            // filled orderDetails.
            mViewModel.getContactPlatform(mViewModel.orderDetails.id)
        }
        mDatabind.tvSureOrder.setOnClickListener {
            showConfirmOrderDialog()
        }
        mDatabind.tvAbnormalFeedback.setOnClickListener {
            val bundle = Bundle()
            // The next screen receives the id of the loaded order, not the orderId argument of
            // this fragment.
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            findNavController().navigate(R.id.action_orderDetailsFragment_to_abnormalFeedbackFragment, bundle)
        }
        mDatabind.btnUploadLoadPhoto.setOnClickListener {//上传装货照片
            val bundle = Bundle()
            // The value 1 under this key selects the loading photos on the shared photo screen.
            // The unloading button sends 2.
            bundle.putInt("PicturesOfLoadingFragment", 1)
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            // Branch order matters: loadFlag is checked first, so an order with loadFlag 1 and
            // detailState 2 opens read-only (isExamine true). If detailState is 0 or 1 and
            // loadFlag is not 1, no branch matches and isExamine is not put at all.
            when {
                mViewModel.orderDetails.loadFlag == 1 -> {//重新上传：可以查看照片，但不可编辑
                    bundle.putBoolean("isExamine", true)
                }
                mViewModel.orderDetails.detailState >= 3 -> {//已上传：可以查看照片，但不可编辑
                    bundle.putBoolean("isExamine", true)
                }
                mViewModel.orderDetails.detailState == 2 -> {//去上传：可以查看照片，可编辑
                    bundle.putBoolean("isExamine", false)
                }
            }
            findNavController().navigate(R.id.action_orderDetailsFragment_to_picturesOfLoadingFragment, bundle)
        }
        mDatabind.btnSignContract.setOnClickListener {//签订运输合同
            // Signing needs detailState 3 or higher. Below that only a toast is shown and no
            // request is made. Otherwise signContract runs, and its success code 17 opens the
            // e-sign page.
            when {
                mViewModel.orderDetails.detailState < 3 -> {
                    showToast("上传装货磅单后才能签订运输合同")
                    return@setOnClickListener
                }
                else -> {
                    loadingDialog.show()
                    mViewModel.signContract()
                }
            }
        }
        mDatabind.btnUploadUnLoadPhoto.setOnClickListener {//上传卸货照片
            // Unloading photos need detailState 4 or higher. Below that the click only shows a
            // toast.
            if (mViewModel.orderDetails.detailState < 4) {
                showToast("签订运输合同后才能上传卸货磅单")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("PicturesOfLoadingFragment", 2)
            bundle.putInt("orderId", mViewModel.orderDetails.id)
            // Because of the gate above, detailState is at least 4 here, so one branch always
            // matches. For example, detailState 4 with unloadFlag 0 sends isExamine false;
            // detailState 5 or unloadFlag 1 sends true.
            when {
                mViewModel.orderDetails.unloadFlag == 1 -> {//重新上传：可以查看照片，但不可编辑
                    bundle.putBoolean("isExamine", true)
                }
                mViewModel.orderDetails.detailState >= 5 -> {//已上传：可以查看照片，但不可编辑
                    bundle.putBoolean("isExamine", true)
                }
                mViewModel.orderDetails.detailState == 4 -> {//去上传：可以查看照片，可编辑
                    bundle.putBoolean("isExamine", false)
                }
            }
            findNavController().navigate(R.id.action_orderDetailsFragment_to_picturesOfLoadingFragment, bundle)
        }
        mDatabind.btnFreightSettlement.setOnClickListener {//运费结算
        }
        mDatabind.btnWithdrawal.setOnClickListener {//提现

        }
        mDatabind.imgCallLoadPhone.setOnClickListener {
            // The number is stored on the view model before the permission check, because the
            // success code 10 handler reads contactOwnerTel later, not this local value.
            mViewModel.contactOwnerTel = mViewModel.orderDetails.loadMobile
            mViewModel.checkCallPhonePermission()
        }
        mDatabind.imgCallUnLoadPhone.setOnClickListener {
            mViewModel.contactOwnerTel = mViewModel.orderDetails.unloadMobile
            mViewModel.checkCallPhonePermission()
        }
        mDatabind.imgGoLoadLocation.setOnClickListener {
            showBottomDialog(mViewModel.orderDetails.loadLatitude, mViewModel.orderDetails.loadLongitude)
        }
        mDatabind.imgGoUnLoadLocation.setOnClickListener {
            showBottomDialog(mViewModel.orderDetails.unloadLatitude, mViewModel.orderDetails.unloadLongitude)
        }
        mDatabind.tvShowShippingDetails.setOnClickListener {//运费明细
            // The result arrives as success code 8, which opens FreightSettlementPopup built from
            // mViewModel.freightComponent.
            loadingDialog.show()
            mViewModel.getFreightComponent(mViewModel.orderDetails.id)
        }

        // Failure path for every request: it ends the loading state and toasts the view model's
        // text.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
        }

        // Each code ends the request that showed loadingDialog. Some branches show it again right
        // away because they start the next request in a chain.
        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            // Code 7 follows getScanOrderDetails. The binding gets scanOrderDetails, while
            // checkTextView styles the views from orderDetails, so both must be filled by the time
            // code 7 is posted.
            if (it == 7) {
                mDatabind.data = mViewModel.scanOrderDetails
                checkTextView()
            } else if (it == 8) {//运费明细返回成功
                XPopup.Builder(requireActivity())
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(FreightSettlementPopup(requireActivity(), mViewModel.freightComponent))
                    .show()
            } else if (it == 10) {//拨打电话
                // An empty number only shows a toast. Any other value goes to the confirm dialog
                // that places the call.
                if (mViewModel.contactOwnerTel.isEmpty())
                    showToast("未获取到有效电话号码")
                else
                    showCallPhoneDialog(mViewModel.contactOwnerTel)
            } else if (it == 11) {//拒绝接单成功
                showToast("操作成功")
                // After a successful refusal, the screen leaves instead of reloading.
                findNavController().navigateUp()
            } else if (it == 12) {  //选择好车辆跳转到承运人签订
                //提示
                when (mViewModel.orderStateMotorcade.type) {
                    // For types 1 and 2 a CarTeamDialog is shown, and only its right-hand button
                    // sends the next request (confirm or immediatelyChange). Type 3 calls confirm
                    // with no dialog. Any other type does nothing further.
                    1 -> {  //选择的车辆属于车队，第一步：提示车队签订主声明
                        val dialog = CarTeamDialog(requireContext(), 1, mViewModel.orderStateMotorcade)
                        dialog.setOnRightClickListener {
                            loadingDialog.show()
                            mViewModel.confirm()
                        }
                        dialog.show()
                    }
                    2 -> {  //选择的车辆属于司机，第一步：提示是否同意实时变动联系方式
                        val dialog = CarTeamDialog(requireContext(), 2, mViewModel.orderStateMotorcade)
                        dialog.setOnRightClickListener {
                            loadingDialog.show()
                            mViewModel.immediatelyChange()
                        }
                        dialog.show()
                    }
                    3 -> {  //判断属于身份证，直接到签订承运人声明
                        loadingDialog.show()
                        mViewModel.confirm()
                    }
                }
            } else if (it == 20) { //承运人协议接口返回    根据type跳转相应页面
                // Handles the reply to confirm. Type 1 only shows a notice naming
                // payeeInfo.payeeName and sends no request. Type 2 starts verifyCar, whose result
                // arrives on getFaceOrCarSuccess. Type 3 reloads the order, which comes back as
                // code 7 and redraws the steps.
                when (mViewModel.confirmType.type) {
                    1 -> {  //发送车主确认
                        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asConfirm("", "请先通知车队长${mViewModel.orderStateMotorcade.payeeInfo.payeeName}签订车主声明。", "", "我知道了", {}, null, true)
                            .show()
                    }
                    2 -> {  //车主人脸核身
                        loadingDialog.show()
                        mViewModel.verifyCar()
                    }
                    3 -> { //承运人签订成功
                        showToast("接单成功")
                        loadingDialog.show()
                        mViewModel.getScanOrderDetails(orderNo)
                    }
                }
            } else if (it == 21) {//车主确认/司机实时联系方式确认/车队/司机身份证 确认成功 再次调用承运人确认接口
                // Code 21 sends confirm again, so the flow returns to the code 20 branch above.
                // Only its type 3 reloads the order.
                loadingDialog.show()
                mViewModel.confirm()
            } else if (it == 17) {
                // No loading dialog is shown for the e-sign page. When the user comes back,
                // onResume reloads the order.
                EsignSdk.getInstance().startH5Activity(requireActivity(), mViewModel.signContractUrl)
            }
        }

        // Opens AgreementActivity with ReadAgreement set to 3 and the emitted value as
        // ownerVerify. The loading shown before verifyCar is dismissed here, not in the success
        // observer.
        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 3)
            intent.putExtra("ownerVerify", it)
            startActivity(intent)
        }

        mDatabind.btnGoAuth.setOnClickListener {//去认证
            // The event is posted as sticky data on the "auth" channel before navigating up, so a
            // receiver that subscribes after this screen closes can still get it.
            LiveDataBus.with<String>("auth").postStickyData("auth")
            findNavController().navigateUp()
        }
    }

    /**
     * Restyles labels, visibility and the progress steps from orderDetails. Nothing here resets a
     * view to its layout default, so a view styled by one call keeps that style on later calls
     * unless a later branch overwrites it.
     */
    private fun checkTextView() {
        // A null weight makes the label INVISIBLE, which keeps its space in the layout. The text
        // is still built, as prefix + value + unit, so 32.5 shows "32.5" between the prefix and
        // the unit.
        mDatabind.tvUploadLoadWeight.visibility = if (mViewModel.orderDetails.loadWeight == null) View.INVISIBLE else View.VISIBLE
        mDatabind.tvUploadLoadWeight.text = "吨位:" + mViewModel.orderDetails.loadWeight + "吨"
        mDatabind.tvUploadUnLoadWeight.visibility = if (mViewModel.orderDetails.unloadWeight == null) View.INVISIBLE else View.VISIBLE
        mDatabind.tvUploadUnLoadWeight.text = "吨位:" + mViewModel.orderDetails.unloadWeight + "吨"
        // Any state above 1 shows every step control and hides the bottom bar, groupList and the
        // auth button. The authStatus check below runs afterwards and can show the bar and the
        // auth button again, so this order must be kept.
        if (mViewModel.orderDetails.detailState > 1) {//除待接单 隐藏按钮条 显示所有组件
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

        //司机身份认证状态
        if (mViewModel.orderDetails.authStatus == 1) {//未认证
            //底部按钮条显示
            mDatabind.viewBottom.visibility = View.VISIBLE
            // With authStatus 1, the detailState styling and the flag overrides below are skipped
            // entirely, so an order at any stage keeps its default step look.
            mDatabind.btnGoAuth.visibility = View.VISIBLE
        } else {
            // Each state paints every step up to and including the current one. For example, state
            // 4 marks steps 1 and 2 as done with their connectors and step 3 as to-upload, with no
            // connector after step 3. Values outside 1 to 8 match no branch and leave the layout
            // defaults.
            when (mViewModel.orderDetails.detailState) {//0已取消 1未接单 2待上传装货磅单  3已上传装货磅单/待签订 4已签订/待上传卸货磅单 5待结算 6结算中 7已结算 8已提现
                // Only this state shows groupList. The block above hides it for every state above
                // 1.
                1 -> {//底部按钮显示
                    mDatabind.viewBottom.visibility = View.VISIBLE
                    mDatabind.groupList.visibility = View.VISIBLE
                }
                // Only the first dot turns green here. Its connector stays default until state 3.
                2 -> {//流程条第一步标为绿色
                    mDatabind.btnUploadLoadPhoto.text = "去上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                }
                3 -> {//流程条第二步标为绿色
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第二步
                    mDatabind.btnSignContract.text = "去签署"
                    mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnSignContract.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                }
                4 -> {//流程条第三步标为绿色
                    //第一步
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第二步
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnSignContract.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第三步
                    mDatabind.btnUploadUnLoadPhoto.text = "去上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadUnLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                }
                // States 5 and 6 share one branch and get identical text and colours, including
                // the fourth-step label.
                5, 6 -> {//流程条第4步标为绿色
                    //第一步
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第二步
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnSignContract.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第三步
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadUnLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第四步
                    mDatabind.btnFreightSettlement.text = "结算中"
                    mDatabind.btnFreightSettlement.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnFreightSettlement.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                }
                // The last connector, viewVertical4, turns green from this state on, together with
                // the fifth dot.
                7 -> {//流程条第5步标为绿色
                    //第一步
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第二步
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnSignContract.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第三步
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadUnLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第四步
                    mDatabind.btnFreightSettlement.text = "已结算"
                    mDatabind.btnFreightSettlement.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnFreightSettlement.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical4.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第五步
                    mDatabind.btnWithdrawal.text = "待提现"
                    mDatabind.btnWithdrawal.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnWithdrawal.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound5.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                }
                // Same as state 7 except for the withdrawal button text.
                8 -> {
                    //第一步
                    mDatabind.btnUploadLoadPhoto.text = "已上传"
                    mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical1.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第二步
                    mDatabind.btnSignContract.text = "已签署"
                    mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnSignContract.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical2.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第三步
                    mDatabind.btnUploadUnLoadPhoto.text = "已上传"
                    mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnUploadUnLoadPhoto.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound3.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical3.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第四步
                    mDatabind.btnFreightSettlement.text = "已结算"
                    mDatabind.btnFreightSettlement.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    mDatabind.btnFreightSettlement.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound4.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.viewVertical4.background = ContextCompat.getDrawable(requireContext(), R.color.color_018E6F)
                    //第五步
                    mDatabind.btnWithdrawal.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius16)
                    mDatabind.viewRound5.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_round)
                    mDatabind.btnWithdrawal.text = "已提现"
                    mDatabind.btnWithdrawal.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                }
            }
            // These checks run after the state switch, so the red "redo" style replaces whatever
            // the switch set. For example, state 5 with contractFlag 1 shows a red re-sign button
            // instead of the signed one.
            if (mViewModel.orderDetails.contractFlag == 1) {
                mDatabind.btnSignContract.text = "重新签署"
                mDatabind.btnSignContract.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                mDatabind.btnSignContract.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
            // A loadFlag of 1 also makes the upload click open the photo screen read-only,
            // whatever detailState is.
            if (mViewModel.orderDetails.loadFlag == 1) {
                //第一步
                mDatabind.btnUploadLoadPhoto.text = "重新上传"
                mDatabind.btnUploadLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                mDatabind.btnUploadLoadPhoto.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
            // As with loadFlag, unloadFlag 1 turns the button red here, and its click handler then
            // sends isExamine true.
            if (mViewModel.orderDetails.unloadFlag == 1) {
                //第三步
                mDatabind.btnUploadUnLoadPhoto.text = "重新上传"
                mDatabind.btnUploadUnLoadPhoto.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                mDatabind.btnUploadUnLoadPhoto.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_radius16)
            }
        }
    }

    private fun showBottomDialog(lat: String, lon: String) {
        XPopup.Builder(requireContext()).isDarkTheme(false).hasShadowBg(true)
            .isDestroyOnDismiss(true).asBottomList(
                "请选择导航方式", arrayOf("高德地图", "百度地图")
            ) { index, text ->
                when (index) {
                    0 -> {
                        if (Utils.isAvailable(requireContext(), "com.autonavi.minimap"))
                            startActivity(Utils.goNavigation(1, lat.toDouble(), lon.toDouble(), ""))
                        else
                            showToast("请先安装高德地图")
                    }
                    1 -> {
                        if (Utils.isAvailable(requireContext(), "com.baidu.BaiduMap"))
                            startActivity(Utils.goNavigation(2, lat.toDouble(), lon.toDouble(), ""))
                        else
                            showToast("请先安装百度地图")
                    }
                }
            }
            .show()
    }

    /**
     * Intent.ACTION_CALL dials at once without the dialer screen, and Android requires the
     * CALL_PHONE permission for it. This dialog is reached only through success code 10, which the
     * view model posts after its permission check.
     */
    private fun showCallPhoneDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拨打 $phoneNum", "取消", "确定", {
                val intent = Intent(Intent.ACTION_CALL)
                // The number is placed into a tel: URI as it is, with no formatting or validation.
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            }, {}, false)
            .show()
    }

    /**
     * Called when a fragment transaction hides or shows this fragment. Coming back into view
     * triggers a full reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadingDialog.show()
            mViewModel.getScanOrderDetails(orderNo)
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false when the fragment is hidden, detached or has no visible view, so a
        // resume while hidden does not load.
        if (isVisible) {
            loadingDialog.show()
            mViewModel.getScanOrderDetails(orderNo)
        }
    }

    /**
     * Confirming the refusal calls refuseOrderReceiving, whose success code 11 shows a toast and
     * leaves the screen. Cancel does nothing.
     */
    private fun showCancelDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拒绝接单", "取消", "拒绝", {
                loadingDialog.show()
                mViewModel.refuseOrderReceiving()
            }, {}, false)
            .show()
    }

    /**
     * Only the confirm button sends confirmOrderReceiving. Cancel and the back button just close
     * the dialog, and tapping outside does not dismiss it.
     */
    private fun showConfirmOrderDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否确认接单", "取消", "确定", {
                loadingDialog.show()
                mViewModel.confirmOrderReceiving()
            }, {}, false)
            .show()
    }

    /**
     * Every load goes by orderNo through the scan endpoint; once the order is the driver's, the
     * view model then loads its details.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Shown before the request so that the code 7 or message observer can dismiss it.
        loadingDialog.show()
        mViewModel.getScanOrderDetails(orderNo)
    }

    /**
     * Makes the toolbar tall enough to cover both the status bar and the action bar. For example,
     * a 168 px action bar and a 72 px status bar give a height of 240 px with 72 px of top
     * padding, so the toolbar content sits just below the status bar.
     */
    private fun initToolbar() {
        // A new ConstraintLayout.LayoutParams carries no constraints, so setting it replaces any
        // constraints and margins the toolbar had from XML.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.setLayoutParams(params)
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    /**
     * The layout is fragment_scan_order_details.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_order_details
    }

    /**
     * Nothing happens here. The first load is started in lazyLoadData.
     */
    override fun initData() {
    }
}
