/*
 * Handles the result of a request parsed into CommonMessageModel by logging only. Success logs the
 * response, and failure logs the error code and body. A null response or error logs nothing.
 */
package com.zenvara.activity

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

internal class CreateGIFUploadListener : ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(response: CommonMessageModel?) {
        response?.let {
            try {
                Log.e("#####", "onResponse: $it")
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        anError?.let {
            Log.e(
                "#####",
                "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody
            )
        }
    }
}
