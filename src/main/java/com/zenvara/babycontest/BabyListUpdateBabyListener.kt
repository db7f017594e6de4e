/*
 * Receives the parsed reply to the baby-update request. On a non-null model it hides the progress
 * dialog, shows the server's data.message as a toast and reloads the baby list. On an error it
 * hides the dialog and logs the code and detail.
 */
package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel
import com.zenvara.util.Utils

/**
 * Response listener for update-baby request.
 */
internal class BabyListUpdateBabyListener(
    private val activity: BabyListActivity
) : ParsedRequestListener<CommonMessageModel> {

    override fun onResponse(messageModel: CommonMessageModel?) {
        messageModel?.run {
            try {
                activity.hideProgressDialog()
                Log.e("#####", "onResponse: $messageModel")
                // Any exception from this point on is only logged, and the dialog has already been
                // hidden by then.
                Utils.toast(activity, messageModel.data.message)
                activity.callGetBabiesByUserId()
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        activity.hideProgressDialog()
        anError?.run {
            Log.e("#####", "onError: code: " + errorCode + " & message: " + errorDetail)
        }
    }
}
