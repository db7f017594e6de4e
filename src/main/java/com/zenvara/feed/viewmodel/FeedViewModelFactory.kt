/*
 * Returns a new no-argument FeedViewModel for every request, cast to the asked class, which throws
 * if that class cannot hold it.
 */
package com.zenvara.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeedViewModelFactory(
    private val token: String,
    private val currentPage: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(FeedViewModel())!!
    }
}
