/*
 * Shows a paged list of goods sources in two modes: an address-filtered list (mode 1) and a nearby
 * list queried by device coordinates (mode 2). Switching to mode 2 checks GPS, then location
 * permission through the PermissionsDispatcher-generated showLocationWithPermissionCheck, then
 * starts the location service; mListener stores the coordinates and triggers a pull-to-refresh,
 * whose listener calls getPalletList for the current mode. The ViewModel reports outcomes as
 * integer codes on success, which the observer in registorUIChange maps to UI updates.
 * currentTextType, the address filters, the coordinates and isShowFragment are the state that
 * these callbacks share.
 */
package com.talnomex.driver.ui.findGoods

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.google.android.material.snackbar.Snackbar
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.adapter.FindGoodsAdapter
import com.talnomex.driver.databinding.FragmentFindGoodsBinding
import com.talnomex.driver.location.baidu.service.LocationService
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.PermissionPageManagement
import com.talnomex.driver.util.isOPen
import com.talnomex.driver.util.lacksCallPermission
import com.talnomex.driver.util.openGPS
import com.talnomex.driver.util.showCustomToast
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.FindGoodsViewModel
import com.talnomex.driver.widget.ChangePassWordDialog
import com.talnomex.driver.widget.LoadingDialog
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class FindGoodsFragment : BaseFragment<FindGoodsViewModel, FragmentFindGoodsBinding>() {

    companion object {
        fun newInstance() = FindGoodsFragment()
    }

    /**
     * Created in initView; confirming sends the passwords to forceupdatePwd, and success code 28
     * dismisses it.
     */
    private var changePassWordDialog: ChangePassWordDialog? = null

    /**
     * Created in initView, so the listener, observers and initData all depend on initView having
     * run first.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Assigned from App.locationService in initData; onDestroyView unregisters mListener from it.
     */
    private lateinit var locationService: LocationService

    /**
     * Shown before the location permission request when no rationale is due; every permission
     * outcome dismisses it.
     */
    private var snackbar: Snackbar? = null

    /**
     * 1 selects the address-filtered list and 2 the nearby list; only checkTextColorSize changes
     * it, and the refresh and load-more listeners branch on it.
     */
    private var currentTextType = 1

    /**
     * Records which address button opened the picker, so the sticky "getLoadingAddress" result
     * fills the shipping field when 1 and the unloading field otherwise.
     */
    private var loadingType = 1

    /**
     * An empty string means no filter; the picker's "全国" label is stored as empty.
     */
    private var mLoadingAddress: String = ""
    private var unLoadingAddress: String = ""

    /**
     * Empty until the first location fix, so a nearby query made before that sends empty
     * coordinates.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    /**
     * False while the fragment is hidden; it stops location callbacks from refreshing the list or
     * showing toasts in the background.
     */
    private var isShowFragment = true

    /**
     * Stops the service as soon as a location arrives, stores the coordinates and closes the
     * loading dialog.
     */
    private val mListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            locationService.stop()
            val addr = location.addrStr //获取详细地址信息
            val province = location.province //获取省份

            val city = location.city //获取城市
            val street = location.street //获取街道

            val town = location.town //获取城镇
            val district = location.district //获取区县
            val lat = location.latitude //获取纬度信息
            val lon = location.longitude //获取经度信息

            // Stored before the refresh below, because the refresh listener reads them when
            // currentTextType is 2.
            mLatitude = location.latitude.toString()
            mLongitude = location.longitude.toString()

            loadingDialog.dismiss()

            // A fix without a province closes the dialog but loads nothing, and a hidden fragment
            // does not reload.
            if (isShowFragment && location.province != null) {
                mDatabind.refreshLayout.autoRefresh()
            }
        }

        override fun onConnectHotSpotMessage(s: String, i: Int) {
            super.onConnectHotSpotMessage(s, i)
        }

        // Returns early while hidden; otherwise it closes the dialog and stops the service, then
        // shows a toast only for the listed locType and diagnosticType pairs. Any other pair ends
        // silently.
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            if (!isShowFragment) return
            loadingDialog.dismiss()
            locationService.stop()
            when (locType) {
                62 -> {
                    when (diagnosticType) {
                        4 -> {
                            showToast("定位失败，无法获取任何有效定位依据")
                        }
                        5 -> {
                            showToast("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                        }
                        6 -> {
                            showToast("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试")
                        }
                        7 -> {
                            showToast("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试")
                        }
                        9 -> {
                            showToast("定位失败，无法获取任何有效定位依据")
                        }
                    }
                }
                67 -> {
                    when (diagnosticType) {
                        3 -> {
                            showToast("定位失败，请您检查您的网络状态")
                        }
                    }
                }
                167 -> {
                    when (diagnosticType) {
                        8 -> {
                            showToast("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                        }
                    }
                }
            }
        }
    }


    override fun getLayoutId() = R.layout.fragment_find_goods

    /**
     * The adapter set here is what registorUIChange attaches its click handlers to; because those
     * use ?. calls, a missing adapter would attach nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式代码
        initToolbar()
        loadingDialog = LoadingDialog(requireActivity())
        mDatabind.manager = WrapContentLinearLayoutManager(activity as Context)
        // Adds the spacing decoration only when none exists, so running initView again on the same
        // RecyclerView does not stack the spacing.
        if (mDatabind.recyclerView.itemDecorationCount == 0) {
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1, 10f.dp2px.toInt(), true
                )
            )
        }
        mDatabind.adapter = FindGoodsAdapter(requireActivity())

        // Cancelling closes the dialog and posts a sticky "logOutSuccess" event to observers of
        // that key.
        changePassWordDialog = ChangePassWordDialog(requireActivity(), object : ChangePassWordDialog.OnAgreeClickListener {
                override fun confirm(dialog: ChangePassWordDialog?, newPassWord: String, newPassWordAgain: String) {
                    mViewModel.forceupdatePwd(requireActivity(), newPassWord, newPassWordAgain)
                }

                override fun cancel(dialog: ChangePassWordDialog?) {
                    dialog?.dismiss()
                    LiveDataBus.with<String>("logOutSuccess").postStickyData("logOutSuccess")
                }
            })
    }


    override fun registorUIChange() {
        // The ViewModel flag is also cleared so that success code 2 does not show the tip group
        // again.
        mDatabind.imgTipCancel.setOnClickListener {
            mViewModel.isShowTip = false
            mDatabind.groupList.visibility = View.GONE
        }
        // Acts only when switching from mode 2: it clears the rows first, so the refresh does not
        // mix nearby and filtered results.
        mDatabind.tvHotCommodity.setOnClickListener {
            /**货源切换*/
            if (currentTextType != 1) {
                mDatabind.adapter?.clear()
                checkTextColorSize(1)
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        // With GPS off this only offers the system settings; with GPS on it requests permission,
        // and once that is granted showLocation switches the mode.
        mDatabind.tvNearCommodity.setOnClickListener {
            if (currentTextType != 2) {
                //检查定位权限，是否打开GPS
                if (!isOPen(requireContext())) {
                    //没开启
                    val dialog = AlertDialog.Builder(requireContext())
                        .setTitle("提示")
                        .setMessage("检测到GPS定位服务未开启，需开启定位服务")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("开启",
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                openGPS(requireContext())
                            })
                        .show()
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)//设置按钮颜色
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)//设置按钮颜色
                } else {
                    // When no rationale is due, which is the case on a first request or after
                    // "never ask again", the snackbar explains the request before the system
                    // dialog or the denial callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(requireActivity(), *mViewModel.PERMISSION_SHOWLOCATION)) {
                        snackbar = showSnackBar(
                            view,
                            resources.getString(R.string.location_text)
                        )
                    }
                    // Generated by PermissionsDispatcher from the annotations below: it calls
                    // showLocation if the permissions are already held, or otherwise requests
                    // them.
                    showLocationWithPermissionCheck()
                }
            }
        }
        mDatabind.tvCommunicationRecord.setOnClickListener {
            /**联系消息*/
            findNavController().navigate(R.id.action_mainFragment_to_myCommunicationFragment)
        }
        mDatabind.tvTips.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("PicturesOfLoadingFragment", 1)
            // tvTips is visible only when checkLiveData reported eject, and checkBean supplies the
            // order passed on.
            bundle.putInt("orderId", mViewModel.checkBean.orderId)
            bundle.putBoolean("isExamine", false)
            findNavController().navigate(R.id.action_mainFragment_to_picturesOfLoadingFragment, bundle)
        }
        mDatabind.tvShippingAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("SelectAddressFragment", 1)
            // Set before navigating so that the sticky address result returning from the picker
            // lands in the shipping field.
            loadingType = 1
            findNavController().navigate(R.id.action_mainFragment_to_selectAddressFragment, bundle)
        }
        mDatabind.tvUnloadingAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("SelectAddressFragment", 2)
            // Likewise routes the returning address into the unloading field.
            loadingType = 2
            findNavController().navigate(R.id.action_mainFragment_to_selectAddressFragment, bundle)
        }
        // The callback receives the row position and looks up its id; without authStatus it only
        // shows a toast.
        mDatabind.adapter?.onOrderDetailsClickListener = {
            if (mViewModel.authStatus) {
                val bundle = Bundle()
                bundle.putInt("OrderDetailsFragment", 0)
                mDatabind.adapter?.getData()?.get(it)?.let { details ->
                    bundle.putInt("orderId", details.id)
                }
                findNavController().navigate(R.id.action_mainFragment_to_palletDetailsFragment, bundle)
            } else {
                showToast("请进入我的页面进行个人认证和车辆认证")
            }
        }
        // The first tap asks the backend through getCallOwner and stores the position, and success
        // code 3 then marks the row; later taps on a marked row skip the request and offer the
        // call directly.
        mDatabind.adapter?.onContactOwnerClickListener = contactOwner@{

            if (mViewModel.authStatus) {
                if (mDatabind.adapter?.getData()?.get(it)?.contactOwner == true) {
                    //如果已经点击过，则弹出拨打电话
                    mDatabind.adapter?.getData()?.get(it)?.tel?.let { tel ->
                        showCallPhoneDialog(tel)
                    }
                    return@contactOwner
                }
                //通知后台联系车主。未点击过，再请求
                //记录position
                mViewModel.callOwnerPosition = it

                mDatabind.adapter?.getData()?.get(it)?.let { details ->
                    loadingDialog.showDialog("请稍等")
                    mViewModel.getCallOwner(details.id)
                }
            } else {
                showToast("请先认证，认证后再联系")
            }
        }
        // Every error message ends the refresh and load-more states. Text containing "HTTP 400"
        // reloads the auth status instead of showing a toast.
        mViewModel.message.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
            if (it.contains("HTTP 400")) {
                loadingDialog.show()
                mViewModel.getAuthStatus_2()
                return@observe
            }
            showToast(it)
            // The empty tip reflects the rows already in the adapter, so an error on a later page
            // keeps the existing list visible.
            if (mDatabind.adapter?.getData()?.size == 0) {
                mDatabind.tvNoDataTip.visibility = View.VISIBLE
            } else {
                mDatabind.tvNoDataTip.visibility = View.GONE
            }
        }

        // This error path leads to the agreement-signing prompt.
        mViewModel.proxyError.observe(this) {
            loadingDialog.dismiss()
            showSignDialog()
        }

        // Codes handled: 2 is auth status loaded, 1 is a page of goods loaded, 3 is owner
        // contacted, 28 is password changed and 6 starts locating; other codes are ignored.
        mViewModel.success.observe(this) { type ->
            when (type) {
                2 -> {
                    loadingDialog.dismiss()
                    // The tip group appears only for an unauthenticated user who has not dismissed
                    // it.
                    if (mViewModel.authStatus) {
                        mDatabind.groupList.visibility = View.GONE
                    } else if (mViewModel.isShowTip) {
                        mDatabind.groupList.visibility = View.VISIBLE
                    }
                    //判断是否需要修改密码
                    if (mViewModel.updatePwd) {
                        changePassWordDialog?.show()
                    }
                }
                1 -> {
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.refreshLayout.finishLoadMore()
                    loadingDialog.dismiss()
                    // Pages are appended, and load-more is disabled once a page returns fewer than
                    // 10 items: 7 items turn it off, while 10 leave it on.
                    mViewModel.palletData?.let { param ->
                        mDatabind.adapter?.addData(param.list)
                        if (param.list.size < 10) {
                            //数据全部加载完毕
                            mDatabind.refreshLayout.setEnableLoadMore(false)
                        } else {
                            //成功获取更多数据
                            mDatabind.refreshLayout.setEnableLoadMore(true)
                        }
                    }
                    if (mDatabind.adapter?.getData()?.size == 0) {
                        mDatabind.tvNoDataTip.visibility = View.VISIBLE
                    } else {
                        mDatabind.tvNoDataTip.visibility = View.GONE
                    }
                }
                3 -> {
                    loadingDialog.dismiss()
                    // 指定id的车主的电话
                    mDatabind.adapter?.getData()?.get(mViewModel.callOwnerPosition)?.contactOwner = true
                    mDatabind.adapter?.getData()?.get(mViewModel.callOwnerPosition)?.tel?.let { showCallOwnerDialog(it) }
                }
                28 -> {
                    changePassWordDialog?.dismiss()
                    context?.showCustomToast("修改密码成功")
                }
                // Performs the same switch as showLocation, but without a permission check or
                // snackbar.
                6 -> {
                    mDatabind.adapter?.clear()
                    checkTextColorSize(2)
                    loadingDialog.show()
                    locationService.start()
                }
            }
        }

        // The permission callbacks post 27 here, and any value shows the dialog that leads to the
        // app's permission settings.
        mViewModel.locationFail.observe(this) {
            loadingDialog.dismiss()
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("当前应用缺少定位权限。请点击设置-权限-打开所需定位权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        PermissionPageManagement.goToSetting(requireActivity())
                    })
                .show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)//设置按钮颜色
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)//设置按钮颜色
        }

        mViewModel.getSignAgencySuccess.observe(this) {

            loadingDialog.dismiss()

            var company = ""
            // A null or empty list leaves the company empty; otherwise only the first element is
            // passed on.
            if (it != null && it.size != 0) {
                company = it[0]
            }

            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 6)
            intent.putExtra("ownerVerify", company)
            startActivity(intent)

        }

        // Only an explicit true shows the tips entry, and null or false hide it.
        mViewModel.checkLiveData.observe(this) {
            if (it.eject == true) {
                mDatabind.tvTips.visibility = View.VISIBLE
            } else {
                mDatabind.tvTips.visibility = View.GONE
            }
        }

        // The refresh clears both the ViewModel list and the adapter, then re-enables load-more so
        // that a list previously marked complete can page again; mode 1 sends empty coordinates
        // plus the address filters.
        mDatabind.refreshLayout.setOnRefreshListener {
            //检查报单电子票
            mViewModel.checkPoundDan()

            /**下拉刷星*/
            mViewModel.clearList()
            mDatabind.adapter?.clear()
            mDatabind.refreshLayout.setEnableLoadMore(true) //解决已加载完所有数据，再次下拉刷星，再次加载更多失效的问题
            loadingDialog.showDialog("请稍等")
            if (currentTextType == 1) {
                mViewModel.getPalletList("", "", mLoadingAddress, unLoadingAddress)
            } else {
                mViewModel.getPalletList(mLatitude, mLongitude)
            }
        }
        // Unlike refresh, nothing is cleared here, so the rows from success code 1 are appended to
        // the current list.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            /**上拉加载更多*/
            if (currentTextType == 1) {
                mViewModel.getPalletList("", "", mLoadingAddress, unLoadingAddress)
            } else {
                mViewModel.getPalletList(mLatitude, mLongitude)
            }
        }

        // The sticky Boolean posted on this key acts like onHiddenChanged: it records visibility
        // and, when true, reloads the list and auth status.
        LiveDataBus.with<Boolean>("FindGoodsFragment").observerSticky(this, {
            isShowFragment = it
            if (it) {
                loadingDialog.showDialog("请稍等")
                mDatabind.refreshLayout.autoRefresh()
                mViewModel.getAuthStatus_2()
            }
        }, true)

        // The label shows the chosen text while the filter stores "全国" as empty, so "全国" means an
        // unfiltered query.
        LiveDataBus.with<String>("getLoadingAddress").observerSticky(this, {
            if (loadingType == 1) {
                mDatabind.tvShippingAddress.text = it
                mLoadingAddress = if (it == "全国") "" else it
            } else {
                mDatabind.tvUnloadingAddress.text = it
                unLoadingAddress = if (it == "全国") "" else it
            }
        }, true)

        // Hands the "auth" request to whichever observer listens on that key.
        mDatabind.tvUnauthorized.setOnClickListener {
            LiveDataBus.with<String>("auth").postStickyData("去认证")
        }
    }

    /**
     * Registers the listener before any location can be started, then loads the first mode 1 page
     * with the current address filters, which are empty on first load.
     */
    override fun initData() {
        App.setRefreshFragment("FindGoodsFragment")
        //获取定位服务
        locationService = App.locationService
        //注册监听
        locationService.registerListener(mListener)

        //开始网络请求
        loadingDialog.show()

        //检查报单电子票
        mViewModel.checkPoundDan()

        mViewModel.getPalletList("", "", mLoadingAddress, unLoadingAddress)
    }

    /**
     * Becoming visible again reloads the list and auth status, and hiding clears isShowFragment so
     * that location callbacks stay quiet.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isShowFragment = !hidden
        if (!hidden) {
            App.setRefreshFragment("FindGoodsFragment")
            loadingDialog.showDialog("请稍等")
            mDatabind.refreshLayout.autoRefresh()
            mViewModel.getAuthStatus_2()
        }
    }

    /**
     * Sets the mode and highlights the matching tab, with larger, bold, black text; the address
     * selector is shown only in mode 1, and values other than 1 and 2 change nothing.
     */
    private fun checkTextColorSize(type: Int) {
        when (type) {
            1 -> {
                //切换热点货源
                currentTextType = 1
                mDatabind.tvHotCommodity.textSize = 16f
                mDatabind.tvNearCommodity.textSize = 14f
                mDatabind.tvHotCommodity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                mDatabind.tvNearCommodity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_AABBB7))
                mDatabind.tvHotCommodity.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mDatabind.tvNearCommodity.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDatabind.clAddressSelect.visibility = View.VISIBLE
            }
            2 -> {
                //切换就近货源
                currentTextType = 2
                mDatabind.tvHotCommodity.textSize = 14f
                mDatabind.tvNearCommodity.textSize = 16f
                mDatabind.tvHotCommodity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_AABBB7))
                mDatabind.tvNearCommodity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                mDatabind.tvHotCommodity.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDatabind.tvNearCommodity.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mDatabind.clAddressSelect.visibility = View.GONE
            }
        }
    }

    /**
     * Unregisters here because the listener touches mDatabind, which is not valid after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationService.unregisterListener(mListener)
    }

    /**
     * Without the call permission this uses ACTION_DIAL, which opens the dialer with the number
     * filled in; with it, ACTION_CALL places the call directly.
     */
    private fun showCallPhoneDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                "是否拨打 $phoneNum",
                "取消",
                "确定",
                {
                    //跳转界面，拨打电话
                    val intent = Intent(if (lacksCallPermission(requireActivity())) Intent.ACTION_DIAL else Intent.ACTION_CALL)   //启动手机拨号服务
                    val uri = Uri.parse("tel:$phoneNum") //传入电话号码
                    intent.data = uri   //设置拨号的号码
                    startActivity(intent)   //开始执行指定的意图
                }, {

                }, false
            ).show()
    }

    /**
     * Shown after the owner has been notified, and "立即拨打" leads to the regular call confirmation
     * rather than calling at once.
     */
    private fun showCallOwnerDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "立即联系货主",
                "货主已收到您的信息，请等待货主联系。也可拨打货主电话",
                "等待联系",
                "立即拨打",
                {
                    //跳转界面，拨打电话
                    showCallPhoneDialog(phoneNum)
                }, {

                }, false
            ).show()
    }

    /**
     * With an action bar of 150px and a status bar of 72px, the toolbar is 222px tall with 72px of
     * top padding, so its content sits below the status bar.
     */
    private fun initToolbar() {
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        //Toolbar的高度为ActionBar的高度加状态栏的高度
        layoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(activity as Context) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = layoutParams
        //为Toolbar添加一个top padding，值为状态栏的高度
        mDatabind.toolbar.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(
                context
            ), 0, 0
        )
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Runs once both location permissions are granted; the list is filled after the location
     * listener refreshes it.
     */
    fun showLocation() {
        snackbar?.dismiss()
        //切换就近货源
        mDatabind.adapter?.clear()
        checkTextColorSize(2)
        loadingDialog.show()
        locationService.start()
    }

    @OnShowRationale(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Routes the rationale case to the settings dialog through locationFail, as the other two
     * outcomes do.
     */
    fun showRationaleForLocation(request: PermissionRequest) {
        snackbar?.dismiss()
        mViewModel.locationFail.postValue(27)
    }


    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * A denial also ends in the settings dialog.
     */
    fun onLocationDenied() {
        snackbar?.dismiss()
        mViewModel.locationFail.postValue(27)
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * After "never ask again", only the system settings can grant the permission, which is where
     * the dialog leads.
     */
    fun onLocationNeverAskAgain() {
        snackbar?.dismiss()
        mViewModel.locationFail.postValue(27)
    }

    /**
     * The two-argument call is the PermissionsDispatcher-generated dispatcher that invokes the
     * annotated methods above.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Confirming shows the loading dialog and calls verifySign(4); getSignAgencySuccess then opens
     * the agreement screen.
     */
    private fun showSignDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                "请您签署平台代办委托服务协议后再开始接单",
                "取消",
                "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.verifySign(4)
                }, {

                }, false
            ).show()
    }
}
