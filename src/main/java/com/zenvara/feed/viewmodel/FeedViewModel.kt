/*
 * Loads the feed page by page and publishes each request's Loading, Success or Error state through
 * one LiveData. getFeedData stores the token and fetches only when nothing is held yet or the last
 * attempt failed. loadNextPage advances the page and fetches again. Each success publishes only
 * that page's items, replacing the earlier value.
 */
package com.zenvara.feed.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.feed.model.DataFeedModel
import com.zenvara.feed.model.FeedModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedViewModel @Inject constructor() : ViewModel() {

    /**
     * Kept from the last getFeedData call so that loadNextPage can reuse it for later pages.
     */
    private var token: String? = null
    private val _feedLiveData = MutableLiveData<NetworkResult<List<DataFeedModel>>>()
    val feedLiveData: LiveData<NetworkResult<List<DataFeedModel>>>
        get() = _feedLiveData

    private var currentPage = 1
    private var totalPages = 1
    /**
     * Set at the start of each fetch so observers can tell a first-page load from a next-page
     * load.
     */
    var isLoadingFirstPage = true
        private set

    fun getFeedData(token: String, forceRefresh: Boolean = false) {
        this.token = token
        if (forceRefresh) {
            currentPage = 1
            _feedLiveData.value = null // Clear previous data
        }
        // A Loading or Success value blocks a new request, so repeated calls without forceRefresh
        // do not refetch; only an empty or failed state does.
        if (_feedLiveData.value == null || _feedLiveData.value is NetworkResult.Error) {
            fetchFeedData()
        }
    }

    private fun fetchFeedData() {
        viewModelScope.launch {
            // Detect if this is the first page load
            isLoadingFirstPage = (currentPage == 1)

            // Set loading state
            _feedLiveData.value = NetworkResult.Loading()

            AndroidNetworking.get("https://app.example/api/feed/get_all_feed")
                .addHeaders(NetworkUtils.getHeader(token.toString()))
                .addQueryParameter("current_page", "$currentPage")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(FeedModel::class.java, object : ParsedRequestListener<FeedModel> {
                    override fun onResponse(response: FeedModel?) {
                        response?.let {
                            totalPages = response.total_pages
                            _feedLiveData.value = NetworkResult.Success(it.data)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // Rolls back the increment from loadNextPage so the failed page is asked
                        // for again. If page 3 fails, the counter returns to 2 and the next
                        // loadNextPage requests 3.
                        if (currentPage > 1) currentPage--
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                            _feedLiveData.value = NetworkResult.Error(it.errorBody)
                        }
                    }
                })
        }
    }

    fun loadNextPage() {
        currentPage++
        if (currentPage == 1 || currentPage <= totalPages) {
            fetchFeedData()
        }
    }
}
