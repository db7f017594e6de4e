/*
 * Wraps a status code and message around a DataDailyRewardsModel payload.
 */
package com.zenvara.model

data class DailyRewardsModel(
    val status: Int,
    val message: String,
    val data: DataDailyRewardsModel
)
