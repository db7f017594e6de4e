/*
 * Takes the first geocoded address line as the shipping address and continues participation. An
 * empty list does nothing.
 */
package com.zenvara.babycontest

import android.location.Address

fun BabyListActivity.applyShippingAddress(addresses: List<Address>) {
    if (addresses.isNotEmpty()) {
        val address = addresses[0]
        shippingAddress = address.getAddressLine(0)
        callParticipateClick()
    }
}
