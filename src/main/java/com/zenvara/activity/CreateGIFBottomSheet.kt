/*
 * Waits for the image list adapter to be built, then shows it in the bottom sheet and wires the
 * buttons. Cancel only dismisses the sheet. Update dismisses it and reloads the GIF from the
 * adapter's updated list.
 */
package com.zenvara.activity

import android.view.View
import com.zenvara.databinding.LayoutBsGifBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Deferred

internal suspend fun openBottomSheetDialog(
    futureImageListAdapter: Deferred<CreateGIFActivity.ImageListAdapter>,
    dialogBinding: LayoutBsGifBinding,
    bottomSheetDialog: BottomSheetDialog,
    activity: CreateGIFActivity
) {
    // Suspends until the adapter is ready, and the progress bar stays visible meanwhile.
    val imageListAdapter = futureImageListAdapter.await()
    dialogBinding.imageListAdapter = imageListAdapter
    dialogBinding.progressBar.setVisibility(View.GONE)
    dialogBinding.rvImageList.setVisibility(View.VISIBLE)
    dialogBinding.tvCancel.setOnClickListener { bottomSheetDialog.dismiss() }
    dialogBinding.tvUpdate.setOnClickListener {
        bottomSheetDialog.dismiss()
        activity.loadGIFFromPath(imageListAdapter.getUpdatedList())
    }
}
