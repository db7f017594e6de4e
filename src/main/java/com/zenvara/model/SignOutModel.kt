/*
 * Bundles a DataSignOut value with a message string and an integer status.
 */
package com.zenvara.model

data class SignOutModel(val `data`: DataSignOut, val message: String, val status: Int)
