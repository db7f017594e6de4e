/*
 * Requests one feed page with the token's headers and the page number given at construction as
 * current_page, passing the parsed FeedModel or error to the caller's listener.
 */
package com.zenvara.feed.repository

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.feed.model.FeedModel
import com.zenvara.networking.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedRepository(private val token: String, private val currentPage: Int) {

    suspend fun getFeedData(listener: ParsedRequestListener<FeedModel>) {
        // Only building and enqueuing the request run on IO; the response arrives later through
        // the listener.
        withContext(Dispatchers.IO) {
            AndroidNetworking.get("https://feed-service.example/api/feed/get_all_feed")
                .addHeaders(NetworkUtils.getHeader(token))
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM).build().getAsObject(FeedModel::class.java, listener)
        }
    }
}
