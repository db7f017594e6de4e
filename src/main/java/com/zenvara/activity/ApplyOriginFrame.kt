package com.zenvara.activity

import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.Deferred

internal suspend fun EditActivity.applyOriginFrame(originImageFrame: Deferred<Bitmap?>) {

    EditActivity.originImageFrame = originImageFrame.await()

    // When the zoom view is visible it gets the frame; otherwise the frame view does.
    if (binding.zoomImageView.visibility == View.VISIBLE) {
        binding.zoomImageView.setImageBitmap(EditActivity.originImageFrame)
    } else {
        binding.imgFrames.setImageBitmap(EditActivity.originImageFrame)
    }

    this.hideProgressDialog()
}
