/*
 * Immutable record of five strings describing a Stripe customer and payment intent.
 */
package com.zenvara.model

data class DataStripePayment(
    val customer: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val paymentIntentId: String,
    val publishableKey: String
)
