/*
 * Fills the activity's Stripe billing fields from the first geocoded address, then requests a
 * payment secret for the GIF price.
 */
package com.zenvara.activity

import android.location.Address

internal fun CreateGIFActivity.updateAddressFields(addresses: List<Address>) {
    // An empty list changes nothing and sends no request.
    if (addresses.isNotEmpty()) {
        val address = addresses[0]
        stripeLine1 = address.getAddressLine(0)
        stripeCity = address.locality ?: ""
        stripeState = address.adminArea ?: ""
        stripeCountryCode = address.countryCode ?: ""
        stripePostalCode = address.postalCode ?: ""
        callGetStripePaymentSecretKey(getStripePaymentAmount(mGIFPrice))
    }
}
