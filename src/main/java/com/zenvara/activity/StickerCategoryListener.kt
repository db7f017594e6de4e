/*
 * Handles the sticker-category request. A response closes the progress dialog and opens the bottom
 * sheet with a fixed URL and the category list. An error is logged, shows the maintenance message
 * for status 500 and above or code 0, and closes the dialog.
 */
package com.zenvara.activity

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.model.DataGetPropStickerCategory
import com.zenvara.model.GetPropStickerCategoryModel
import com.zenvara.util.Utils

class StickerCategoryListener(private val activity: EditActivity) :
    ParsedRequestListener<GetPropStickerCategoryModel> {

    override fun onResponse(response: GetPropStickerCategoryModel?) {
        try {
            response?.run {
                activity.hideProgressDialog()
                // The cast throws if data is not an ArrayList; the catch only logs it, so no sheet
                // opens.
                val categories = data as ArrayList<DataGetPropStickerCategory>
                activity.openBottomSheetDialog("https://media.example/api/sticker",categories)
            }
        } catch (e: Exception) {
            Log.e("#####", "onResponse Exception: ${e.message}")
        }
    }

    override fun onError(anError: ANError?) {
        anError?.run {
            Log.e("#####", "onError: code: $errorCode & message: $message")
            if (this.errorCode >= 500 || this.errorCode == 0) {
                val m = activity.resources.getString(R.string.msg_server_maintenance)
                Utils.toast(activity, m)
            }
        }
        activity.hideProgressDialog()
    }
}
