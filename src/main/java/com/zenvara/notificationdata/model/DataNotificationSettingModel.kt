/*
 * Holds two integer notification settings, general and template, as an immutable value.
 */
package com.zenvara.notificationdata.model

data class DataNotificationSettingModel(val generalNotification:Int,
                                         val templateNotification: Int

)
