/*
 * Shows one pallet freight order, chosen by the orderId argument, and offers calling the owner,
 * map navigation to the load and unload points, and a freight-cost popup. lazyLoadData starts the
 * detail request, and the view model answers through LiveData that registorUIChange observes:
 * success codes bind data, open the cost popup or confirm the owner was contacted, message shows a
 * toast, and proxyError starts the signing flow. That flow calls verifySign, whose
 * getSignAgencySuccess result opens AgreementActivity. Every observer dismisses the shared
 * loadingDialog, which initView must create before any handler or load shows it.
 */
package com.talnomex.driver.ui.findGoods

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentPalletDetailsBinding
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.OrderDetailsViewModel
import com.talnomex.driver.widget.FreightSettlementPopup
import com.talnomex.driver.widget.LoadingDialog

/**
 * 卡班货源详情
 */
class PalletDetailsFragment : BaseFragment<OrderDetailsViewModel, FragmentPalletDetailsBinding>() {
    /**
     * Falls back to 0 when the fragment has no arguments or no "orderId" key, so requests are
     * still sent, with id 0.
     */
    private val orderId by lazy { arguments?.getInt("orderId", 0) ?: 0 }
    /**
     * Shared by every request path: each path shows it before calling the view model, and each
     * LiveData observer dismisses it.
     */
    private lateinit var loadingDialog: LoadingDialog
    override fun getLayoutId() = R.layout.fragment_pallet_details

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun initData() {
    }

    /**
     * All click handlers read mViewModel.palletOrderDetails directly, so they show whatever the
     * view model holds at tap time.
     */
    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }
        mDatabind.btnCallManager.setOnClickListener {
            // contactOwner is set to true by the success code 3 branch, so after one successful
            // getCallOwner request, later taps go straight to the dial confirmation instead of
            // another request.
            if (mViewModel.palletOrderDetails.contactOwner) showCallPhoneDialog(mViewModel.palletOrderDetails.tel)
            else {
                loadingDialog.show()
                mViewModel.getCallOwner(orderId)
            }

        }
        mDatabind.imgGoLoadLocation.setOnClickListener {
            showBottomDialog(mViewModel.palletOrderDetails.loadLatitude, mViewModel.palletOrderDetails.loadLongitude)
        }
        mDatabind.imgGoUnLoadLocation.setOnClickListener {
            showBottomDialog(mViewModel.palletOrderDetails.unloadLatitude, mViewModel.palletOrderDetails.unloadLongitude)
        }
        mDatabind.tvShowShippingDetails.setOnClickListener {
            // Copies the total and freight text into the shared freightComponent before the popup
            // is built, because the popup reads from that object.
            mViewModel.freightComponent.totalAmount = mViewModel.palletOrderDetails.totalPrice
            mViewModel.freightComponent.title = mViewModel.palletOrderDetails.freightInfo
            XPopup.Builder(requireActivity()).enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(FreightSettlementPopup(requireActivity(), mViewModel.freightComponent)).show()
        }
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
        }
        // Any proxy error is handled by asking the driver to sign the agency agreement rather than
        // by showing the error.
        mViewModel.proxyError.observe(this) {
            loadingDialog.dismiss()
            showSignDialog()
        }
        mViewModel.getSignAgencySuccess.observe(this) {
            loadingDialog.dismiss()
            // A null or empty list yields an empty url; otherwise only the first entry is passed
            // to the agreement screen.
            val url = if (it.isNullOrEmpty()) "" else it[0]
            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 6)
            intent.putExtra("ownerVerify", url)
            startActivity(intent)
        }
        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            when (it) {
                7 -> {//查看详情
                    mDatabind.setData(mViewModel.palletOrderDetails)
                }
                8 -> {//展示费用
                    XPopup.Builder(requireActivity())
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(FreightSettlementPopup(requireActivity(), mViewModel.freightComponent))
                        .show()
                }
                3 -> {// 联系货主
                    loadingDialog.dismiss()
                    // Setting the flag here lets the call button skip the request on later taps
                    // while this view model instance lives.
                    mViewModel.palletOrderDetails.contactOwner = true
                    showCallOwnerDialog(mViewModel.palletOrderDetails.tel)
                }
            }
        }
    }

    /**
     * The response arrives through the success observer with code 7, which binds
     * palletOrderDetails to the layout.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadingDialog.show()
        mViewModel.getPalletDetails(orderId)
    }

    private fun showCallPhoneDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拨打 $phoneNum", "取消", "确定", {
                // ACTION_CALL dials immediately, unlike ACTION_DIAL, so it depends on the app
                // holding the call permission.
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            }, {}, false)
            .show()
    }

    private fun showCallOwnerDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("立即联系货主", "货主已收到您的信息，请等待货主联系。也可拨打货主电话", "等待联系", "立即拨打", {
                // The positive button leads to a second confirmation before the number is actually
                // dialed.
                showCallPhoneDialog(phoneNum)
            }, {}, false)
            .show()
    }

    private fun showBottomDialog(lat: String, lon: String) {
        XPopup.Builder(requireContext())
            .isDarkTheme(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "请选择导航方式",
                arrayOf("高德地图", "百度地图")
            ) { position, _ ->
                when (position) {
                    0 -> {
                        // Each branch checks that the map app's package is installed before
                        // launching, and shows a toast otherwise; the first list item passes 1 to
                        // goNavigation and the second passes 2.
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

    private fun initToolbar() {
        val params =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The toolbar grows by the status bar height and gets the same amount as top padding, so
        // its content sits below the status bar, for example a 56 px action bar plus a 24 px
        // status bar gives 80 px with 24 px top padding.
        params.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(context),
            0,
            0
        )
    }

    private fun showSignDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "请您签署平台代办委托服务协议后再开始接单", "取消", "立即签署", {
                // The result of verifySign comes back through getSignAgencySuccess, which
                // dismisses this dialog and opens the agreement screen.
                loadingDialog.showDialog("请稍等")
                mViewModel.verifySign(4)
            }, {}, false)
            .show()
    }
}
