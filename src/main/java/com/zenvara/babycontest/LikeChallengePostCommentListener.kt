/*
 * Handles the server reply to liking a challenge post comment by logging it: a parsed response is
 * logged, a null one ignored, and an error logs its code and detail, with no screen state changed.
 */
package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

class LikeChallengePostCommentListener : ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(response: CommonMessageModel?) {
        if (null != response) {
            try {
                Log.e("#####", "onResponse INSERT_LIKE_CHALLENGE_POST_COMMENT: $response")
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        // A null error is dropped silently.
        if (null != anError)
            Log.e(
                "#####", "onError: code: " + anError.errorCode +
                        " & errorDetail: " + anError.errorDetail
            )
    }
}
