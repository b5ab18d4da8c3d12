/*
 * Records the loading or unloading weighbridge slip for an order, made of a located address, a
 * watermarked photo and a net weight. These are kept in PicturesOfLoadingViewModel.upData. In edit
 * mode the screen asks for location permission; success code 6 starts LocationService, whose
 * listener fills upData's address and coordinates. A picked image is watermarked, saved,
 * compressed and uploaded, and code 13 stores the returned URL. The upload button then sends
 * upData, and code 14 closes the screen. In review mode, readLoadingImg fills the form through
 * code 15 and may reopen editing.
 */
package com.talnomex.driver.ui.takeOrder

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chen.jetpackmvvm.base.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentPicturesOfLoadingBinding
import com.talnomex.driver.location.baidu.service.LocationService
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.ImageWaterMark
import com.talnomex.driver.util.PermissionPageManagement
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.hasLocPms
import com.talnomex.driver.util.isOPen
import com.talnomex.driver.util.openGPS
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.PicturesOfLoadingViewModel
import com.talnomex.driver.widget.DefaultDialog
import com.talnomex.driver.widget.LoadingDialog
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Same string as the argument key that the type field reads.
 */
const val LOADING_FRAGMENT = "PicturesOfLoadingFragment"

/**
 * These match the type values handled below, although the fragment compares against the literals 1
 * and 2.
 */
const val TYPE_LOADING = 1

const val TYPE_UNLOADING = 2

class PicturesOfLoadingFragment :
    BaseFragment<PicturesOfLoadingViewModel, FragmentPicturesOfLoadingBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var locationService: LocationService
    /**
     * The mode defaults to 1 (loading) when the bundle or the argument is missing. Any value other
     * than 1 or 2 leaves the titles and upData.type unset.
     */
    private val type by lazy {
        arguments?.getInt("PicturesOfLoadingFragment", 1)?:1
    }
    /**
     * This is only compared against 4, in onActivityResult, where it decides which watermark a
     * reupload gets.
     */
    private val windowType by lazy {
        arguments?.getInt("windowType", 0)?:0
    }

    private val orderId by lazy {
        arguments?.getInt("orderId", 0)?:0
    }
    /**
     * When true, the screen opens read-only and loads the saved slip instead of locating.
     */
    private val isExamine by lazy {
        arguments?.getBoolean("isExamine", false)?:false
    }
    /**
     * Local path of the last watermarked image; code 13 displays this file, not the uploaded URL.
     */
    private var loadUpdateImg = ""
    override fun getLayoutId(): Int = R.layout.fragment_pictures_of_loading

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
        locationService = App.locationService
        // The listener is attached to the app-wide service and removed in onDestroyView. Locating
        // only starts when success emits 6.
        locationService.registerListener(mListener)
        when(type){
            1 ->{
                mDatabind.tvTitle.text = "装货磅单"
                mDatabind.tvLoadingAddress.text = "装货地址"
                mDatabind.tvLoadingPhoto.text = "装货磅单"
                mDatabind.tvWeight.text="装货净重（吨）"
                mDatabind.addLoadingPhoto.text = "添加装货磅单"
                mDatabind.imgLoadingPhoto.setImageResource(R.drawable.bg_loading_car)
                // upData.type counts from 0 (0 loading, 1 unloading), one less than the fragment's
                // type.
                mViewModel.upData.type = 0

            }
            2 ->{
                mDatabind.tvTitle.text = "卸货磅单"
                mDatabind.tvLoadingAddress.text = "卸货地址"
                mDatabind.tvLoadingPhoto.text = "卸货磅单"
                mDatabind.tvWeight.text="卸货净重（吨）"
                mViewModel.upData.type = 1
                mDatabind.addLoadingPhoto.text = "添加卸货磅单"
                mDatabind.imgLoadingPhoto.setImageResource(R.drawable.bg_unloading_car)
            }
        }
        // The settlement group stays hidden unless readData later brings a settlementWeight.
        mDatabind.groupList.visibility = View.GONE
        // This must run after loadingDialog is created, because review mode shows the dialog at
        // once.
        checkViewEnable()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mDatabind.imgLocation.setOnClickListener {
            mViewModel.getLocationPermission(PermissionX.init(this))
        }
        // The checks run in order and stop at the first failure: GPS service on, location
        // permission granted, a non-zero weight, an image uploaded and an address located. Only
        // after all of them is the weight copied and the upload sent.
        mDatabind.btnUpload.setOnClickListener {
            if (!isOPen(requireContext())) {
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("检测到GPS定位服务未开启，需开启定位服务")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("开启") { dialog, which ->
                        dialog.dismiss()
                        openGPS(requireContext())
                    }.show()
                // getButton returns the buttons only once the dialog is shown, so the colours are
                // set after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLUE)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)
                return@setOnClickListener
            }
            if (!hasLocPms(requireContext())) {
                val dialog = android.app.AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("当前应用缺少定位权限。请点击设置-权限-打开所需定位权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置") { dialog, which ->
                        dialog.dismiss()
                        PermissionPageManagement.goToSetting(requireActivity())
                    }.show()
                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)
                dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                return@setOnClickListener
            }
            val value = mDatabind.etLoadingWeight.text.toString()
            // Non-numeric input counts as zero, so "abc" and "0" are both rejected. "12.5" passes
            // and is sent as the raw string.
            if (value.isEmpty() || ((value.toDoubleOrNull() ?: 0.0) == 0.0)){
                "请输入正确吨数".showToast()
                return@setOnClickListener
            }
            // image only holds a value after code 13, so a picked photo counts only once its
            // upload has succeeded.
            if (mViewModel.upData.image.isEmpty()) {
                "请先上传图片".showToast()
                return@setOnClickListener
            }
            if (mViewModel.upData.address.isEmpty()) {
                "请先进行定位".showToast()
                return@setOnClickListener
            }

            mViewModel.upData.weight = value

            mViewModel.uploadLoadingImg()
        }
        mDatabind.imgLoadingPhoto.setOnClickListener {
            // Selection needs an address first, because the watermark text is built from
            // upData.address.
            if (mViewModel.upData.address!=null&&mViewModel.upData.address.isNotEmpty()) {
                openPictureSelector(1)
                return@setOnClickListener
            }
            ("请先进行定位后再进行图片选择").showToast()
        }
        mDatabind.addLoadingPhoto.setOnClickListener {
            if (mViewModel.upData.address!=null&&mViewModel.upData.address.isNotEmpty()) {
                openPictureSelector(1)
                return@setOnClickListener
            }
            ("请先进行定位后再进行图片选择").showToast()
        }

        mViewModel.success.observe(this) {
            // The dialog is dismissed for every code before branching; code 6 shows it again while
            // locating.
            loadingDialog.dismiss()
            when (it) {
                6 -> {
                    loadingDialog.show()
                    locationService.start()
                }
                13 ->{
                    // The server URL is kept for the final upload, while the local file is what
                    // gets displayed. Caching is skipped because every pick overwrites the same
                    // IMG_sy.jpeg path, and a cached copy would show the previous photo.
                    mViewModel.upData.image = mViewModel.uploadFileDetails.url
                    Glide.with(requireActivity())
                        .load(loadUpdateImg)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mDatabind.imgLoadingPhoto)
                    mDatabind.imgAddLoadingPhoto.visibility = View.GONE
                }
                14 -> {
                    mViewModel.locationBean.successMsg.showToast()
                    // 装货后开始上报运单位置，卸货后结束
                    MMKV.defaultMMKV().encode("LocationBean", mViewModel.locationBean)
                    // Any type other than 1 stops the reporting.
                    if (type == 1) App.app.locationSdkStart() else App.app.locationSdkStop()
                    findNavController().navigateUp()
                }
                15 -> {
                    // Review data fills the form; the settlement group appears only when
                    // settlementWeight is non-null.
                    mDatabind.tvLocation.text = mViewModel.readData.address
                    mDatabind.etLoadingWeight.setText(mViewModel.readData.weight)
                    Glide.with(requireActivity())
                        .load(mViewModel.readData.image)
                        .into(mDatabind.imgLoadingPhoto);

                    mDatabind.imgAddLoadingPhoto.visibility = View.GONE
                    mDatabind.tvFinalWeight.text = mViewModel.readData.settlementWeight
                    if (mViewModel.readData.settlementWeight!=null){
                        mDatabind.groupList.visibility = View.VISIBLE
                    }
                    // 0|不允许|1|允许
                    if (mViewModel.readData.reupload == 1){
                        // When reupload is allowed, the controls disabled by checkViewEnable are
                        // turned back on and a fresh location is requested. The existing image URL
                        // is kept, so upload passes the image check without a new photo.
                        mViewModel.getLocationPermission(PermissionX.init(this))
                        mDatabind.imgLocation.isEnabled = true
                        mDatabind.imgLoadingPhoto.isEnabled = true
                        mDatabind.etLoadingWeight.isEnabled = true
                        mDatabind.btnUpload.visibility = View.VISIBLE
                        mDatabind.addLoadingPhoto.visibility = View.VISIBLE
                        mViewModel.upData.image = mViewModel.readData.image
                        mDatabind.tvLocation.text = mViewModel.readData.address
                    }
                }
            }
        }
        mViewModel.message.observe(this) {
            // Any error closes the dialog and shows the message as a toast.
            loadingDialog.dismiss()
            it.toString().showToast()
        }
    }

    override fun initData() {
        // The upload reads orderId from upData, not from the argument.
        mViewModel.upData.orderId = orderId
    }

    private fun showTipDialog() {
        val defaultDialog = DefaultDialog(requireContext(), false)
        defaultDialog.show("上传后请签署运输合同", object :
            DefaultDialog.OnDefaultClickListener {
            override fun onLeft(dialog: DefaultDialog) {
                dialog.dismiss()
            }

            override fun onRight(dialog: DefaultDialog) {
                dialog.dismiss()
                findNavController().popBackStack()
            }
        })
    }

    /**
     * Decodes the image with Utils.getBitmapOption(2), compresses it and writes it back to the
     * same path. It returns null when compression yields nothing, and the caller then uploads the
     * uncompressed file.
     */
    private fun imageCompression(path: String): File? {
        val options = Utils.getBitmapOption(2)
        val bitmap: Bitmap = BitmapFactory.decodeFile(path, options)
        val compressed = Utils.compressImage(bitmap)
        return if (compressed != null) Utils.saveBitmapFile(
            compressed,
            path
        ) else null
    }

    private fun openPictureSelector(requestCode:Int) {
        // Selects a single image from the gallery or camera in portrait. The request code comes
        // back in onActivityResult, which treats every code the same way.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isAndroidQTransform(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                val list = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used. On Android 10 and later, the
                // androidQToPath copy is read because isAndroidQTransform was requested.
                if (list.size > 0) {
                    val bitmap: Bitmap? = ImageWaterMark.openImage(
                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) (list[0].androidQToPath) else list[0].path
                    )
                    if (bitmap == null) {
                        "无效的图片".showToast()
                        return
                    }
                    loadingDialog.show()
                    val newBitmap : Bitmap
                    // When a reupload is allowed and windowType is not 4, the photo gets the
                    // server's original watermark date and address. Otherwise it gets the current
                    // time and the located address with "-" removed, and both values are stored in
                    // upData; for example, "P-C-D-S" becomes "PCDS".
                    if (mViewModel.readData.reupload == 1 && windowType != 4){
                        newBitmap = ImageWaterMark.createWatermark(
                            bitmap,
                            mViewModel.readData.watermarkDate + "\n" + mViewModel.readData.watermarkAddr,
                            requireContext()
                        )
                    }else{
                        newBitmap = ImageWaterMark.createWatermark(
                            bitmap,
                            Utils.getCurrentTime() + "\n" + mViewModel.upData.address.replace("-",""),
                            requireContext()
                        )
                        mViewModel.upData.watermarkAddr = mViewModel.upData.address.replace("-","")
                        mViewModel.upData.watermarkDate = Utils.getCurrentTime()
                    }


                    // The image goes to app-specific external storage when that is mounted or
                    // non-removable, and to the internal files dir otherwise. The fixed name means
                    // each pick replaces the last one.
                    val imagePath: String =
                        if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                                    || !Environment.isExternalStorageRemovable())
                        ) requireContext().getExternalFilesDir(
                            null
                        )?.path + "/" + "IMG_sy.jpeg" else requireContext().getFilesDir().getPath() + "/IMG_sy.jpeg"
                    ImageWaterMark.saveImage(
                        imagePath,
                        newBitmap
                    )
                    loadUpdateImg = imagePath
                    val uploadFile = imageCompression(imagePath)
                    if (uploadFile != null) {
                        // The upload result comes back as success code 13.
                        mViewModel.uploadFile(
                            uploadFile,this@PicturesOfLoadingFragment.type
                        )
                    } else {
                        mViewModel.uploadFile(
                            File(imagePath),this@PicturesOfLoadingFragment.type
                        )
                    }
                }
            }
        }
    }

    private val mListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // Stops after the first callback. A fix that has both province and city becomes the
        // address; otherwise the service is restarted and a failure toast is shown.
        override fun onReceiveLocation(location: BDLocation) {
            locationService.stop()
            location.province
            location.city
            location.district
            location.town
            location.street
            location.addrStr
            location.latitude
            location.longitude
            if (location.province!=null&&location.city!=null) {
                loadingDialog.dismiss()
                // The display text joins the parts with nothing between them, while upData.address
                // joins them with "-". For example, P, C, D and S show "PCDS" and are stored as
                // "P-C-D-S".
                mDatabind.tvLocation.text = location.province + location.city + location.district+location.street
                mViewModel.upData.longitude = location.longitude
                mViewModel.upData.latitude = location.latitude
                mViewModel.upData.address = location.province+"-"+location.city +"-"+location.district+"-"+ location.street
                return
            }

            // Restarting before the toast keeps the service trying until a fix with province and
            // city arrives.
            locationService.start()
            loadingDialog.dismiss()
            "定位失败".showToast()
        }

        override fun onConnectHotSpotMessage(connectHotSpotMessage: String, hotSpotState: Int) {
            super.onConnectHotSpotMessage(connectHotSpotMessage, hotSpotState)
        }

        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            // The dialog is dismissed for every diagnostic, and a toast is chosen from the locType
            // and diagnosticType pair. Pairs not listed show nothing.
            loadingDialog.dismiss()
            // locType and diagnosticType are Baidu location SDK codes
            when (locType) {
                62 -> {
                    when (diagnosticType) {
                        4 -> "定位失败，无法获取任何有效定位依据".showToast()

                        5 -> "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位".showToast()

                        6 -> "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试".showToast()

                        7 -> "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试".showToast()

                        9 -> "定位失败，无法获取任何有效定位依据".showToast()
                    }
                }

                67 -> {
                    if (diagnosticType == 3) {
                        "定位失败，请您检查您的网络状态".showToast()
                    }
                }

                167 -> {
                    if (diagnosticType == 8) {
                        "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限".showToast()
                    }
                }
            }
        }
    }


    private fun checkViewEnable() {
            // Review mode disables the inputs, hides the upload and add buttons, and reads the
            // saved slip using upData's numbering (0 loading, 1 unloading). Edit mode starts the
            // location permission flow instead.
            if (isExamine){
                mDatabind.imgLocation.isEnabled = false
                mDatabind.imgLoadingPhoto.isEnabled = false
                mDatabind.etLoadingWeight.isEnabled = false
                mDatabind.btnUpload.visibility = View.GONE
                mDatabind.addLoadingPhoto.visibility = View.GONE
                loadingDialog.show()
                when(type){
                    1 ->{
                        mViewModel.readLoadingImg(orderId, 0)
                    }
                    2 ->{
                        mViewModel.readLoadingImg(orderId, 1)
                    }
                }
            }else{
                mViewModel.getLocationPermission(PermissionX.init(this))
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The service outlives this view, so leaving the listener registered would let later fixes
        // write to a destroyed binding.
        locationService.unregisterListener(mListener)
    }
    private fun initToolbar() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The height is the action bar plus the status bar, and the top padding equals the status
        // bar height, so the title sits below the status bar.
        params.height = (QMUIDisplayHelper.getActionBarHeight(activity)
                + QMUIStatusBarHelper.getStatusbarHeight(context))
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)

    }
}
