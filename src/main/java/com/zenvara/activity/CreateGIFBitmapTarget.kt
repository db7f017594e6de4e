/*
 * Receives one Glide-decoded bitmap per frame path and stores it in the activity's frame list at
 * that path's position. All targets from one load share a counter. Whichever callback brings the
 * counter to the path count, success or failure, hands the non-null frames to the GIF view, starts
 * the preview and hides the progress bar.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.zenvara.model.MainGifBitmapPhotoModel
import com.zenvara.model.MainGifLoadPathIndexModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * Handles one decoded frame; every target from one load shares loadedCount as the count of finished
 * frames.
 */
internal class CreateGIFBitmapTarget(
    private val activity: CreateGIFActivity,
    private val pathIndexList: ArrayList<MainGifLoadPathIndexModel>,
    private val index: Int,
    private val loadedCount: Ref.IntRef
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The bitmap is stored at the path's position, so frame order holds even if loads finish
        // out of order.
        activity.mListBmOrigin[pathIndexList[index].position] =
            MainGifBitmapPhotoModel(resource, index)
        loadedCount.element++
        if (loadedCount.element == pathIndexList.size) {
            // Frames that failed still hold a null bitmap and are filtered out here. Both width
            // and height use the screen width.
            activity.binding.gifView.setBitmapOrigin(
                activity.mListBmOrigin.filterTo(ArrayList()) { it.bitmap != null },
                activity.mWidthScreen,
                activity.mWidthScreen
            )
            activity.startPreview()
            activity.binding.progressGIF.visibility = View.GONE
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed frame still counts as finished so the preview can start with the rest.
        loadedCount.element++
        if (loadedCount.element == pathIndexList.size) {
            activity.binding.gifView.setBitmapOrigin(
                activity.mListBmOrigin.filterTo(ArrayList()) { it.bitmap != null },
                activity.mWidthScreen,
                activity.mWidthScreen
            )
            activity.startPreview()
            activity.binding.progressGIF.visibility = View.GONE
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
