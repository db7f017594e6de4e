/*
 * Carries one read-only Boolean, isPinExist, which has no default value.
 */
package com.zenvara.model

data class DataCheckUserExistForPinModel(
    val isPinExist: Boolean
)
