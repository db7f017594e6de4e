/*
 * Logs the server reply to liking a challenge post; neither a response nor an error changes any
 * state, and null values of either are ignored.
 */
package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

class LikeChallengePostListener : ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(response: CommonMessageModel?) {
        if (null != response) {
            try {
                Log.e("#####", "onResponse LIKE_CHALLENGE_POST: $response")
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: " + e.message)
            }

        }
    }

    override fun onError(anError: ANError?) {
        if (null != anError)
            // Logs the error code together with the raw error body.
            Log.e("#####", "onError: code: " + anError.errorCode +
                    " & errorBody: " + anError.errorBody)
    }
}
