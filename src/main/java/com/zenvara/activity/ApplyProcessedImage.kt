/*
 * Downloads the processed photo at the media host plus the model's photo_url and adds it as an
 * image sticker, then confirms with a crop toast. If the download or the sticker step throws, the
 * progress dialog is hidden and an error toast is shown instead.
 */
package com.zenvara.activity

import com.zenvara.R
import com.zenvara.model.ImageProcessingModel
import com.zenvara.util.Utils

internal suspend fun EditActivity.applyProcessedImage(imageProcessingModel: ImageProcessingModel) {
    try {
        addImageSticker(Utils.getBitmapFromOnlineUri("https://media-host.example" + imageProcessingModel.data.photo_url))
        Utils.toast(this, this.resources.getString(R.string.msg_photo_crop))
    } catch (e: Exception) {
        this.hideProgressDialog()
        Utils.toast(this, this.resources.getString(R.string.something_went_wrong))
    }
}
