/*
 * Once the sticky Delete bar has been laid out, pads the bottom of the sheet's content by the
 * bar's height so the bar doesn't hide the last rows.
 */
package com.zenvara.activity

import android.view.ViewTreeObserver

import com.zenvara.databinding.LayoutBsLanguageStickyBinding

class DeleteSheetLayoutListener(
    private val stickyBinding: LayoutBsLanguageStickyBinding,
    private val sheet: ProfileActivity.DeleteBottomSheet
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // Removed at once so the padding is applied on the first layout pass only.
        stickyBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val stickyHeight = stickyBinding.root.measuredHeight

        sheet.binding.root.setPadding(0, 0, 0, stickyHeight)
    }
}
