/*
 * Handles the reply to a feed-like request by logging it and nothing else, so neither success nor
 * failure changes any state or view.
 */
package com.zenvara.home.fragment

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

class FavouriteClickCallback : ParsedRequestListener<CommonMessageModel> {

    override fun onResponse(response: CommonMessageModel?) {
        response?.let {
            try {
                Log.e("#####", "onResponse INSERT_FEED_LIKE: $response")
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: ${e.message}")
            }
        }
    }

    override fun onError(anError: ANError?) {
        // A null error is dropped without logging.
        anError?.let {
            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
        }
    }
}
