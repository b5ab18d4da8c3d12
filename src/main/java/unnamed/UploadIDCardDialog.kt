/*
 * Wraps an UploadPhotoTipDialog built with the tips text and image id, passing selectCallback for
 * both of its callbacks. show() simply shows that dialog.
 */
package unnamed

import android.content.Context
import com.talnomex.driver.widget.UploadPhotoTipDialog

/**
 * 上传证件示例图提示框：示例图和提示文字，选图后回调（相册、拍照都走 [selectCallback]）。
 */
class UploadIDCardDialog(context: Context, selectCallback: () -> Unit, tips: String, imageId: Int) {

    private val dialog = UploadPhotoTipDialog(context, selectCallback, selectCallback, tips, imageId)

    fun show() {
        dialog.show()
    }
}
