/*
 * Wraps one DataStripePayment value with a message string and an integer status.
 */
package com.zenvara.model

data class StripePaymentModel(val `data`: DataStripePayment, val message: String, val status: Int)
