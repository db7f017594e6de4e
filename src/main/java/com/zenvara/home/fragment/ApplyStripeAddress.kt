/*
 * Copies the first geocoded Address into the fragment's Stripe billing fields, then requests a
 * payment secret for mAmount; an empty list sets nothing and sends no request.
 */
package com.zenvara.home.fragment

import android.location.Address

fun HomeFragment.applyStripeAddress(addresses: MutableList<Address>) {
    if (addresses.isNotEmpty()) {
        val address = addresses[0]
        this.stripeLine1 = address.getAddressLine(0)
        // Null city, state, country code and postal code become empty strings, while the address
        // line is stored as returned.
        this.stripeCity = if (address.locality == null) "" else address.locality
        this.stripeState = if (address.adminArea == null) "" else address.adminArea
        this.stripeCountryCode = if (address.countryCode == null) "" else address.countryCode
        this.stripePostalCode = if (address.postalCode == null) "" else address.postalCode
        callGetStripePaymentSecretKey(mAmount.toString())
    }
}
