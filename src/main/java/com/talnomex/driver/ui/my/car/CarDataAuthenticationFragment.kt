/*
 * Lets a driver upload vehicle certification photos and a road transport number, then submit them
 * for truck authentication. Each of the five upload buttons opens a tip dialog. Its album or
 * camera choice runs only after a permission check, and the picked image comes back through
 * onActivityResult. From there getPhotoToUpload maps the request code to an upload category and
 * records it as the view model's uploadType, which the upload observer later reads to choose the
 * target image view. Submitting validates the form, then either sends the request or first looks
 * up the fleet, whose success triggers the send. loadingDialog is assigned only in initData, so
 * every observer that dismisses it relies on initData having run first.
 */
package com.talnomex.driver.ui.my.car

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentCarDataAuthenticationBinding
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.lacksCameraPermission
import com.talnomex.driver.util.lacksLibraryPermission
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.util.throttle
import com.talnomex.driver.vm.CarDataAuthenticationViewModel
import com.talnomex.driver.widget.LoadingDialog
import com.talnomex.driver.widget.UploadPhotoTipDialog
import java.io.File

class CarDataAuthenticationFragment : BaseFragment<CarDataAuthenticationViewModel, FragmentCarDataAuthenticationBinding>() {
    /**
     * Shown before each network call and dismissed by every result observer, whether it succeeds
     * or fails.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the permission rationale snackbar so the PermissionX callback can dismiss it after the
     * user answers.
     */
    private var snackbar: Snackbar? = null
    /**
     * These codes are passed to PictureSelector as request codes, come back in onActivityResult,
     * and are stored as the view model's uploadType to pick which image view shows the result.
     */
    val PHOTO_SELECT_PERSON_CAR = 101
    val PHOTO_SELECT_DRIVING_LICENCE_POSITIVE = 102
    val PHOTO_SELECT_DRIVING_LICENCE_REVERSE = 103
    val PHOTO_SELECT_ROAD_TRANSPORT = 104
    val PHOTO_SELECT_AUTOMOBILE_INSURANCE = 105
    /**
     * Defaults to 1 when there are no arguments or the key is missing; only the value 4 changes
     * behaviour here, in initData.
     */
    private val type by lazy {
        arguments?.getInt("type", 1) ?:1
    }
    /**
     * Defaults to 0 and is read only when type is 4.
     */
    private val truckId by lazy {
        arguments?.getInt("TruckId") ?:0
    }

    override fun getLayoutId(): Int =R.layout.fragment_car_data_authentication
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Runs after a successful submission: it shows the server's message and leaves the screen.
        mViewModel.truckAuthSuccess.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
            findNavController().navigateUp()
        }
        // permissionType 2: album, 1: camera
        mDatabind.btnIdCardPositive.setOnClickListener {
            // The dialog takes an album action, a camera action, a hint text and a tip image; both
            // actions go through checkStoragePermission, so the picker opens only once the
            // permissions are granted.
            UploadPhotoTipDialog(requireActivity(),{checkStoragePermission(2){openPictureSelector(PHOTO_SELECT_PERSON_CAR)}},{checkStoragePermission(1){openCamera(PHOTO_SELECT_PERSON_CAR)}},"",R.drawable.ic_person_car_tip).show()
        }
        mDatabind.btnDrivingLicencePositive.setOnClickListener {
            // This is the only dialog that shows a hint, and its photo is sent to OCR rather than
            // to a plain upload.
            UploadPhotoTipDialog(requireActivity(),{checkStoragePermission(2){openPictureSelector(PHOTO_SELECT_DRIVING_LICENCE_POSITIVE)}},{checkStoragePermission(1){openCamera(PHOTO_SELECT_DRIVING_LICENCE_POSITIVE)}},"需同时上传证件正副页照片",R.drawable.ic_xingshizheng).show()
        }
        mDatabind.btnDrivingLicenceReverse.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(),{checkStoragePermission(2){openPictureSelector(PHOTO_SELECT_DRIVING_LICENCE_REVERSE)}},{checkStoragePermission(1){openCamera(PHOTO_SELECT_DRIVING_LICENCE_REVERSE)}},"",R.drawable.ic_check_car_record).show()
        }
        mDatabind.btnRoadTransport.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(),{checkStoragePermission(2){openPictureSelector(PHOTO_SELECT_ROAD_TRANSPORT)}},{checkStoragePermission(1){openCamera(PHOTO_SELECT_ROAD_TRANSPORT)}},"",R.drawable.ic_road_transport_tip).show()
        }
        mDatabind.btnAutomobileInsurance.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(),{checkStoragePermission(2){openPictureSelector(
                PHOTO_SELECT_AUTOMOBILE_INSURANCE)}},{checkStoragePermission(1){openCamera(PHOTO_SELECT_AUTOMOBILE_INSURANCE)}},"",R.drawable.ic_automobile_insurance_tip).show()
        }
        // Checks run in order and stop at the first failure; for example, with the person-car and
        // licence photos set but no road transport photo, only the road transport toast appears
        // and nothing is sent. The insurance photo is not checked.
        mDatabind.btnSubmit.throttle {
            if(mViewModel.truckAuth.driverAndTruckImg.isNullOrEmpty()){
                showToast("请上传人车合影照片")
                return@throttle
            }else if(mViewModel.truckAuth.licenseImg.isNullOrEmpty()){
                showToast("请上传行驶证照片")
                return@throttle
            }else if(mViewModel.truckAuth.roadTransportImg.isNullOrEmpty()){
                showToast("请上传道路运输证照片")
                return@throttle
            }
            else if(mViewModel.truckAuth.inspectionRecordImg.isNullOrEmpty()){
                showToast("请上传年检记录照片")
                return@throttle
            }else if(mDatabind.etRoadTransport.text.toString().isEmpty()){
                showToast("请输入道路运输证号")
                return@throttle
            }
            // The dialog is shown only after validation, so the early returns never leave it open.
            loadingDialog.show()
            // The number is copied into the request before either path below, so both submissions
            // carry it.
            mViewModel.truckAuth.roadTransportNo = mDatabind.etRoadTransport.text.toString()
            // An empty fleet field submits at once; otherwise queryCarTeam runs first, and its
            // success in the success observer fills in the fleet fields and then submits.
            if(mDatabind.etMotorcade.text.toString().isEmpty()) {
                mViewModel.truckAuth()

            }else{
                mViewModel.queryCarTeam(mDatabind.etMotorcade.text.toString())
            }
    }
        // uploadType was set in getPhotoToUpload before the request, so the image lands in the
        // view for the button that started it. A code that matches no branch still shows the
        // success toast.
        mViewModel.uploadSuccess.observe(this){
            loadingDialog.dismiss()
            when(mViewModel.uploadType){
                PHOTO_SELECT_PERSON_CAR ->{
                    Glide.with(requireActivity()).load(it).into(mDatabind.imgIdCardPositive)
                }
                PHOTO_SELECT_DRIVING_LICENCE_POSITIVE ->{
                    Glide.with(requireActivity()).load(it).into(mDatabind.imgDrivingLicencePositive)

                }
                PHOTO_SELECT_DRIVING_LICENCE_REVERSE ->{

                    Glide.with(requireActivity()).load(it).into(mDatabind.imgDrivingLicenceReverse)
                }
                PHOTO_SELECT_ROAD_TRANSPORT ->{
                    Glide.with(requireActivity()).load(it).into(mDatabind.imgRoadTransport)

                }
                PHOTO_SELECT_AUTOMOBILE_INSURANCE ->{
                    Glide.with(requireActivity()).load(it).into(mDatabind.imgAutomobileInsurance)

                }

            }
            showToast("上传成功")
        }
        // Any error message closes the loading dialog so the user can retry.
        mViewModel.message.observe(this){
            loadingDialog.dismiss()
            showToast(it.toString())
        }
        // The emitted value is compared with the view model's marker values to tell which request
        // finished.
        mViewModel.success.observe(this){
            loadingDialog.dismiss()
            when(it){
                mViewModel.getTruckDetailSuccess -> {
                    mDatabind.carTeam = mViewModel.truckDetail.carTeamName
                    // Each load falls back to a placeholder drawable when the image cannot be
                    // loaded.
                    Glide.with(requireActivity()).load(mViewModel.truckDetail.driverAndTruckImg).error(R.drawable.ic_person_car_photo).into(mDatabind.imgIdCardPositive)
                    Glide.with(requireActivity()).load(mViewModel.truckDetail.licenseImg).error(R.drawable.ic_default_identification).into(mDatabind.imgDrivingLicencePositive)
                    Glide.with(requireActivity()).load(mViewModel.truckDetail.roadTransportImg).error(R.drawable.ic_default_identification2).into(mDatabind.imgRoadTransport)
                    Glide.with(requireActivity()).load(mViewModel.truckDetail.insuranceImg).error(R.drawable.ic_default_identification2).into(mDatabind.imgAutomobileInsurance)
                    // The inspection record image is shown in imgDrivingLicenceReverse, the same
                    // view that PHOTO_SELECT_DRIVING_LICENCE_REVERSE uploads fill using category
                    // 11.
                    Glide.with(requireActivity()).load(mViewModel.truckDetail.inspectionRecordImg).error(R.drawable.ic_default_identification).into(mDatabind.imgDrivingLicenceReverse)
                    mDatabind.etRoadTransport.setText(mViewModel.truckDetail.roadTransportNo)

                }
                mViewModel.queryCarTeam -> {
                    // The fleet found by name supplies both the name and the id sent with the
                    // authentication request.
                    mViewModel.truckAuth.carTeamName = mViewModel.carTeam.name
                    mViewModel.truckAuth.carTeamId = mViewModel.carTeam.id
                    mViewModel.truckAuth()
                }
            }
        }

    }

    /**
     * Type 4 loads the existing truck details so the form opens pre-filled.
     */
    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        if(type==4){
            loadingDialog.showDialog("请稍等")
            mViewModel.getTruckDetail(truckId)
        }
    }



    /**
     * Selects a single portrait image from the gallery with no camera tile; isAndroidQTransform is
     * enabled because onActivityResult reads androidQToPath on API 29 and above.
     */
    fun openPictureSelector(requestCode: Int){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isAndroidQTransform(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode);
    }

    /**
     * Uses the same request code as the gallery path, so both routes end in the same
     * onActivityResult branch.
     */
    fun openCamera(requestCode: Int){
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }

    /**
     * 处理拍照、相册回调
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result list is ignored; only the first item is used.
        if (resultCode == Activity.RESULT_OK && data != null){
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.size>0){
                // 图片选择结果回调
                val media = selectList[0]
                // 适配单图选择
                var photoPath: String = if (Build.VERSION.SDK_INT >= 29) {
                    media.androidQToPath
                } else {
                    media.path
                }
                // The request code doubles as the photo type, which maps it back to the button
                // that started the pick.
                getPhotoToUpload(requestCode,photoPath)
            }
        }
    }
    //upload type 2人车合影 3道路运输证 4保险  11 年检
    private fun getPhotoToUpload(photoType: Int, photoPath: String) {
        // Mapping: 101 uploads with category 2, 104 with 3, 105 with 4 and 103 with 11, while 102
        // goes to OCR with true and category 3.
        val file = File(photoPath)
        // Set before the request so the upload success observer can read it when the result
        // arrives.
        mViewModel.uploadType  = photoType
        loadingDialog.showDialog("上传中")
        if(photoType==PHOTO_SELECT_PERSON_CAR) {
            mViewModel.photoUpload(file,2)
        }
        else if(photoType==PHOTO_SELECT_DRIVING_LICENCE_POSITIVE) {
            mViewModel.uploadFileToOcr(file, true, 3)
        }
        else if(photoType==PHOTO_SELECT_ROAD_TRANSPORT) {
            mViewModel.photoUpload(file,3)
        }
        else if(photoType==PHOTO_SELECT_AUTOMOBILE_INSURANCE) {
            mViewModel.photoUpload(file,4)
        }
        else if(photoType==PHOTO_SELECT_DRIVING_LICENCE_REVERSE) {
            mViewModel.photoUpload(file,11)
        }
    }



    /**
     * Sizes the toolbar to the action bar height plus the status bar height so it sits behind the
     * status bar.
     */
    private fun initToolbar() {
        // 设置Toolbar高度为 StatusBar高度 + TitleBar高度
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            height = (QMUIDisplayHelper.getActionBarHeight(activity)
                    + QMUIStatusBarHelper.getStatusbarHeight(context))
        }
        mDatabind.toolbar.layoutParams = lp
        // 设置paddingTop为 StatusBar 高度使标题在TitleBar的中间
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)

    }

    /**
     * 检查存储权限
     *
     * @param permissionType 权限类型
     * @param block          权限回调
     */
    fun checkStoragePermission(permissionType: Int, block: () -> Unit) {
        // Type 2 (album) asks for storage only; any other value (camera) asks for storage plus
        // camera.
        if (permissionType == 2) {
            // 检查读写权限
            if (lacksLibraryPermission(this) == true) {
                val connects: String = resources.getString(R.string.library_text)
                // The rationale snackbar stays up while the system dialog is showing and is
                // dismissed in the callback whatever the answer.
                snackbar = showSnackBar(view, connects )
                PermissionX.init(requireActivity())
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                    )
                    .request { allGranted, grantedList, deniedList ->
                        snackbar?.dismiss()
                        // block runs only when every requested permission is granted; a partial
                        // grant shows a toast and opens nothing.
                        if (!allGranted) {
                            showToast("请打开存储权限")
                        }else{
                            block()
                        }
                    }
            } else {
                // Clears any snackbar left over from an earlier request before running block.
                snackbar?.dismiss()
                block()
            }
        } else {
            // 检查摄像头、读写权限
            if (lacksCameraPermission(this) == true) {
                val connects: String = resources.getString(R.string.storage_text)
                snackbar = showSnackBar(view, connects )
                PermissionX.init(requireActivity())
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .request { allGranted, grantedList, deniedList ->
                        snackbar?.dismiss()
                        // Both camera and storage must be granted; otherwise only the toast
                        // appears.
                        if (!allGranted) {
                            showToast("请打开摄像头、存储权限")
                        }else{
                            block()
                        }
                    }
            } else {
                snackbar?.dismiss()
                block()
            }
        }
    }
}
