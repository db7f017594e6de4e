/*
 * Records the page index when a drag starts and, once scrolling goes idle, compares it with the
 * index last passed to setCurrentPageIndex, so callers must keep that index updated.
 */
package com.zenvara.storyview.util

import androidx.viewpager2.widget.ViewPager2

/**
 * Reports a drag that settles back on the page it started from as onPageScrollCanceled.
 */
abstract class PageChangeListener : ViewPager2.OnPageChangeCallback() {
    private var currentPageIndex = 0
    private var dragStartIndex = -1

    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index
    }

    abstract fun onPageScrollCanceled()

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> dragStartIndex = currentPageIndex
            ViewPager2.SCROLL_STATE_IDLE -> {
                // An idle without a drag leaves dragStartIndex at -1, which matches no page index.
                if (dragStartIndex == currentPageIndex) onPageScrollCanceled()
                dragStartIndex = -1
            }
        }
    }
}
