/*
 * Copies the first geocoded address into the activity's Stripe billing fields, then requests the
 * Stripe payment secret for the activity's current amount. An empty list sets nothing and makes no
 * request.
 */
package com.zenvara.activity

import android.location.Address

internal class StateAddressCoroutine(private val addresses: MutableList<Address>, private val activity: EditActivity) {
    operator fun invoke() {
        if (addresses.isNotEmpty()) {
            val address = addresses[0]
            activity.stripeLine1 = address.getAddressLine(0)
            // A null locality, admin area, country code or postal code becomes an empty string.
            // The first address line is stored exactly as returned.
            activity.stripeCity = if (address.locality == null) "" else address.locality
            activity.stripeState =
                    if (address.adminArea == null) "" else address.adminArea // state name
            activity.stripeCountryCode =
                    if (address.countryCode == null) "" else address.countryCode // country-code
            activity.stripePostalCode =
                    if (address.postalCode == null) "" else address.postalCode // postal-code

            activity.callGetStripePaymentSecretKey(activity.getStripePaymentAmount(activity.mAmount))
        }
    }
}
