/*
 * Holds one DataImageProcessing value together with a message and status.
 */
package com.zenvara.model

data class ImageProcessingModel(
    val `data`: DataImageProcessing,
    val message: String,
    val status: Int
)
