/*
 * Wraps one page of notifications with message, status and paging counters.
 */
package com.zenvara.notificationdata.model

data class NotificationModel (
    val data: List<DataNotification>,
    val message: String,
    val status: Int,
    val current_page: Int,
    val limit: Int,
    val total_records: Int,
    val total_pages: Int
)
