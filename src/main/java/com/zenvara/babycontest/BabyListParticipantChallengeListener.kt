/*
 * Receives the parsed reply to the challenge-participation upload sent by
 * participateInChallengeRequest. On a non-null model it hides the progress dialog, shows a success
 * toast and closes the activity with RESULT_OK. On an error it hides the dialog and logs the error
 * code and body.
 */
package com.zenvara.babycontest

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.BabyRegisterModel
import com.zenvara.util.Utils

/**
 * Response listener for participate-in-challenge upload.
 */
internal class BabyListParticipantChallengeListener(
    private val activity: BabyListActivity
) : ParsedRequestListener<BabyRegisterModel> {

    override fun onResponse(registerModel: BabyRegisterModel?) {
        // A null model skips every step, so the progress dialog stays showing.
        registerModel?.run {
            try {
                activity.hideProgressDialog()
                Log.e("#####", "onResponse: $registerModel")
                Utils.toast(activity, activity.resources.getString(R.string.participated_successfully))
                // The result is set before finish so that the screen that launched this one
                // receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            } catch (e: Exception) {
                Log.e("#####", "onResponse Exception: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        activity.hideProgressDialog()
        anError?.run {
            Log.e("#####", "onError: code: " + errorCode + " & errorBody: " + errorBody)
        }
    }
}
