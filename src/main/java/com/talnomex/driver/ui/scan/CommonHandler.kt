/*
 * Decodes camera preview frames for codes and passes accepted results to the scanning activity.
 * Construction starts a background decode thread and the preview, then calls restart, which hands
 * decodeHandle to cameraOperation.callbackFrame. Frames arrive on decodeHandle as NV21 bytes with
 * width and height in arg1 and arg2. They are turned into a Bitmap and analysed synchronously for
 * modes 333 and 444, or asynchronously for mode 555. Non-empty results are posted back to this
 * handler, which keeps a value starting with DCDH and passes it to
 * QrCodeScanActivity.getScanOrder. quit stops the preview and the decode thread.
 */
package com.talnomex.driver.ui.scan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzer
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.mlsdk.common.MLFrame
import com.talnomex.driver.util.showToast
import java.io.ByteArrayOutputStream

/**
 * Uses the no-argument Handler constructor, so handleMessage runs on the looper of the thread that
 * creates it, while decoding runs on decodeThread.
 */
class CommonHandler(
    val activity: Activity,
    val cameraOperation: CameraOperation ,
    val mode: Int
) : Handler() {
 
    private var decodeThread: HandlerThread
    private var decodeHandle: Handler? = null
    /**
     * Holds the last DCDH-prefixed value from the latest result message; it is reset to null for
     * each message.
     */
    private var resultString: String? = null
 
    companion object {
        const val TAG = "MainHandler"
        const val DEFAULT_ZOOM = 1.0
    }
 
    init {
        decodeThread = HandlerThread("DecodeThread")
        decodeThread.start()
 
        decodeHandle = object : Handler(decodeThread.looper) {
            override fun handleMessage(msg: Message) {
                when {
                    mode == 333 || mode == 444 -> {
                        val scans: Array<HmsScan>? = decodeSyn(msg.arg1, msg.arg2, msg.obj as ByteArray, activity, 0, mode)
                        if (scans != null && scans.isNotEmpty()) {
                            // When the first result has no value but a zoom other than 1.0, that
                            // zoom is passed on: zoomValue 2.0 calls restart(2.0). Every other
                            // outcome restarts at 1.0.
                            if (TextUtils.isEmpty(scans[0].originalValue) && scans[0].zoomValue != DEFAULT_ZOOM) {
                                restart(scans[0].zoomValue)
                            }else{
                                if (!TextUtils.isEmpty(scans[0].originalValue)) {
                                    val message = Message()
                                    message.what = msg.what
                                    message.obj = scans
                                    // The result goes to this handler's thread with what copied
                                    // from the frame message; handleMessage acts only on what 0.
                                    this@CommonHandler.sendMessage(message)
                                    restart(DEFAULT_ZOOM)
                                } else {
                                    restart(DEFAULT_ZOOM)
                                }
                            }
                        } else {
                            restart(DEFAULT_ZOOM)
                        }
                    }
                    mode == 555 -> {
                        // The async path calls restart from its listeners, not here, so it runs
                        // only once the analysis succeeds or fails.
                        decodeAsyn(msg.arg1, msg.arg2, msg.obj as ByteArray, activity, 0)
                    }
                }
            }
        }
 
        cameraOperation.startPreview()
        restart(DEFAULT_ZOOM)
    }
 
 
    /**
     * Returns null when mode is neither 444 nor 333, or in mode 444 when the first result is
     * missing or has an empty value. In mode 333 the ScanUtil result is returned as it is.
     */
    private fun decodeSyn(width: Int, height: Int, data: ByteArray?, activity: Activity, type: Int, mode: Int): Array<HmsScan>? {
        val bitmap: Bitmap = convertToBitmap(width, height, data)
        return if (mode == 444) {
            val frame = MLFrame.fromBitmap(bitmap)
            val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(type).create()
            val hmsScans: SparseArray<HmsScan>? = HmsScanAnalyzer(options).analyseFrame(frame)
            if (hmsScans != null && hmsScans.size() > 0 && hmsScans.valueAt(0) != null && !TextUtils.isEmpty(hmsScans.valueAt(0).getOriginalValue())) {
                Array(hmsScans.size(), { hmsScans.valueAt(it)})
            } else null
        }else if (mode == 333) {
            val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(type).setPhotoMode(false).create()
            ScanUtil.decodeWithBitmap(activity, bitmap, options)
        } else null
    }
 
    private fun convertToBitmap(width: Int, height: Int, data: ByteArray?): Bitmap {
        // The frame bytes are read as NV21, compressed to a full-frame JPEG at quality 100 and
        // decoded back into a Bitmap.
        val img: YuvImage = YuvImage(data, ImageFormat.NV21, width, height, null)
        val stream = ByteArrayOutputStream()
        img.compressToJpeg(Rect(0, 0, width, height), 100, stream)
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().size)
    }
 
 
    private fun decodeAsyn(width: Int, height: Int, data: ByteArray?, activity: Activity, type: Int) {
        val bitmap: Bitmap = convertToBitmap(width, height, data)
        val frame = MLFrame.fromBitmap(bitmap)
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(type).create()
        HmsScanAnalyzer(options).analyzInAsyn(frame).addOnSuccessListener { hmsScans ->
            if (hmsScans != null && hmsScans.size > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
                val message = Message()
                // what stays at its default of 0, so handleMessage treats this message as a scan
                // result.
                message.obj = hmsScans.toTypedArray()
                sendMessage(message)
                restart(DEFAULT_ZOOM)
            } else {
                restart(DEFAULT_ZOOM)
            }
            // The bitmap is recycled in both listeners, after analysis no longer needs it.
            bitmap.recycle()
        }.addOnFailureListener{  e ->
            Log.w(TAG, e)
            restart(DEFAULT_ZOOM)
            bitmap.recycle()
        }
    }
 
    override fun handleMessage(message: Message) {
        Log.e(TAG,message.what.toString())
        removeMessages(1)
        if (message.what === 0) {
            // The activity must be a QrCodeScanActivity, or this cast throws.
            val mModeActivity = activity as QrCodeScanActivity
            val obj = message.obj as Array<HmsScan?>
            run {
                if (obj.size == 0 || obj[0] == null) {
                    return@run
                }
                if (!TextUtils.isEmpty(obj[0]?.originalValue)) {

                    resultString = null
                    // The loop keeps the last match, so values abc, DCDH1 and DCDH2 give DCDH2. If
                    // no value has the DCDH prefix, a toast is shown instead.
                    for (hmsScan in obj) {
                        if (hmsScan != null && hmsScan.originalValue?.startsWith("DCDH") == true){
                            resultString=hmsScan.originalValue
                        }
                    }
                    //扫码获取显示数据
                    if (resultString!=null)
                        mModeActivity.getScanOrder(resultString as String)
                    else
                        showToast("无效的二维码")
                }
            }
        } else if (message.what === 1) {
            val mModeActivity = activity as QrCodeScanActivity
        }
    }
 
    fun quit() {
        try {
            // The preview stops first. The decode looper is then quit, and the call waits at most
            // 500 ms for the thread to end; an interrupt while waiting is only logged.
            cameraOperation.stopPreview()
            decodeHandle?.looper?.quit()
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            Log.w(TAG, e)
        }
    }
 
    /**
     * Every decode outcome ends here, handing decodeHandle and the zoom value to
     * cameraOperation.callbackFrame.
     */
    fun restart(zoomValue: Double) {
        cameraOperation.callbackFrame(decodeHandle, zoomValue)
    }
 
}
