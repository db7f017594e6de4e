/*
 * Groups a DataStatusModel list with a message, an Int status and maxStatusCount; unlike Status,
 * it is not Serializable.
 */
package com.zenvara.storyview.model

data class UserStatusModel(

    val data: List<DataStatusModel>,
    val message: String,
    val status: Int,
    val maxStatusCount: Int
)
