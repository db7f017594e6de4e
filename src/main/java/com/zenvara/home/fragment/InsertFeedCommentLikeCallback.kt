/*
 * Handles the reply to a comment-like request by only logging it; success and failure leave all
 * state and views untouched.
 */
package com.zenvara.home.fragment

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

class InsertFeedCommentLikeCallback : ParsedRequestListener<CommonMessageModel> {

    override fun onResponse(response: CommonMessageModel?) {
        response?.let {
            try {
                Log.e("#####", "onResponse INSERT_FEED_COMMENT_LIKE: $response")
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: ${e.message}")
            }
        }
    }

    override fun onError(anError: ANError?) {
        // Logs the error detail rather than the response body, unlike FavouriteClickCallback; a
        // null error logs nothing.
        anError?.let {
            Log.e("#####", "onError: code: ${it.errorCode} & errorDetail: ${it.errorDetail}")
        }
    }
}
