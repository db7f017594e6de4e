/*
 * Bundles one DataPaymentTransaction with a message string and an integer status.
 */
package com.zenvara.model

data class PaymentTransactionModel(val `data`: DataPaymentTransaction, val message: String, val status: Int)
