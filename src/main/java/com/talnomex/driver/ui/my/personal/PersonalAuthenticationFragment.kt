/*
 * Collects a driver's identity documents (ID card front and back, driving licence and occupational
 * qualification certificate) and submits them for verification. Each card's button opens a tip
 * dialog, checks permissions and then starts PictureSelector with that card's request code.
 * onActivityResult passes the request code to getPhotoToUpload, which stores it as
 * mViewModel.ocrType and starts the upload. LiveData observers then show the image and fill name
 * fields from OCR results. When the status argument is 4 or 5, initData first loads existing
 * details, and status 5 limits which documents may be uploaded again.
 */
package com.talnomex.driver.ui.my.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.bean.PersonDetail
import com.talnomex.driver.databinding.FragmentPersonalAuthenticationBinding
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.lacksCameraPermission
import com.talnomex.driver.util.lacksLibraryPermission
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.PersonalAuthenticationViewModel
import com.talnomex.driver.widget.LoadingDialog
import com.talnomex.driver.widget.UploadPhotoTipDialog
import java.io.File

class PersonalAuthenticationFragment :
    BaseFragment<PersonalAuthenticationViewModel, FragmentPersonalAuthenticationBinding>() {

    /**
     * These four codes do two jobs: they are the PictureSelector request codes, and they are
     * stored as mViewModel.ocrType. onActivityResult and the uploadSuccess observer both branch on
     * them, so the codes must stay distinct.
     */
    val PHOTO_SELECT_ID_CARD_POSITIVE  = 101 //正面
    val PHOTO_SELECT_ID_CARD_REVERSE  = 102
    val PHOTO_SELECT_DRIVING_LICENCE  = 103
    val PHOTO_SELECT_OCCUPATIONAL    = 104

    /**
     * Read from the argument keyed like PERSON_VERIFICATION_STATUS below, and 1 when there are no
     * arguments or no such key. Values 4 and 5 trigger loading existing details, and 5 also hides
     * buttons for documents not flagged for resubmission.
     */
    private val type by lazy {
        arguments?.getInt("PersonVerificationStatus",1) ?: 1
    }

    /**
     * Holds the explanation snackbar shown while a PermissionX request is open. It is dismissed in
     * the request callback, or right away when permission is already held.
     */
    private  var snackbar:Snackbar? = null
    /**
     * Assigned only in initData. Every click handler and observer uses it, so touching it before
     * initData throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        //身份证反面-去认证
        mDatabind.btnIdCardReverse.setOnClickListener {
            // All four card buttons follow this pattern. The album path asks for permissionType 2
            // (storage only) and the camera path asks for 1 (storage plus camera), then the
            // selector opens with the card's request code.
            UploadPhotoTipDialog(requireActivity(), selectToPhotoAlbumCallback = {
                checkStoragePermission(2){
                    openPictureSelector(PHOTO_SELECT_ID_CARD_REVERSE)
                }
            }, selectToTakePhotoCallback = {
                checkStoragePermission(1){
                    openCamera(PHOTO_SELECT_ID_CARD_REVERSE)
                }
            }, tips = "", imageId = R.drawable.ic_id_card_reverse_tip).show()
        }
        //身份证正面-去认证
        mDatabind.btnIdCardPositive.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(), selectToPhotoAlbumCallback = {
                checkStoragePermission(2){
                    openPictureSelector(PHOTO_SELECT_ID_CARD_POSITIVE)
                }
            }, selectToTakePhotoCallback = {
                checkStoragePermission(1){
                    openCamera(PHOTO_SELECT_ID_CARD_POSITIVE)
                }
            }, tips = "", imageId = R.drawable.ic_id_card_positive_tip).show()
        }
        //驾驶证 - 去认证
        mDatabind.btnDrivingLicence.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(), selectToPhotoAlbumCallback = {
                checkStoragePermission(2){
                    openPictureSelector(PHOTO_SELECT_DRIVING_LICENCE)
                }
            }, selectToTakePhotoCallback = {
                checkStoragePermission(1){
                    openCamera(PHOTO_SELECT_DRIVING_LICENCE)
                }
            }, tips = "需同时上传证件正副页照片", imageId = R.drawable.ic_driving_licence_tip).show()
        }
        //从业资格证 - 去认证
        mDatabind.btnOccupational.setOnClickListener {
            UploadPhotoTipDialog(requireActivity(), selectToPhotoAlbumCallback = {
                checkStoragePermission(2){
                    openPictureSelector(PHOTO_SELECT_OCCUPATIONAL)
                }
            }, selectToTakePhotoCallback = {
                checkStoragePermission(1){
                    openCamera(PHOTO_SELECT_OCCUPATIONAL)
                }
            }, tips = "", imageId = R.drawable.ic_occupational_tip).show()
        }

        //提交
        mDatabind.btnSubmit.setOnClickListener {
            // Checks run in this order and stop at the first failure with a toast. For example,
            // with the front image uploaded but no back image, only the back-image toast appears
            // and nothing is sent. Image URLs come from mViewModel.data, filled by the upload
            // flows, and names come from the EditTexts.
            if (mViewModel.data.idCardFrontImg.isNullOrEmpty()){
                showToast("请上传身份证正面照片")
                return@setOnClickListener
            }
            if (mViewModel.data.idCardBackImg.isNullOrEmpty()){
                showToast("请上传身份证反面照片")
                return@setOnClickListener
            }
            if(mDatabind.etIdCardReverse.text.toString().isEmpty()){
                showToast("请填写身份证姓名")
                return@setOnClickListener
            }
            if (mViewModel.data.driverLicenseImg.isNullOrEmpty()){
                showToast("请上传驾驶证照片")
                return@setOnClickListener
            }
            if (mDatabind.etDrivingLicence.text.toString().isEmpty()){
                showToast("请填写驾驶证姓名")
                return@setOnClickListener
            }
            if (mViewModel.data.qualificationCertificateImg.isNullOrEmpty()){
                showToast("请上传从业资格证照片")
                return@setOnClickListener
            }
            if (mDatabind.etOccupational.text.toString().isEmpty()){
                showToast("请输入从业资格证号")
                return@setOnClickListener
            }
            // The text fields are copied only after every check passes. This way personAuth sends
            // what the user sees, including edits made over names filled in by OCR.
            mViewModel.data.run {
                qualificationCertificate = mDatabind.etOccupational.text.toString()
                driverLicenseName = mDatabind.etDrivingLicence.text.toString()
                fullName = mDatabind.etIdCardReverse.text.toString()
            }
            loadingDialog.showDialog("正在提交")
            mViewModel.personAuth()
        }

        // ocrType was set before the upload started, so it picks the view to refresh. A
        // front-of-ID result also fills the name field from data.fullName, and a driving licence
        // result fills it from driverLicenseName. A back-of-ID result only shows the image.
        mViewModel.uploadSuccess.observe(this){
            loadingDialog.dismiss()
            if (mViewModel.ocrType == PHOTO_SELECT_ID_CARD_POSITIVE){
                Glide.with(requireActivity()).load(mViewModel.data.idCardFrontImg).into(mDatabind.imgIdCardPositive)
                val text = mViewModel.data.fullName
                val editable: Editable = SpannableStringBuilder(text)
                mDatabind.etIdCardReverse.text = editable
            }else if (mViewModel.ocrType == PHOTO_SELECT_ID_CARD_REVERSE){
                Glide.with(requireActivity()).load(mViewModel.data.idCardBackImg).into(mDatabind.imgIdCardReverse)
            }else if (mViewModel.ocrType == PHOTO_SELECT_DRIVING_LICENCE){
                Glide.with(requireActivity()).load(mViewModel.data.driverLicenseImg).into(mDatabind.imgDrivingLicence)
                val text = mViewModel.data.driverLicenseName
                val editable: Editable = SpannableStringBuilder(text)
                mDatabind.etDrivingLicence.text = editable
            }
            showToast(it.toString())
        }
        // Any message from the view model ends the loading state, whatever step was running.
        mViewModel.message.observe(this){
            loadingDialog.dismiss()
            showToast(it.toString())
        }
        // The qualification certificate uses photoUpload instead of OCR, and the emitted value is
        // the image source loaded into its view.
        mViewModel.photoUploadSuccess.observe(this){
            loadingDialog.dismiss()
            showToast("从业资格证上传成功")
            Glide.with(requireActivity()).load(it).into(mDatabind.imgOccupational)
        }
        // After a successful submit, the screen closes back to the previous destination.
        mViewModel.personAuthSuccess.observe(this){
            loadingDialog.dismiss()
            findNavController().navigateUp()
        }
        // success is shared, and only the value equal to getPersonDetailSuccess is handled here,
        // which is the result of the detail load started in initData. Other values only dismiss
        // the dialog.
        mViewModel.success.observe(this){
            loadingDialog.dismiss()
            val typeInt = mViewModel.getPersonDetailSuccess
            if (typeInt == it){
                // With status 5, a card's button stays visible and is relabelled only when its
                // resubmit flag equals 1. Any other value hides the button, so that document can't
                // be replaced.
                if (type == 5){
                    if (mViewModel.personDetail.driverLicenseResubmit!= 1){
                        mDatabind.btnDrivingLicence.visibility = View.GONE
                    }else{
                        mDatabind.btnDrivingLicence.text = "重新上传"
                    }
                    if (mViewModel.personDetail.idCardBackResubmit!= 1){
                        mDatabind.btnIdCardReverse.visibility = View.GONE
                    }else{
                        mDatabind.btnIdCardReverse.text = "重新上传"
                    }
                    if (mViewModel.personDetail.idCardFrontResubmit!= 1){
                        mDatabind.btnIdCardPositive.visibility = View.GONE
                    }else{
                        mDatabind.btnIdCardPositive.text = "重新上传"
                    }
                    if (mViewModel.personDetail.qualificationCertificateResubmit!= 1){
                        mDatabind.btnOccupational.visibility = View.GONE
                    }else{
                        mDatabind.btnOccupational.text = "重新上传"
                    }
                }
                // Binds the loaded details to the layout first, then loads the stored images into
                // the card views.
                mDatabind.setData(mViewModel.personDetail)
                checkPersonImg(mViewModel.personDetail)
            }
        }
    }

    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        // Only statuses 4 and 5 fetch existing details; any other status starts with an empty
        // form.
        if (type == 4 || type == 5) {
            loadingDialog.showDialog("请稍等")
            mViewModel.personDetail()
        }
    }

    /**
     * Opens the gallery for a single image, with no camera button, in portrait.
     * isAndroidQTransform asks for a copy into the app sandbox, and its path is read on Android Q
     * and later in onActivityResult.
     */
    fun openPictureSelector(requestCode:Int) {

        PictureSelector.create(this)               //主体
            .openGallery(PictureMimeType.ofImage())//图片或视频或音频
            .selectionMode(1)//单选
            .isCamera(false)                       //是否显示拍照按钮
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏或竖屏
            .isAndroidQTransform(true)                              // 是否需要处理Android Q 拷贝至应用沙盒的操作
            .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .forResult(requestCode)
    }

    /**
     * Same result route as openPictureSelector: the photo taken returns through onActivityResult
     * with this request code.
     */
    fun openCamera(requestCode:Int) {
        PictureSelector.create(this)              //主体
            .openCamera(PictureMimeType.ofImage())//图片或视频
            .isAndroidQTransform(true)                    // 是否需要处理Android Q 拷贝至应用沙盒的操作
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏或竖屏
            .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .forResult(requestCode)
    }

    /**
     * Cancelled results, missing data and empty selections start no upload. Only the first
     * selected item is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            if(selectList.size>0){
                val media = selectList[0]
                var path: String
                // On Q and later the sandbox copy path (androidQToPath) is used; older versions
                // use the media's own path.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    path = media.androidQToPath     //Android Q 版本特殊处理路径
                }else{
                    path = media.path
                }
                //上传照片
                getPhotoToUpload(requestCode, path)
            }
        }
    }

    /**
     * ocrType is set before the upload begins because the uploadSuccess observer reads it to
     * choose the view. The boolean and number passed differ per card: front and back of the ID
     * card share 1, while the driving licence passes true with 2.
     */
    private fun getPhotoToUpload(photoType: Int, photoPath: String){
        val file = File(photoPath)
        mViewModel.ocrType = photoType
        loadingDialog.showDialog("上传中")
        if (photoType == PHOTO_SELECT_ID_CARD_POSITIVE){
            mViewModel.uploadFileToOcr(file,true,1)
        }else if (photoType == PHOTO_SELECT_ID_CARD_REVERSE){
            mViewModel.uploadFileToOcr(file,false,1)
        }else if (photoType == PHOTO_SELECT_DRIVING_LICENCE){
            mViewModel.uploadFileToOcr(file,true,2)
        }else if (photoType == PHOTO_SELECT_OCCUPATIONAL){
            mViewModel.photoUpload(file,1)
        }
    }

    /**
     * 标题栏
     */
    private fun initToolbar(){
        // The toolbar height is the action bar plus the status bar, and the top padding equals the
        // status bar height. This lets the toolbar background run under the status bar while its
        // content sits below it.
        var layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = QMUIDisplayHelper.getActionBarHeight(activity)+ QMUIStatusBarHelper.getStatusbarHeight(context)

        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(0,QMUIStatusBarHelper.getStatusbarHeight(context),0,0)
    }

    override fun getLayoutId() = R.layout.fragment_personal_authentication

    /**
     * Loads each stored document image into its card view, using the same views that the upload
     * observers fill.
     */
    private fun checkPersonImg(p: PersonDetail) {
        if (p.driverLicenseImg == null) {
            if (!p.driverLicenseImg.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(p.driverLicenseImg).into(mDatabind.imgDrivingLicence)
            }
        } else {
            Glide.with(requireActivity()).load(p.driverLicenseImg).into(mDatabind.imgDrivingLicence)
        }
        if (p.idCardBackImg == null) {
            if (!p.idCardBackImg.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(p.idCardBackImg).into(mDatabind.imgIdCardReverse)
            }
        } else {
            Glide.with(requireActivity()).load(p.idCardBackImg).into(mDatabind.imgIdCardReverse)
        }
        if (p.idCardFrontImg == null) {
            if (!p.idCardFrontImg.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(p.idCardFrontImg).into(mDatabind.imgIdCardPositive)
            }
        } else {
            Glide.with(requireActivity()).load(p.idCardFrontImg).into(mDatabind.imgIdCardPositive)
        }
        // A null qualification certificate URL returns early, so the Glide load below runs only
        // when it is non-null.
        if (p.qualificationCertificateImg == null) {
            if (p.qualificationCertificateImg.isNullOrEmpty()) {
                return
            }
        }
        Glide.with(requireActivity())
            .load(p.qualificationCertificateImg)
            .into(mDatabind.imgOccupational)
    }

    /**
     * permissionType 2 requests storage only; any other value requests storage plus camera. block
     * runs only after all requested permissions are granted. On denial a toast is shown and block
     * is skipped.
     */
    fun checkStoragePermission(permissionType: Int,block:()->Unit){
        //权限申请
        if (permissionType == 2){
            // The snackbar and request run only when lacksLibraryPermission returns true. Otherwise
            // block runs straight away. The snackbar stays up while the request is open and is
            // dismissed in the callback.
            if (lacksLibraryPermission(this)) {
                snackbar = showSnackBar(view, resources.getString(R.string.library_text))
                PermissionX.init(requireActivity())
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        snackbar?.dismiss()
                        if (!allGranted) {
                            showToast("请打开存储权限")
                        } else {
                            block()
                        }
                    }
            }else{
                // Dismisses any snackbar left from an earlier request before running block.
                snackbar?.dismiss()
                block()

            }

        }else{
            // Same flow as the storage branch, but checked with lacksCameraPermission and also
            // requesting CAMERA. The explanation uses the storage_text resource.
            if (lacksCameraPermission(this)) {
                snackbar = showSnackBar(view, resources.getString(R.string.storage_text))
                PermissionX.init(requireActivity())
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .request { allGranted, grantedList, deniedList ->
                        snackbar?.dismiss()
                        if (!allGranted) {
                            showToast("请打开摄像头、存储权限")
                        } else {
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

/**
 * Same text as the key read in the type property, so callers building this fragment's arguments
 * can use the constant instead of the literal.
 */
const val PERSON_VERIFICATION_STATUS = "PersonVerificationStatus"
