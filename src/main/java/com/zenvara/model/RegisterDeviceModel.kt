/*
 * Wraps a single DataRegister value with a message string and an integer status.
 */
package com.zenvara.model

data class RegisterDeviceModel(val `data`: DataRegister, val message: String, val status: Int)
