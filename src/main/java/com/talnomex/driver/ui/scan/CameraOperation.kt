/*
 * Owns at most one android.hardware.Camera at a time. open starts the camera on the holder's
 * surface, and startPreview and stopPreview run the preview. callbackFrame asks for one frame at a
 * time and posts it to the given handler, and switchFlashlight toggles the torch. close releases
 * the camera so that open can run again.
 */
package com.talnomex.driver.ui.scan

import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * 扫码相机：打开后置摄像头预览，按需把一帧 NV21 数据交给解码线程
 * （what 为 0，arg1 宽，arg2 高，obj 数据）
 */
@Suppress("DEPRECATION")
class CameraOperation {

    private var camera: Camera? = null

    /**
     * A second open while a camera is held does nothing. Camera.open returns null when there is no
     * back-facing camera, and that case becomes an IOException. Orientation 90 turns the preview
     * for a portrait screen.
     */
    @Throws(IOException::class)
    fun open(holder: SurfaceHolder?) {
        if (camera != null) return
        val opened = Camera.open() ?: throw IOException("无法打开相机")
        camera = opened
        opened.setDisplayOrientation(90)
        opened.setPreviewDisplay(holder)
    }

    /**
     * The pending one-shot callback is removed before stopping, so no frame arrives after release.
     * camera is set to null even when it already was.
     */
    fun close() {
        camera?.let {
            it.setOneShotPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    fun startPreview() {
        camera?.startPreview()
    }

    fun stopPreview() {
        camera?.setOneShotPreviewCallback(null)
        camera?.stopPreview()
    }

    /**
     * 取下一帧给 handler；zoomValue 大于 1 时先按倍数放大
     */
    fun callbackFrame(handler: Handler?, zoomValue: Double) {
        // Does nothing until open has succeeded, or when handler is null.
        val cam = camera ?: return
        if (handler == null) return
        val parameters = cam.parameters
        if (zoomValue > 1.0 && parameters.isZoomSupported) {
            // zoomRatios are in hundredths, with 100 meaning 1x, and a ratio's list index is its
            // zoom level. Example: zoomValue 2.5 looks for the first ratio of 250 or more, and if
            // there is none, maxZoom is used.
            val ratios = parameters.zoomRatios
            var index = ratios.indexOfFirst { it >= zoomValue * 100 }
            if (index < 0) index = parameters.maxZoom
            parameters.zoom = minOf(index, parameters.maxZoom)
            cam.parameters = parameters
        }
        // One-shot: only the next preview frame is delivered, so the caller must call again for
        // each further frame. The size sent along is read from the camera's current parameters.
        cam.setOneShotPreviewCallback { data, c ->
            val size = c.parameters.previewSize
            handler.obtainMessage(0, size.width, size.height, data).sendToTarget()
        }
    }

    /**
     * Any mode other than torch, off included, switches to torch. The parameters must be written
     * back for the change to apply.
     */
    fun switchFlashlight() {
        val cam = camera ?: return
        val parameters = cam.parameters
        parameters.flashMode = if (parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH)
            Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
        cam.parameters = parameters
    }
}
