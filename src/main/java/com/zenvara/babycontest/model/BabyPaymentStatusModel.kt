/*
 * Wraps a payment-status reply holding a numeric status, message text and one data payload.
 */
package com.zenvara.babycontest.model

data class BabyPaymentStatusModel(
    val status: Int,
    val message: String,
    val `data`: DataBabyPaymentStatusModel
)
