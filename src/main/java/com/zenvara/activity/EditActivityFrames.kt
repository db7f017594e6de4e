/*
 * Switches the frame image view between a snapshot of how it was first drawn and a frame image
 * loaded from a URL. An empty URL shows the snapshot and hides the zoom view. Any other URL loads
 * that frame and shows the snapshot in the zoom view.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import com.zenvara.R
import com.bumptech.glide.Glide

fun EditActivity.loadFrames(imgURL: String) {
    if (imgURL == "") {
        // Keep a snapshot of the untouched frame view so it can be restored later
        if (EditActivity.originImageFrame == null)
            // The snapshot goes into a shared field on EditActivity, so it is taken only once and
            // later calls reuse it.
            EditActivity.originImageFrame = binding.imgFrames.drawToBitmap(Bitmap.Config.ARGB_8888)

        Glide.with(this)
            .load(EditActivity.originImageFrame)
            .placeholder(R.mipmap.ic_logo_place_holder)
            .into(binding.imgFrames)

        binding.zoomImageView.visibility = View.GONE
    } else {
        Glide.with(this)
            .load(imgURL)
            .placeholder(R.mipmap.ic_logo_place_holder)
            .into(binding.imgFrames)

        binding.zoomImageView.visibility = View.VISIBLE
        // If the empty-URL branch has never run, the snapshot is still null at this point.
        binding.zoomImageView.setImageBitmap(EditActivity.originImageFrame)
    }
}
