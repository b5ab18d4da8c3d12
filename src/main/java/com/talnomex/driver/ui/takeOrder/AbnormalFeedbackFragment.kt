/*
 * Runs the abnormal-order feedback screen, where the driver describes a problem and attaches up to
 * three images before submitting. Each image slot's constant from the view model is used as the
 * picker request code. That code travels from openPictureSelector through onActivityResult and
 * imageCompression into mViewModel.uploadFile. It comes back on the success LiveData so the right
 * slot shows the uploaded picture. Submitting copies the text, orderId and the URLs stored in
 * imgHashMap into abnormalData and calls abnormalFeedback. When success then emits 0, the screen
 * closes. One loadingDialog is shared by compression, upload and submit; the message and success
 * observers are what dismiss it.
 */
package com.talnomex.driver.ui.takeOrder

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentAbnormalFeedbackBinding
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.AbnormalFeedbackViewModel
import com.talnomex.driver.widget.LoadingDialog
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AbnormalFeedbackFragment :
    BaseFragment<AbnormalFeedbackViewModel, FragmentAbnormalFeedbackBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Falls back to 0 when the fragment has no arguments or no "orderId" entry.
     */
    val orderId: Int by lazy { arguments?.getInt("orderId", 0) ?: 0 }

    /**
     *
     * 初始化布局文件id
     *
     * @return Int
     *
     */
    override fun getLayoutId(): Int = R.layout.fragment_abnormal_feedback

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // Must be created before any listener or observer touches it, since the lateinit field
        // throws if read first.
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun initData() {

    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Passing the slot constant as the request code lets the picker result and the later
        // upload success be routed back to this same slot.
        mDatabind.imgContent1.setOnClickListener {
            openPictureSelector(mViewModel.SELECT_ONE_IMG)
        }

        mDatabind.imgContent2.setOnClickListener {
            openPictureSelector(mViewModel.SELECT_TWO_IMG)
        }

        mDatabind.imgContent3.setOnClickListener {
            openPictureSelector(mViewModel.SELECT_THREE_IMG)
        }

        // Undoes an upload for slot one: drops its URL from the map, lets the slot be tapped
        // again, restores the add icon and paints the grey placeholder.
        mDatabind.imgDelete1.setOnClickListener {
            mViewModel.removeImgHashMap(mViewModel.SELECT_ONE_IMG)
            mDatabind.imgContent1.isEnabled = true
            mDatabind.imgDelete1.visibility = View.GONE
            mDatabind.imgContentAdd1.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.bg_grey_radius4)
                .into(mDatabind.imgContent1)
        }

        mDatabind.imgDelete2.setOnClickListener {
            mViewModel.removeImgHashMap(mViewModel.SELECT_TWO_IMG)
            mDatabind.imgContent2.isEnabled = true
            mDatabind.imgDelete2.visibility = View.GONE
            mDatabind.imgContentAdd2.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.bg_grey_radius4)
                .into(mDatabind.imgContent2)
        }

        mDatabind.imgDelete3.setOnClickListener {
            mViewModel.removeImgHashMap(mViewModel.SELECT_THREE_IMG)
            mDatabind.imgContent3.isEnabled = true
            mDatabind.imgDelete3.visibility = View.GONE
            mDatabind.imgContentAdd3.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.bg_grey_radius4)
                .into(mDatabind.imgContent3)
        }

        // Every message, error or not, ends the loading state and is shown as a toast.
        mViewModel.message.observe(this, {
            loadingDialog.dismiss()
            showToast(it.toString())
        })
        //图片上传成功
        mViewModel.success.observe(this, {
            loadingDialog.dismiss()
            when (it) {
                mViewModel.SELECT_ONE_IMG -> {
                    // Disabling the slot stops a new pick from replacing an uploaded image; only
                    // the delete button re-enables it.
                    mDatabind.imgContent1.isEnabled = false
                    // Reads the view model's shared uploadFile field, so it shows whatever upload
                    // that field held when success was emitted.
                    Glide.with(requireActivity()).load(mViewModel.uploadFile.url)
                        .into(mDatabind.imgContent1)

                    mDatabind.imgContentAdd1.visibility = View.GONE
                    mDatabind.imgDelete1.visibility = View.VISIBLE
                }
                mViewModel.SELECT_TWO_IMG -> {
                    mDatabind.imgContent2.isEnabled = false
                    Glide.with(requireActivity()).load(mViewModel.uploadFile.url)
                        .into(mDatabind.imgContent2)

                    mDatabind.imgContentAdd2.visibility = View.GONE
                    mDatabind.imgDelete2.visibility = View.VISIBLE
                }
                mViewModel.SELECT_THREE_IMG -> {
                    mDatabind.imgContent3.isEnabled = false
                    Glide.with(requireActivity()).load(mViewModel.uploadFile.url)
                        .into(mDatabind.imgContent3)

                    mDatabind.imgContentAdd3.visibility = View.GONE
                    mDatabind.imgDelete3.visibility = View.VISIBLE
                }
                // An emitted 0 means the feedback submission itself succeeded, not an image
                // upload.
                0 -> {
                    showToast("反馈成功")
                    findNavController().navigateUp()
                }
            }
        })
        // Checks run in order: text first, then at least one image in imgHashMap. Text made only
        // of spaces passes, because only isEmpty is tested.
        mDatabind.btnSubmit.setOnClickListener {
            val content = mDatabind.etContent.text.toString()
            if (content.isEmpty()) {
                showToast("请描述异常问题")
                return@setOnClickListener
            }
            if (mViewModel.imgHashMap.size == 0) {
                showToast("请至少上传一张异常图片")
                return@setOnClickListener
            }

            mViewModel.abnormalData.anomalousCause = content
            mViewModel.abnormalData.orderId = orderId
            // Collects URLs in slot order one, two, three, skipping empty slots. With images in
            // slots two and three only, imgArray is [slot2, slot3].
            val imgArray = ArrayList<String>()
            mViewModel.imgHashMap[mViewModel.SELECT_ONE_IMG]?.let {
                imgArray.add(it)
            }
            mViewModel.imgHashMap[mViewModel.SELECT_TWO_IMG]?.let {
                imgArray.add(it)
            }
            mViewModel.imgHashMap[mViewModel.SELECT_THREE_IMG]?.let {
                imgArray.add(it)
            }

            // Filled slots are packed in order, so gaps close up. For example, if only slots one
            // and three hold images, img1 gets slot one, img2 gets slot three, and img3 is left
            // empty.
            mViewModel.abnormalData.img1 = ""
            mViewModel.abnormalData.img2 = ""
            mViewModel.abnormalData.img3 = ""
            // The three fields were cleared just before this so that a slot emptied since an
            // earlier submit does not send its old URL. No index beyond 2 can occur because only
            // three slots feed imgArray.
            imgArray.forEachIndexed { index, s ->
                when (index) {
                    0 -> mViewModel.abnormalData.img1 = s
                    1 -> mViewModel.abnormalData.img2 = s
                    2 -> mViewModel.abnormalData.img3 = s
                }
            }

            // The dialog stays up until the message or success observer responds to this request.
            loadingDialog.show()
            mViewModel.abnormalFeedback()
        }
    }

    /**
     * Allows a single image, with the camera offered, in portrait. The Android Q transform copies
     * the file into the app sandbox so that androidQToPath has a readable path.
     */
    private fun openPictureSelector(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)//单选模式
            .isCamera(true) //是否显示拍照按钮
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //启动竖屏
            .isAndroidQTransform(true) //android q 版本下图片是否进行拷贝到 app 的沙盒目录中
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            var path = ""
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {
                val media = selectList[0]
                // From Android Q on, the sandbox copy is used instead of media.path.
                path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    media.androidQToPath
                } else {
                    media.path
                }
                // Only the first selected item is handled, which matches the single-selection
                // mode.
                imageCompression(path, requestCode)
            }
        }
    }

    /**
     * Luban skips compressing files at or below 100 KB and writes its output to the app's file
     * directory. The filter excludes empty paths and GIFs from compression.
     */
    private fun imageCompression(path: String, requestCode: Int) {
        Luban.with(requireContext()).load(path)
            .ignoreBy(100)
            .setTargetDir(Utils.checkFilePath(requireContext()))
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.endsWith(".gif"))
            }.setCompressListener(object : OnCompressListener {
                // Shows the loading dialog, which stays visible through the upload that follows.
                override fun onStart() {
                    loadingDialog.show()
                }

                // If Luban yields no file, the original image is uploaded instead, so the
                // selection is never silently lost.
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        mViewModel.uploadFile(file, requestCode)
                    } else {
                        mViewModel.uploadFile(File(path), requestCode)
                    }
                }

                // A compression failure also falls back to uploading the uncompressed original.
                override fun onError(e: Throwable?) {
                    mViewModel.uploadFile(File(path), requestCode)
                }
            }).launch()
    }

    private fun initToolbar() {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, //宽度
            ConstraintLayout.LayoutParams.WRAP_CONTENT //高度
        )
        // The toolbar is sized as action bar height plus status bar height. The top padding below
        // pushes its content beneath the status bar.
        layoutParams.height = QMUIDisplayHelper.getActionBarHeight(activity)
            ?.plus(QMUIStatusBarHelper.getStatusbarHeight(context))!!
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

}
