/*
 * Wraps one non-null photo URL string in an immutable data class.
 */
package com.zenvara.model

data class DataImageProcessing(
    val photo_url: String
)
