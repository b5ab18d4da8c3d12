/*
 * Lets the user choose a loading or unloading area by drilling down through area levels shown in a
 * four-column grid, or fill in the current city from device location. Area data comes from
 * SelectAddressViewModel: its areaListId holds the chain of opened area ids and its areaList holds
 * the current level's entries. Its success codes drive the screen: 5 refreshes the grid and 6
 * starts location. Confirming posts the adapter's chosen name on the "getLoadingAddress"
 * LiveDataBus channel and navigates up. Location results reach mListener through the App-wide
 * locationService; the listener is registered in initData and unregistered in onStop.
 */
package com.talnomex.driver.ui.findGoods

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.google.android.material.snackbar.Snackbar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.adapter.SelectAddressAdapter
import com.talnomex.driver.databinding.FragmentSelectAddressBinding
import com.talnomex.driver.location.baidu.service.LocationService
import com.talnomex.driver.util.PermissionPageManagement
import com.talnomex.driver.util.hasLocPms
import com.talnomex.driver.util.isOPen
import com.talnomex.driver.util.openGPS
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.SelectAddressViewModel
import com.talnomex.driver.widget.LoadingDialog
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

class SelectAddressFragment : BaseFragment<SelectAddressViewModel, FragmentSelectAddressBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var locationService: LocationService
    private var snackbar: Snackbar? = null
    /**
     * Read from the arguments under SELECT_ADDRESS_FRAGMENT. Missing arguments or a missing key
     * give 0, which matches neither branch in initTitle, so the layout's own titles stay.
     */
    val type by lazy { arguments?.getInt(SELECT_ADDRESS_FRAGMENT, 0) ?: 0 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_address
    }

    override fun initView(savedInstanceState: Bundle?) {

        loadingDialog = LoadingDialog(requireActivity())

        // Four columns, laid out vertically.
        mDatabind.manager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        mDatabind.adapter = SelectAddressAdapter(requireActivity())
        initToolbar()
        initTitle()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The adapter's name must be non-null and non-empty. A null adapter, a null name or an
        // empty string all fall through to the "choose an address first" toast.
        mDatabind.btnSure.setOnClickListener {
            val name = mDatabind.adapter?.getName()
            val size = name?.length
            if (size != null)
                if (size > 0) {
                    // The same channel name is used whether the type is loading or unloading.
                    LiveDataBus.with<String>("getLoadingAddress").postStickyData(name)
                    findNavController().navigateUp()
                    return@setOnClickListener
                }
            showToast("请先选择一个地址")
        }

        // The handler receives the clicked position. The list is fetched again only while fewer
        // than three ids are recorded. With three ids, a click only updates the displayed name.
        mDatabind.adapter?.onItemClickListener = {
            if(mViewModel.areaListId.size>=1){
                mDatabind.tvCallBack.visibility = View.VISIBLE
            }
            //存在第三级就不能在请求网络获取地址列表了
            if (mViewModel.areaListId.size <3)
                mViewModel.areaList?.list?.get(it)?.let {area ->
                    mViewModel.getArea(area.id)
                }
            mDatabind.tvLoadName.text = mDatabind.adapter?.getName().toString()
        }

        // Any message ends the wait, so the loading dialog is closed before the text is shown.
        mViewModel.message.observe(this, Observer {
            loadingDialog.dismiss()
            showToast(it.toString())
        })

        // Only codes 5 and 6 act; any other value just closes the loading dialog.
        mViewModel.success.observe(this, Observer {
            loadingDialog.dismiss()
            when (it) {
                5 -> {
                    mViewModel.areaList?.list?.let { datas ->
                        mDatabind.adapter?.setNewDatas(datas)
                    }
                }
                6 -> {
                    locationService.start()
                }
            }
        })

        // Goes up one level. The last id is popped, but never the only remaining one, so the first
        // id always stays. The list for the new last id is then requested. Example: ids [0, p, c]
        // become [0, p] and p's children are loaded. With [0], nothing is removed, this control is
        // hidden and level 0 is reloaded.
        mDatabind.tvCallBack.setOnClickListener {
            if (mViewModel.areaListId.size > 1) {
                mViewModel.areaListId.remove(mViewModel.areaListId.last())
            }
            if (mViewModel.areaListId.size == 1) {
                //如果数据小于2条，隐藏掉返回上级地址的控件
                mDatabind.tvCallBack.visibility = View.INVISIBLE
            }
            mDatabind.adapter?.remList()
            mDatabind.tvLoadName.text = mDatabind.adapter?.getName().toString()
            mViewModel.getArea(mViewModel.areaListId.last())
        }

        // The checks run in order: GPS off opens a dialog pointing to GPS settings, a missing
        // permission opens a dialog pointing to app settings, and otherwise the permission request
        // and location start run.
        mDatabind.ivLocation.setOnClickListener {
            //判断GPS开关是否开启
            if (!isOPen(requireContext())) {
                val  alertDialog =  AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("检测到GPS定位服务未开启，需开启定位服务")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("开启") { dialog, which ->
                        dialog.dismiss()
                        openGPS(requireContext())
                    }.show()
                //dialog内部的按钮颜色可以自己定义
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            } else if (!hasLocPms(requireContext())) {
                val  alertDialog =  AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("当前应用缺少定位权限。请点击设置-权限-打开所需定位权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置") { dialog, which ->
                        dialog.dismiss()
                        PermissionPageManagement.goToSetting(requireActivity())
                    }.show()
                //dialog内部的按钮颜色可以自己定义
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            } else {
                //获取位置权限
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        *mViewModel.PERMISSION_SHOWLOCATION
                    )
                ) {
                    snackbar = showSnackBar(view, resources.getString(R.string.location_text))
                }
                //允许弹出提示
                showLocationWithPermissionCheck()
            }
        }


    }

    override fun initData() {

        // The LocationService instance is shared through App, so this fragment only attaches and
        // detaches its own listener.
        locationService = App.locationService

        locationService.registerListener(mListener)
    }

    /**
     * Runs the same snackbar and permission path as the location button, so a location attempt
     * starts as soon as the screen opens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取位置权限
        if (!PermissionUtils.shouldShowRequestPermissionRationale(
                requireActivity(),
                *mViewModel.PERMISSION_SHOWLOCATION
            )
        ) {
            snackbar = showSnackBar(view, resources.getString(R.string.location_text))
        }
        //允许弹出提示
        showLocationWithPermissionCheck()
    }

    override fun onStop() {
        super.onStop()
        // After this, location results no longer reach this fragment's listener.
        locationService.unregisterListener(mListener) //注销掉监听
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The dialog stays up until the message or success observer dismisses it. Id 0 requests
        // the top-level areas.
        loadingDialog.showDialog("请稍等")
        mViewModel.getArea(0)
    }


    private fun initToolbar() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The height adds the action bar height to the status bar height. The matching top padding
        // keeps the toolbar's content below the status bar.
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(context),
            0,
            0
        )
    }

    private fun initTitle(){
        when(type){
            // The main title and the selection heading both follow the type passed in the
            // arguments.
            SELECT_LOADING_ADDRESS->{
                mDatabind.tvTitle.text ="装货地"
                mDatabind.tvLoadTitle.text ="装货地（单选）"
            }
            SELECT_UNLOADING_ADDRESS->{
                mDatabind.tvTitle.text ="卸货地"
                mDatabind.tvLoadTitle.text ="卸货地（单选）"
            }
        }
    }


    /** 注册定位结果的监听器，接收定位结果*/
    private val mListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {

        // The values read here are not used afterwards. Only the city reaches the layout.
        override fun onReceiveLocation(location: BDLocation) {
            val province: String? = location.province
            val city: String? = location.city
            val district: String? = location.district
            val town: String? = location.town
            val street: String? = location.street
            val address: String? = location.addrStr
            val lat:Double = location.latitude
            val lon:Double = location.longitude

            /**
             * 定位信息回调接口
             * location - 定位结果，包括定位时间、错误号、定位点位信息、反地理信息等信息的封装
             * String province; // 省
             * String city; // 地级市信息
             * String district; // 县/县级市/县级区域信息
             * String town; // 乡镇/镇等信息(不一定能准确返回)
             * String street; // 街道信息（高精度结果默认包含街道）
             * String addrStr; //完整的地址结果
             */

            //定位成功，不需要重试
            locationService.stop() //停止定位
            // One result is enough: the service is stopped above, so the city is set once per
            // start.
            getMDatabind().location = location.city
        }

        override fun onConnectHotSpotMessage(hotSpotMessage: String, hotSpotState: Int) {
            super.onConnectHotSpotMessage(hotSpotMessage, hotSpotState)
        }

        // Only specific locType and diagnosticType pairs produce a toast. Any other combination is
        // silently ignored.
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            /**
             * 获取位置失败时候的错误提示
             * locType 定位的结果
             * diagnosticType 定位的故障提示
             * diagnosticMessage 具体的故障提示
             */
            when (locType) {
                BDLocation.TypeCriteriaException ->
                    when (diagnosticType) {
                        4 ->
                            showToast("定位失败，无法获取任何有效定位依据")
                        5 ->
                            showToast("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                        6 ->
                            showToast("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试")
                        7 ->
                            showToast("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试")
                        9 ->
                            showToast("定位失败，无法获取任何有效定位依据")
                        else -> {
                        }
                    }
                BDLocation.TypeOffLineLocationFail ->
                    when (diagnosticType) {
                        3 ->
                            showToast("定位失败，请您检查您的网络状态")
                        else -> {
                        }
                    }
                BDLocation.TypeServerError ->
                    when (diagnosticType) {
                        8 ->
                            showToast("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                        else -> {
                        }
                    }
            }
        }
    }

    /**
     * Each of the four permission outcome methods dismisses the explanatory snackbar. This one
     * then starts location, while the other three only ask for the permission with a toast.
     */
    fun showLocation() {
        snackbar?.dismiss()
        locationService.start()
    }

    fun showRationaleForLocation(request: PermissionRequest) {
        snackbar?.dismiss()
        showToast("请授予定位权限")
    }

    fun onLocationDenied() {
        snackbar?.dismiss()
        showToast("请授予定位权限")
    }

    fun onLocationNeverAskAgain() {
        snackbar?.dismiss()
        showToast("请授予定位权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the two-argument
        // onRequestPermissionsResult.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
