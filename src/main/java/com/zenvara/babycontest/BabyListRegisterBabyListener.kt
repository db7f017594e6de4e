/*
 * Receives the parsed reply to the baby-registration upload sent by registerBabyRequest. On
 * success it hides the progress dialog, shows a confirmation toast and fetches the user's babies
 * again through callGetBabiesByUserId, so the list includes the new entry. On an error it hides
 * the dialog and logs the code and detail.
 */
package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.BabyRegisterModel
import com.zenvara.util.Utils

/**
 * Response listener for register-baby upload.
 */
internal class BabyListRegisterBabyListener(
    private val activity: BabyListActivity
) : ParsedRequestListener<BabyRegisterModel> {

    override fun onResponse(registerModel: BabyRegisterModel?) {
        // A null model runs nothing here, and the dialog stays shown.
        registerModel?.run {
            try {
                activity.hideProgressDialog()
                Log.e("#####", "onResponse: $registerModel")
                Utils.toast(activity, activity.resources.getString(R.string.baby_registered))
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
