package com.zenvara.storyview.common.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Only onResourceReady must be implemented; failure and clear callbacks default to no-ops.
 */
interface ImageLoadingListener {

    fun onResourceReady(bitmap: Bitmap, drawable: Drawable?)

    fun onLoadFailed() {
        // Do nothing by default
    }

    fun onLoadCleared() {
        // Do nothing by default

    }

}
