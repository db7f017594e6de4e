/*
 * Handles the reply to the photo upload. On success it hides the progress dialog, stores the photo
 * URL and the referral code, shows a toast, and flags the activity so that leaving returns
 * RESULT_OK. On error it hides the dialog and logs the code and body.
 */
package com.zenvara.activity

import android.util.Log

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.model.UserModel
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils

class ProfilePicUploadListener(
    private val activity: ProfileActivity
) : ParsedRequestListener<UserModel> {

    override fun onResponse(response: UserModel?) {
        // A null response skips all of the steps below.
        if (response != null)
            try {
                activity.hideProgressDialog()

                // The server host is put before the returned path to form the URL that
                // setUserDetails later loads.
                PrefManager[activity.prefManager, "profile_pic_url"] =
                    "https://app-server.example" + response.data.profile_pic_url

                PrefManager[activity.prefManager, "referral_code"] = response.data.vReferralCode

                Utils.toast(activity, activity.resources.getString(R.string.profile_pic_updated_successfully))


                // Makes the back callback in ProfileActivity set RESULT_OK.
                activity.isProfilePicOrDetailsChanged = true

            } catch (e: Exception) {
                // Any exception is only logged, so no toast is shown and the flag is left unset.
                Log.e("#####", "onResponse Exception: ${e.message}")
            }
    }

    override fun onError(anError: ANError?) {
        activity.hideProgressDialog()
        // Without an ANError, nothing is logged.
        anError?.let {
            val errCode = it.errorCode
            val errBody = it.errorBody
            Log.e("#####", "onError: code: $errCode & errorBody: $errBody")
        }
    }
}
