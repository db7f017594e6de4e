/*
 * Pairs an Int type with a File; both fields are Serializable, so the whole model is.
 */
package com.zenvara.storyview.model

import java.io.File
import java.io.Serializable

data class StatusUploadModel(
    val type: Int,
    val file: File
) : Serializable
