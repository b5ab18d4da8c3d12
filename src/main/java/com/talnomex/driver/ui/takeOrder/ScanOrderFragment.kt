/*
 * Shows a scanned order passed in the "scanOrder" argument and lets the driver take it or add it
 * to an order list. Either button records the choice in status, shows the loading dialog and asks
 * the view model for user data. The userDataSuccess observer then either opens one agreement
 * dialog or navigates to the car-choice screen with status. Agreement dialogs start
 * verifyFaceOrCar or authPowerAttorney. Their results come back through the view model's LiveData
 * observers, which dismiss the shared loading dialog and start the agreement activity or show a
 * toast.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.bean.ScanOrder
import com.talnomex.driver.databinding.FragmentScanOrderBinding
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ScanOrderViewModel
import com.talnomex.driver.widget.LoadingDialog

class ScanOrderFragment : BaseFragment<ScanOrderViewModel, FragmentScanOrderBinding>() {

    /**
     * Created in initView, so any click handler that shows it must only run after initView.
     */
    lateinit var loadingDialog: LoadingDialog

    // 1: take the order, 2: add to the order list
    var status = 1

    /**
     * Read once on first access; if the argument is missing, every field shown is null and the id
     * sent onward falls back to 0.
     */
    private val scanOrder: ScanOrder? by lazy { arguments?.getParcelable("scanOrder") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_order
    }


    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireActivity())
        mViewModel.authSucMsg.observe(this) {
            loadingDialog.dismiss()
            showToast("授权成功")
        }
        // Flags are checked in a fixed order: entrustStatus, then qcEntrustStatus, then
        // snapStatus, so only the first one that is set opens a dialog per response. A dialog
        // opens only while the fragment is visible; otherwise the else branch runs.
        mViewModel.userDataSuccess.observe(this) {
            loadingDialog.dismiss()
            if (it.entrustStatus && isVisible) {//先判断普通运输协议
                showSignDialog()
            } else if (it.qcEntrustStatus && isVisible) {
                showSignCQDialog()
            } else if (it.snapStatus && isVisible) {
                showSignRWDialog()
            } else {
                // Both branches pass the same dispatchTruckId and differ only in the status value,
                // which mirrors the button that set status before getUserData_2.
                if (status == 1) {
                    val bundle = Bundle()
                    bundle.putInt("dispatchTruckId", scanOrder?.id ?: 0)
                    bundle.putInt("status", 1)
                    findNavController().navigate(
                        R.id.action_scanFragment_to_chooseCarFragment,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putInt("dispatchTruckId", scanOrder?.id ?: 0)
                    bundle.putInt("status", 2)
                    findNavController().navigate(
                        R.id.action_scanFragment_to_chooseCarFragment,
                        bundle
                    )
                }
            }
        }
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {

            findNavController().navigateUp()


        }
        // Sets status before the request so the userDataSuccess observer knows which action
        // started it.
        mDatabind.confirmReceipt.setOnClickListener {
            status = 1
            loadingDialog.show()
            mViewModel.getUserData_2()


        }
        mDatabind.btnAddOrderList.setOnClickListener {

            status = 2
            loadingDialog.show()
            mViewModel.getUserData_2()

        }
        mDatabind.tvOrderDetails.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("OrderDetailsFragment", 0)
            bundle.putString("orderNo", scanOrder?.orderNo)
            findNavController().navigate(R.id.action_scanFragment_to_scanDetails, bundle)
        }
        // Uses only the first returned string; a null or empty list gives an empty ownerVerify
        // extra.
        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            var faceOrCar = ""
            if (it != null) {
                if (it.size == 0) {
                    faceOrCar = ""
                } else {
                    faceOrCar = it[0]
                }
            }
            // userData is non-null here only because the sign dialogs that start verifyFaceOrCar
            // open after userDataSuccess. If both flags are true, AgreementActivity is started
            // only once.
            if (mViewModel.userData!!.entrustStatus) {
                // Both flag branches start the same activity with ReadAgreement 6, so the result
                // depends only on whether either flag is set.
                val intent = Intent(requireActivity(), AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 6)
                intent.putExtra("ownerVerify", faceOrCar)
                startActivity(intent)
            } else if (mViewModel.userData!!.qcEntrustStatus) {
                val intent = Intent(requireActivity(), AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 6)
                intent.putExtra("ownerVerify", faceOrCar)
                startActivity(intent)
            }


        }
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
        }
        // Leaves the screen after a successful evaluation, which showPostEvaluation starts.
        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            showToast("评价成功")
            findNavController().navigateUp()
        }

    }

    override fun initData() {
        try {
            // A failure while filling any view is caught, so the views set before it keep their
            // text.
            mDatabind.tvGoodsName.setText(scanOrder?.goodsName)
            mDatabind.tvShippingAddress.setText(scanOrder?.loadAddr)
            mDatabind.tvUnloadingAddress.setText(scanOrder?.unloadAddr)
            mDatabind.tvTime.setText("${scanOrder?.loadDate}   装货")
            // Builds "freight+unit  |  weight吨", for example freight 120, unit 元/吨 and weight 30
            // give "120元/吨  |  30吨".
            mDatabind.tvDetails.setText(
                String.format(
                    "%s%s  |  %s吨",
                    scanOrder?.freight,
                    scanOrder?.freightUnitName,
                    scanOrder?.weight
                )
            )
            mDatabind.tvMoney.setText(scanOrder?.amount)
            mDatabind.tvPlateNo.setText(scanOrder?.plateNo)
            mDatabind.tvDistance.setText("${scanOrder?.distance ?: null}km")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPostEvaluation() {
        // Confirming shows the loading dialog and calls postServiceEvaluation; the success or
        // message observer dismisses it.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asConfirm("", "确定提交",
                "取消", "确定",
                {
                    loadingDialog.show()
                    mViewModel.postServiceEvaluation()
                }, { }, false
            ).show()
    }


    private fun initToolbar() {
        // Starts as match-parent width and wrap-content height, then the height is set to the
        // action bar height plus the status bar height.
        val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        layoutParams.height = QMUIDisplayHelper.getActionBarHeight(activity) +
                QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = layoutParams
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar inside the taller view.
        mDatabind.toolbar.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(
                context
            ), 0, 0
        )
    }


    private fun showSignDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asConfirm("", "请您签署平台代办委托服务协议后再开始接单",
                "取消", "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    // The result arrives in getFaceOrCarSuccess, which opens AgreementActivity.
                    mViewModel.verifyFaceOrCar(4)


                }, { }, false
            ).show()
    }

    private fun showSignCQDialog() {
        val spannableString = SpannableString("请您签署平台代办委托服务协议税务临登授权书后再开始接单\n为满足监管要求，需签署多份协议文件")
        // The span runs from 27 to 45. Index 27 is the newline after the 27-character first
        // sentence, and the 17-character second sentence ends at 45, so the whole second line
        // takes the color.
        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_FFAABBB7)
            ), 27, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asConfirm("", spannableString,
                "取消", "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.verifyFaceOrCar(5)
                }, { }, false
            ).show()
    }

    private fun showSignRWDialog() {
        // Needs userData, which is set before userDataSuccess opens this dialog.
        var content = "本人${mViewModel.userData!!.fullName}(身份证号码:${mViewModel.userData!!.idCard}），" +
                "委托示例企业(社会信用代码: 000000000000000000）到税务局办理“临时税务登记”" +
                "等涉税事项，包括但不限于登记、注销、变更，代为进行增值税运输发票开具等有" +
                "关事宜，办理结果及相关法律责任由委托人负责。\n\n" + "特此授权"
        val spannableString = SpannableString(content)
        // highlight the name and the ID card number
        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_FFFF9500)
            ), 2, mViewModel.userData!!.fullName.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The ID starts after 本人 (2 chars) plus the name plus "(身份证号码:" (7 chars). For a
        // 3-character name it covers 12 up to 12 plus the ID length.
        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_FFFF9500)
            ),
            9 + mViewModel.userData!!.fullName.length, 9 + mViewModel.userData!!.fullName.length + mViewModel.userData!!.idCard.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The cancel text is empty and the last argument true hides the cancel button. Outside
        // touches do not dismiss, so the only way out is to confirm, which calls authPowerAttorney
        // and ends in the authSucMsg toast.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asConfirm("税务临登授权书", spannableString,
                "", "确认",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.authPowerAttorney()


                }, { }, true
            ).show()
    }


}
