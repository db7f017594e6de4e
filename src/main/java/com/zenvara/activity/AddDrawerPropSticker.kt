/*
 * Downloads the prop image named by the model's file path and adds it to the editor as an image
 * sticker.
 */
package com.zenvara.activity

import android.util.Log
import com.zenvara.R
import com.zenvara.model.PropsModel
import com.zenvara.util.Utils

suspend fun EditActivity.addDrawerPropSticker(propsModel: PropsModel) {
    try {
        val bitmap = Utils.getBitmapFromOnlineUri("https://media.example" + propsModel.file)
        this.addImageSticker(bitmap)
    } catch (e: Exception) {
        Log.e("#####", "setDrawerPropsAdapters Exception: ${e.message}")
        Utils.toast(this, resources.getString(R.string.something_went_wrong))
    }
    // Runs after success or failure, closing the dialog the tap handler opened.
    hideProgressDialog()
}
