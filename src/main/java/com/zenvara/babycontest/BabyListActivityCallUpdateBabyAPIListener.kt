/*
 * Handles the reply to the update-baby request. On success it closes the progress dialog, shows
 * the server's message as a toast and reloads the user's babies. On failure it closes the dialog
 * and logs the error code and detail.
 */
package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel
import com.zenvara.util.Utils

class BabyListActivityCallUpdateBabyAPIListener(private val activity: BabyListActivity) :
    ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(response: CommonMessageModel?) {
        // A null response skips the whole block, so the progress dialog is not hidden on this
        // path.
        response?.let {
            try {
                activity.hideProgressDialog()
                Log.e("#####", "onResponse: $it")
                Utils.toast(activity, it.data.message)
                activity.callGetBabiesByUserId()
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: ${e.message}")
            }
        }
    }

    /**
     * The dialog is hidden before the null check, so it closes even when no error object arrives.
     */
    override fun onError(anError: ANError?) {
        activity.hideProgressDialog()
        anError?.let {
            Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.errorDetail}")
        }
    }
}
