/*
 * Scans barcodes for a result-returning screen, from a live camera preview or from one picked
 * photo, and looks the found value up on the server before returning. The preview surface's
 * callback drives the camera: onResume opens it at once if the surface already exists, otherwise
 * surfaceCreated does, and onPause closes it and the CommonHandler again. Photo decoding runs
 * through onActivityResult and decodeMultiSyn. Every path that finds a usable value ends in
 * getScanOrder, whose server reply becomes the activity result under SCAN_RESULT, or a cancel.
 */
package com.talnomex.driver.ui.scan

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzer
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.mlsdk.common.MLFrame
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.GlideEngine
import com.talnomex.driver.util.ImageWaterMark
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeScanActivity : AppCompatActivity() {
    /**
     * Fallback for the decode_mode extra when the caller passes none; mode holds the resolved
     * value, which later picks the cancel and album behaviour.
     */
    private val defaultValue = -1
    var mode = defaultValue
    private var cameraOperation: CameraOperation? = null
    private var backBtn: ImageView? = null
    private var imgAlbum: ImageView? = null
    var btnFlushLight: ImageView? = null
    /**
     * True while the preview surface exists. It is set in surfaceCreated and cleared in
     * surfaceDestroyed, and it tells onResume whether it can open the camera directly.
     */
    var isShow = false
    private var handler: CommonHandler? = null
    private lateinit var surfaceCallBack: SurfaceCallBack
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Holds the last decoded value that starts with DCDH. It is not cleared between decodes, so a
     * later photo without a match still reuses an earlier hit.
     */
    private var scanResult: String? = null
    var mAnimation: TranslateAnimation? = null
    var scanLine: ImageView? = null

    var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //自定义扫码界面baseline
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_scan_code)

        mode = intent.getIntExtra("decode_mode", defaultValue)
        initAnimation()
        setFlashOperation()
        cameraOperation = CameraOperation()
        surfaceCallBack = SurfaceCallBack()
        val cameraPreview = findViewById<SurfaceView>(R.id.surfaceView)
        adjustSurface(cameraPreview)
        surfaceHolder = cameraPreview.holder
        isShow = false
        setBackOperation()
        setPictureScanOperation()
        loadingDialog = LoadingDialog(this)

    }

    private fun initAnimation() {
        scanLine = findViewById<ImageView>(R.id.scan_line)
        // The X offsets are absolute zero, and the Y offsets are fractions of the parent, so the
        // line slides from the top down to 60% of the parent's height every 3.5 s and repeats
        // without end.
        mAnimation = TranslateAnimation(0, 0.0f, 0, 0.0f, 2, 0.0f, 2, 0.6f)
        mAnimation!!.duration = 3500
        mAnimation?.repeatCount = -1
        mAnimation?.setRepeatMode(Animation.RESTART)
        mAnimation?.setInterpolator(LinearInterpolator())
        scanLine?.setAnimation(mAnimation)
    }

    private fun setFlashOperation() {

        btnFlushLight = this.findViewById<ImageView>(R.id.iv_flashlight)
        if (btnFlushLight != null) {
            btnFlushLight!!.setOnClickListener { v -> cameraOperation?.switchFlashlight() }
        }
    }

    /**
     * Sizes the preview to a 1080:1920 aspect ratio and centres it with a negative margin, so the
     * overflow is cropped evenly. For a 1080x2340 screen, screenRatio is 1.0 and previewRatio
     * about 1.219, so the else branch sets the width to 1316 and a leftMargin of -118.
     */
    private fun adjustSurface(cameraPreview: SurfaceView) {
        val frameParams = cameraPreview.layoutParams as FrameLayout.LayoutParams
        if (getSystemService(WINDOW_SERVICE) != null) {
            val dm = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            val realSize = Point()//截屏尺寸
            dm.getRealSize(realSize)
            val screenWidth = realSize.x.toFloat()//屏幕宽度 像素
            val screenHeight = realSize.y.toFloat()//屏幕高度 像素
            val screenRatio: Float = screenWidth / 1080
            val previewRatio: Float = screenHeight / 1920
            // A screen relatively wider than 9:16 grows the height and crops top and bottom;
            // otherwise the width grows and the sides are cropped. Equal ratios give a zero
            // margin, which is left unset.
            if (screenRatio > previewRatio) {
                val height = (1920 * screenRatio).toInt()
                // -1 is MATCH_PARENT for the axis that already fits the screen.
                frameParams.width = -1
                frameParams.height = height
                val margin = (-(height - screenHeight) / 2).toInt()
                if (margin < 0) frameParams.topMargin = margin
            } else {
                val width = (1080 * previewRatio).toInt()
                frameParams.width = width
                frameParams.height = -1
                val margin = (-(width - screenWidth) / 2).toInt()
                if (margin < 0) frameParams.leftMargin = margin
            }
        }
    }

    private fun setBackOperation() {
        backBtn = this.findViewById<ImageView>(R.id.back_img)
        if (backBtn != null) {
            // Only modes 555 and 444 set RESULT_CANCELED explicitly; other modes just finish.
            // onBackPressed repeats the same rule.
            backBtn!!.setOnClickListener { v ->
                if (mode == 555 || mode == 444) {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (mode == 555 || mode == 444) {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun setPictureScanOperation() {
        imgAlbum = this.findViewById<ImageView>(R.id.img_album)
        if (imgAlbum != null) {
            imgAlbum!!.setOnClickListener { v ->
                // request code of the album picker, checked in onActivityResult
                openPictureSelector(4371)
            }
        }
    }

    /**
     * Opens a single-image gallery with a camera option; the chosen image returns in
     * onActivityResult under requestMode.
     */
    private fun openPictureSelector(requestMode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isAndroidQTransform(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestMode)
    }

    override fun onResume() {
        super.onResume()
        // The surface survives some pause/resume cycles. When it is already there, surfaceCreated
        // will not fire again, so the camera must be opened here.
        if (isShow) {
            initCamera()
        } else {
            surfaceHolder!!.addCallback(surfaceCallBack)
        }
    }

    override fun onPause() {
        // Quitting the handler before closing the camera stops it from acting on a closed camera;
        // it is rebuilt in initCamera.
        if (handler != null) {
            handler?.quit()
            handler = null
        }
        cameraOperation?.close()
        // The callback stays registered while the surface is shown, so surfaceDestroyed can still
        // reset isShow.
        if (!isShow) {
            surfaceHolder?.removeCallback(surfaceCallBack)
        }
        if (mAnimation != null) {
            mAnimation?.cancel()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class SurfaceCallBack : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The guard stops a second open if onResume already opened the camera for this
            // surface.
            if (!isShow) {
                isShow = true
                initCamera()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            isShow = false
        }
    }

    /**
     * Opens the camera on the current surface, creates the CommonHandler with the mode once per
     * resume, and restarts the scan-line animation. An IOException from open only logs and shows a
     * toast, so the screen stays open without a preview.
     */
    private fun initCamera() {
        try {
            cameraOperation!!.open(surfaceHolder)
            if (handler == null) {
                handler = CommonHandler(this, cameraOperation!!, mode)
            }

            scanLine?.setAnimation(mAnimation)
            mAnimation?.start()
        } catch (ioe: IOException) {
            Log.w(TAG, ioe)
            showToast("相机打开失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Only the album request is handled, and only in mode 333; any other mode ignores
                // the picked image.
                4371 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.size > 0 && mode == 333) {
                        val image = selectList[0]
                        var path: String
                        // On API 29 and above the image is read through androidQToPath instead of
                        // path.
                        if (Build.VERSION.SDK_INT >= 29) {
                            path = image.androidQToPath
                        } else {
                            path = image.path
                        }
                        val scanBitmap: Bitmap? = ImageWaterMark.openImage(path)
                        if(scanBitmap == null){
                            showToast("无效的二维码")
                        }else{
                            //Call the decoding API.
                            decodeMultiSyn(scanBitmap!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes the bitmap in photo mode and sends the first result's original value to
     * getScanOrder. A null or empty result array, or a blank value, only shows a toast.
     */
    private fun decodeBitmap(scanBitmap: Bitmap, scanType: Int) {
        val options =
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(scanType).setPhotoMode(true).create()
        val result = ScanUtil.decodeWithBitmap(this, scanBitmap, options)
        // Processing when the parsing failed.
        if (result == null || result.size == 0 || result[0] == null) {
            showToast("无效的二维码")
            return
        }
        if (!TextUtils.isEmpty(result[0]?.originalValue)) {
            getScanOrder(result[0]?.originalValue)
        } else {
            showToast("无效的二维码")
        }
    }


    /**
     * Analyses the bitmap asynchronously and, on success with a non-blank first value, returns the
     * whole result array under SCAN_RESULT without any server lookup. Failures are only logged.
     */
    private fun decodeMultiAsyn(scanBitmap: Bitmap) {
        // create the object of MLFrame using the bitmap of photo for detection method input.
        val image = MLFrame.fromBitmap(scanBitmap)
        // Create the HmsScanAnalyzer.
        val mScan = HmsScanAnalyzer.Creator(this).setHmsScanTypes(0).create()
        // Detect asynchronously.
        mScan.analyzInAsyn(image).addOnSuccessListener { scanResult ->
            // Processing after the barcode detected successfully.
            if (scanResult != null && scanResult.size > 0 && scanResult[0] != null && !TextUtils.isEmpty(
                    scanResult[0].originalValue
                )
            ) {
                val intent = Intent()
                intent.putExtra(QrCodeScanActivity.SCAN_RESULT, scanResult.toTypedArray())
                setResult(Activity.RESULT_OK, intent)
                this@QrCodeScanActivity.finish()
            }
        }.addOnFailureListener { e ->
            // Processing when the detection failed.
            Log.w(TAG, e)
        }
    }


    private fun decodeMultiSyn(scanBitmap: Bitmap) {
        // create the object of MLFrame using the bitmap of photo for detection method input.
        val image = MLFrame.fromBitmap(scanBitmap)
        // Create the HmsScanAnalyzer.
        val mScan = HmsScanAnalyzer.Creator(this).setHmsScanTypes(0).create()
        // analyseFrame runs on the calling thread, here the main thread, and the analyzer is
        // destroyed right after, before its results are read.
        val scanResult = mScan.analyseFrame(image)
        mScan.destroy()
        // Processing when the parsing failed.
        if (scanResult != null && scanResult.size() > 0 && scanResult.valueAt(0) != null &&
            !TextUtils.isEmpty(scanResult.valueAt(0)?.originalValue)
        ) {
            val count = scanResult.size()
            for (index in 0 until count) {
               var item = scanResult.valueAt(index)
                // Every entry is checked, so when several codes carry the DCDH prefix, the last
                // one found wins.
                if(item?.originalValue?.startsWith("DCDH") == true){
                    this.scanResult = item?.originalValue
                }

            }
            // Falls back to a toast only when no matching value has ever been stored.
            this.scanResult?.let { getScanOrder(it) } ?: showToast("无效的二维码")
        } else {
            showToast("无效的二维码")
        }
    }


    /**
     * Stops the camera and handler through onPause so scanning ends while the lookup runs, then
     * queries the server for id on the IO dispatcher. It finishes with RESULT_OK and the reply's
     * data only when the reply code is 200; any other code, a thrown error, or a null id cancels.
     */
    fun getScanOrder(id: String?) {
        onPause()
        if (!isFinishing) {
            loadingDialog?.showDialog("请稍后")
        }

        lifecycleScope.launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null id skips the request; the block yields null, which reaches onSuccess
                    // and takes the non-200 branch.
                    id?.let {
                        RetrofitAPI.getAPI.getScanOrder(it)
                    }
                }
            }.onSuccess {
                loadingDialog?.dismiss()
                // it is null-safe here because the IO block may return null.
                if (it?.code == 200) {
                    var intent: android.content.Intent = Intent()
                    intent.putExtra(QrCodeScanActivity.SCAN_RESULT, it?.data)
                    setResult(Activity.RESULT_OK, intent)
                    this@QrCodeScanActivity.finish()
                } else {
                    showToast(it?.msg.toString())
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }.onFailure {
                loadingDialog?.dismiss()
                showToast(it.message.toString())
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        /**
         * Tag for the log calls in initCamera and decodeMultiAsyn.
         */
        const val TAG = "commonActivity"

        //照相机二维码识别回调码
        const val SCAN_RESULT = "scanResult"
    }
}
