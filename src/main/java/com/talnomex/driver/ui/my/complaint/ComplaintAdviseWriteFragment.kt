/*
 * Lets the user write a suggestion with up to three attached images and submit it. Each of the
 * three image slots opens a single-image gallery picker under its own request code.
 * onActivityResult uploads the chosen file through the view model, and the uploadFileSuccess
 * observer stores the returned URL in imgHashMap under that code and switches the slot to its
 * filled state. Deleting a slot removes its entry and restores the placeholder. Submit needs text
 * or at least one uploaded image, then sends the text and stored URLs, and the message or
 * feedBackSuccess observer closes the loading dialog.
 */
package com.talnomex.driver.ui.my.complaint

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.talnomex.driver.R
import com.talnomex.driver.bean.FeedBackUploadBean
import com.talnomex.driver.databinding.FragmentComplainAdviceBinding
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.lacksStoragePermission
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ComplaintAdviseWriteViewModel
import com.talnomex.driver.widget.LoadingDialog
import java.io.File

/***
 * Package:  com.talnomex.driver.ui.my.complaint
 * Description: 写建议tab
 */
class ComplaintAdviseWriteFragment :
    BaseFragment<ComplaintAdviseWriteViewModel, FragmentComplainAdviceBinding>() {

    /**
     * Created in initView; the submit handler shows it and both result observers dismiss it.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Kept in a field so the permission callback can dismiss the rationale shown before the
     * request.
     */
    private var snackbar: Snackbar? = null
    /**
     * These codes serve both as picker request codes and as keys into imgHashMap, which is how an
     * upload result finds its slot.
     */
    private val SELECT_ONE_IMG = 101
    private val SELECT_TWO_IMG = 102
    private val SELECT_THREE_IMG = 103
    /**
     * Maps a slot's request code to its uploaded image URL; a slot has an entry only after its
     * upload succeeded and before it is deleted.
     */
    private val imgHashMap = HashMap<Int, String>()

    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireActivity())

    }

    override fun initData() {
    }

    override fun registorUIChange() {
        //监听图片选中
        mDatabind.imgContent1.setOnClickListener {
            openPictureSelector(SELECT_ONE_IMG)
        }
        mDatabind.imgContent2.setOnClickListener {
            openPictureSelector(SELECT_TWO_IMG)
        }
        mDatabind.imgContent3.setOnClickListener {
            openPictureSelector(SELECT_THREE_IMG)
        }

        //监听删除
        mDatabind.imgDelete1.setOnClickListener {
            // Removing the key drops this image from the next submit; the slot is re-enabled
            // because the upload observer disables a filled slot.
            imgHashMap.remove(SELECT_ONE_IMG)
            mDatabind.imgContent1.isEnabled = true
            mDatabind.imgDelete1.visibility = View.GONE
            mDatabind.imgContentAdd1.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.ic_advice_bg).into(mDatabind.imgContent1)
        }

        mDatabind.imgDelete2.setOnClickListener {
            imgHashMap.remove(SELECT_TWO_IMG)
            mDatabind.imgContent2.isEnabled = true
            mDatabind.imgDelete2.visibility = View.GONE
            mDatabind.imgContentAdd2.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.ic_advice_bg).into(mDatabind.imgContent2)
        }

        mDatabind.imgDelete3.setOnClickListener {
            imgHashMap.remove(SELECT_THREE_IMG)
            mDatabind.imgContent3.isEnabled = true
            mDatabind.imgDelete3.visibility = View.GONE
            mDatabind.imgContentAdd3.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.ic_advice_bg).into(mDatabind.imgContent3)
        }

        mDatabind.btnSubmit.setOnClickListener {
            val desc = mDatabind.etContent.text.toString()
            // Submission is blocked only when the text is empty and no URL is stored; either one
            // alone is enough.
            if (desc.isEmpty() && imgHashMap.size == 0) {
                showToast("请输入建议内容或上传图片")
                return@setOnClickListener
            }
            val imgList = ArrayList<String>()
            // URLs are collected in HashMap iteration order, not in the order the images were
            // added.
            imgHashMap.keys.forEach {
                imgHashMap[it]?.let { it1 -> imgList.add(it1) }
            }
            val feedBackUploadBean = FeedBackUploadBean(desc, imgList)

            // Either the message observer or the feedBackSuccess observer dismisses this dialog.
            loadingDialog.showDialog("正在提交")
            mViewModel.feedBackUpload(feedBackUploadBean)

        }

        //监听结果
        mViewModel.message.observe(this) {
            // Any message from the view model ends the pending submit or upload display, so the
            // dialog is closed before it is shown.
            loadingDialog.dismiss()
            showToast(it.toString())
        }

        //提交成功
        mViewModel.feedBackSuccess.observe(this) {
            loadingDialog.dismiss()
            // On success the user leaves this screen, then sees the returned text.
            findNavController().navigateUp()
            showToast(it.toString())
        }

        //文件上传成功
        mViewModel.uploadFileSuccess.observe(this) {
            // requestCode is the code passed to uploadFile, so a pick from slot 2 (102) stores its
            // URL under 102; uploading again for the same code overwrites the earlier URL.
            imgHashMap[it.requestCode] = it.url
            when (it.requestCode) {
                SELECT_ONE_IMG -> {
                    // Disabling the slot stops the picker from reopening until the delete button
                    // clears it.
                    mDatabind.imgContent1.isEnabled = false
                    Glide.with(requireActivity()).load(it.url).into(mDatabind.imgContent1)
                    mDatabind.imgContentAdd1.visibility = View.GONE
                    mDatabind.imgDelete1.visibility = View.VISIBLE
                }
                SELECT_TWO_IMG -> {
                    mDatabind.imgContent2.isEnabled = false
                    Glide.with(requireActivity()).load(it.url).into(mDatabind.imgContent2)
                    mDatabind.imgContentAdd2.visibility = View.GONE
                    mDatabind.imgDelete2.visibility = View.VISIBLE
                }
                SELECT_THREE_IMG -> {
                    mDatabind.imgContent3.isEnabled = false
                    Glide.with(requireActivity()).load(it.url).into(mDatabind.imgContent3)
                    mDatabind.imgContentAdd3.visibility = View.GONE
                    mDatabind.imgDelete3.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_complain_advice

    /**
     * The picker opens only after the permission check passes; forResult returns the selection to
     * onActivityResult with the same requestCode.
     */
    private fun openPictureSelector(requestCode: Int) {

        checkStoragePermission {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or null data does nothing; only the first item is used, which matches
        // single selection mode.
        if (resultCode == RESULT_OK && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {
                val media: LocalMedia = selectList[0]
                // On Android Q and later the androidQToPath value is used, the copy enabled by
                // isAndroidQTransform(true); older versions use path directly.
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    media.androidQToPath
                } else {
                    media.path
                }
                val file = File(path)
                // requestCode is passed through so the upload result can be matched to the slot
                // that was tapped.
                mViewModel.uploadFile(file, requestCode)
            }
        }
    }

    /**
     * Runs block at once when lacksStoragePermission reports no missing permission. Otherwise it
     * shows a rationale snackbar and requests storage and camera permissions. It runs block only
     * if all three are granted, and shows a toast if not.
     */
    private fun checkStoragePermission(block: () -> Unit) {
        if (lacksStoragePermission(this)) {
            snackbar = showSnackBar(view,
                "索罗门货运软件使用摄像头、存储权限用于上传相册图片提交用户反馈和建议，以便于及时发现不足的地方"
            )
            PermissionX.init(requireActivity())
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .request { allGranted, _, _ ->
                    snackbar?.dismiss()
                    if (!allGranted)
                        showToast("请打开摄像头、存储权限")
                    else
                        block()
                }
        } else {
            // Clears any rationale snackbar left from an earlier request before continuing.
            snackbar?.dismiss()
            block()
        }
    }

}
