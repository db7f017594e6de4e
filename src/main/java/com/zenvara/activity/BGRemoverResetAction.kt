package com.zenvara.activity

/**
 * Clears the drawn paths, restores the original image and starts a fresh copy, so the image
 * returns to its unedited state with undo and redo disabled.
 */
class BGRemoverResetAction(private val activity: BGRemoverActivity) : Function0<Unit> {
    override fun invoke() {
        // Reset path arrays
        activity.resetPathArrays()

        // Redraw the original bitmap onto the master canvas
        activity.canvasMaster?.drawBitmap(activity.originalBitmap!!, 0f, 0f, null)

        // Replace the last edited bitmap with a copy of the original
        if (activity.lastEditedBitmap != null) {
            activity.lastEditedBitmap = null
        }
        // The copy is mutable so later edits never change originalBitmap; a null original leaves
        // this null.
        activity.lastEditedBitmap =
            activity.originalBitmap?.copy(activity.originalBitmap!!.config, true)

        // Refresh the view and disable undo/redo
        activity.binding.drawingImageView.invalidate()
        activity.activateDeactivateUndo(false)
        activity.activateDeactivateRedo(false)
        activity.isBitmapUpdated = false
    }
}
