/*
 * Hides the progress dialog first, then suspends until the deferred bitmap is ready and adds it as
 * an image sticker.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred

internal suspend fun EditActivity.addAnalysedBabyImage(jobFaceToFabric: Deferred<Bitmap>) {
    this.hideProgressDialog()
    this.addImageSticker(jobFaceToFabric.await())
}
