/*
 * Shows a full-screen dialog that lets the user choose between picking a photo from the album and
 * taking one, with a tip image and optional tip text. Each choice runs its callback and then
 * dismisses the dialog, while cancel only dismisses it. show() sizes the window to the screen once
 * it is displayed.
 */
package com.talnomex.driver.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.talnomex.driver.R
import com.talnomex.driver.util.DensityUtil

class UploadPhotoTipDialog(
    context: Context,
    selectToPhotoAlbumCallback: () -> Unit = {},
    selectToTakePhotoCallback: () -> Unit = {},
    tips: String,
    imageId: Int = R.drawable.ic_id_card_positive_tip
) : Dialog(context, R.style.FullScreenDialog) {

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.popup_upload_photo_tip, null)
        setContentView(v)

        val imgTip = v.findViewById<ImageView>(R.id.imgTip)
        imgTip.setImageResource(imageId)

        val tvSelectToPhotoAlbum = v.findViewById<TextView>(R.id.tvSelectToPhotoAlbum)
        // The callback runs before dismiss(), so it executes while the dialog is still showing.
        tvSelectToPhotoAlbum.setOnClickListener {
            selectToPhotoAlbumCallback()
            dismiss()
        }
        val tvSelectToTakePhoto = v.findViewById<TextView>(R.id.tvSelectToTakePhoto)
        tvSelectToTakePhoto.setOnClickListener {
            selectToTakePhotoCallback()
            dismiss()
        }

        val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener { dismiss() }

        // An empty tips string leaves whatever text the layout gives tvTips.
        if (tips.isNotEmpty()) {
            val tvTips = v.findViewById<TextView>(R.id.tvTips)
            tvTips.text = tips
        }
    }

    override fun show() {
        // The size is applied after super.show(), using the width and height that DensityUtil
        // reports for the screen.
        super.show()
        val window = window
        window?.let {
            val params = it.attributes
            params?.width = DensityUtil.getScreenWidth(context)
            params?.height = DensityUtil.getScreenHeight(context)
            window.attributes = params
        }
    }
}
