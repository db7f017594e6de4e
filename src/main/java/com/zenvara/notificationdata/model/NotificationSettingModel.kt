/*
 * Wraps the notification settings with the response message and status code.
 */
package com.zenvara.notificationdata.model

data class NotificationSettingModel (
    val data: DataNotificationSettingModel,
    val message: String,
    val status: Int
)
