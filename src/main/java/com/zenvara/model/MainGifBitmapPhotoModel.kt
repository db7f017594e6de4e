/*
 * Pairs a nullable Bitmap with an Int position, and both fields can be reassigned after
 * construction.
 */
package com.zenvara.model

import android.graphics.Bitmap

data class MainGifBitmapPhotoModel(
    var bitmap: Bitmap?,
    var position:Int,
)
