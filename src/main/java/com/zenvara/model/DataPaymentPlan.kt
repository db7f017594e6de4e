/*
 * Holds one immutable payment plan, with its price kept as a String.
 */
package com.zenvara.model

data class DataPaymentPlan(
    val id: Int,
    val tCreatedAt: String,
    val tUpdatedAt: String,
    val vName: String,
    val vPrice: String,
    val iType: Int,
    val iWeek: Int
)
