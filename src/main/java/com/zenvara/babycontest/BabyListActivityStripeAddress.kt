/*
 * Copies the first geocoded address into the Stripe billing fields, then requests a payment secret
 * for mChallengePrice. Missing city, state, country or postal code become blank. An empty list
 * does nothing.
 */
package com.zenvara.babycontest

import android.location.Address

fun BabyListActivity.applyStripeAddress(addresses: List<Address>) {
    if (addresses.isNotEmpty()) {
        val address = addresses[0]
        stripeLine1 = address.getAddressLine(0)
        stripeCity = address.locality ?: ""
        stripeState = address.adminArea ?: ""
        stripeCountryCode = address.countryCode ?: ""
        stripePostalCode = address.postalCode ?: ""
        callGetStripePaymentSecretKey(getStripePaymentAmount(mChallengePrice))
    }
}
