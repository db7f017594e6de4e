/*
 * Pairs a message string with an integer payment table id, both immutable.
 */
package com.zenvara.model

data class DataPaymentTransaction(
    val message: String,
    val paymentTableId: Int
)
