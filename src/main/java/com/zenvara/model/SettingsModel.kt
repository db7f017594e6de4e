/*
 * Pairs a fixed integer image value with a name that can be reassigned after construction.
 */
package com.zenvara.model

data class SettingsModel(val image: Int, var name: String)
