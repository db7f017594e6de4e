/*
 * Holds one page of feed items with status, message and paging counts.
 */
package com.zenvara.feed.model

data class FeedModel(
    val status: Int,
    val message: String,
    val data: List<DataFeedModel>,
    val current_page: Int,
    val total_pages: Int,
    val total_records: Int,
    val limit: Int
)
