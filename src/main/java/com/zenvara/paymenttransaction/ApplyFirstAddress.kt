/*
 * Copies the first geocoded Address into the activity's stripe address fields, turning null parts
 * into empty strings, then requests the payment secret key with mAmount as text. An empty list
 * changes nothing and sends no request.
 */
package com.zenvara.paymenttransaction

import android.location.Address

fun applyFirstAddress(addresses: List<Address>, activity: PaymentTransactionActivity) {
    if (addresses.isNotEmpty()) {
        val current = addresses[0]
        activity.stripeLine1 = current.getAddressLine(0)
        activity.stripeCity = current.locality ?: ""
        activity.stripeState = current.adminArea ?: ""
        activity.stripeCountryCode = current.countryCode ?: ""
        activity.stripePostalCode = current.postalCode ?: ""
        activity.callGetStripePaymentSecretKey("${activity.mAmount}")
    }
}
