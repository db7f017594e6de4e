/*
 * Handles the parsed reply to a request made on behalf of EditActivity. A non-null reply clears
 * the activity's isVideoAdSuccess flag and hides both watermark images. A non-null error also
 * hides the watermarks and logs its code, body and detail. A null reply or a null error does
 * nothing.
 */
package com.zenvara.activity

import android.util.Log
import android.view.View
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

class UploadResponseListener(private val activity: EditActivity) :
    ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(commonMessage: CommonMessageModel?) {
        if (commonMessage != null) {
            try {
                Log.e("#####", "onResponse: $commonMessage")
                // The flag is cleared before the views are touched, so it stays cleared even if
                // hiding a watermark throws into the logging catch.
                activity.isVideoAdSuccess = false
                activity.binding.imgWaterMarkTop.visibility = View.INVISIBLE
                activity.binding.imgWaterMarkBottom.visibility = View.INVISIBLE
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            // Watermarks are hidden on error as well as on success, so neither outcome leaves them
            // visible.
            activity.binding.imgWaterMarkTop.visibility = View.INVISIBLE
            activity.binding.imgWaterMarkBottom.visibility = View.INVISIBLE
            Log.e(
                "#####",
                "onError: code: " + anError.errorCode + " & body: " + anError.errorBody +
                        " & detail: " + anError.errorDetail
            )
        }
    }
}
