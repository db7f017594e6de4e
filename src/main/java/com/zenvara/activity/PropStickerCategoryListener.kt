/*
 * Handles the parsed prop-sticker category request for EditActivity. On success it hides the
 * progress dialog and opens the bottom sheet with the category list. On error it logs the error,
 * shows a maintenance toast for server-side failures, and hides the progress dialog.
 */
package com.zenvara.activity

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.model.DataGetPropStickerCategory
import com.zenvara.model.GetPropStickerCategoryModel
import com.zenvara.util.Utils

class PropStickerCategoryListener(private val activity: EditActivity) :
    ParsedRequestListener<GetPropStickerCategoryModel> {

    override fun onResponse(response: GetPropStickerCategoryModel?) {
        // A null response does nothing, so the progress dialog stays visible because nothing else
        // here hides it.
        if (response != null) {
            try {
                activity.hideProgressDialog()
                // The dialog is hidden before this step, so if the cast or opening the sheet
                // throws, the failure is only logged.
                activity.openBottomSheetDialog(
                    "https://api.example/api/props",
                    response.data as ArrayList<DataGetPropStickerCategory>
                )
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            Log.e(
                "#####",
                "onError: code: " + anError.errorCode + " & message: " + anError.message
            )
            // Error code 0 is treated the same as a 5xx status and gets the maintenance message. A
            // 4xx code is only logged.
            if (anError.errorCode >= 500 || anError.errorCode == 0) {
                Utils.toast(activity, activity.resources.getString(R.string.msg_server_maintenance))
            }
        }
        activity.hideProgressDialog()
    }
}
