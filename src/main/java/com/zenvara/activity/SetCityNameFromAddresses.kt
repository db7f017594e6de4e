/*
 * Fills the sign-up activity's country and city from the first geocoded address, and locks the
 * city field once a locality is found.
 */
package com.zenvara.activity

import android.location.Address
import android.util.Log

internal fun setCityNameFromAddresses(
    addresses: List<Address>,
    activity: SignUpActivity
) {
    // An empty list changes nothing; without a locality only the country is set, to an empty
    // string when it is unknown.
    if (addresses.isNotEmpty()) {
        addresses[0].also {
            Log.e("#####", "getCityNameAndCallAPI addresses: $it")
            activity.countryName = it.countryName ?: ""

            Log.e("#####", "getCityNameAndCallAPI it.locality: ${it.locality}")
            it.locality?.let {
                activity.cityName = it
                activity.binding.etCityName.setText(it)
                activity.binding.etCityName.isEnabled = false
            }
        }
    }
}
