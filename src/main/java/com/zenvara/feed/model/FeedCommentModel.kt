/*
 * Holds one page of feed comments with status, message and paging counts.
 */
package com.zenvara.feed.model

data class FeedCommentModel(
    val status: Int,
    val message: String,
    val data: List<DataFeedCommentModel>,
    val current_page: Int,
    val total_pages: Int,
    val total_records: Int,
    val limit: Int
)
