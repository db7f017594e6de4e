package com.zenvara.feed.view

import android.view.View
import java.util.WeakHashMap

/**
 * Registry of views marked zoomable, with the tag each was added under.
 */
class ZoomHelper {
    companion object {
        private val zoomableViews = WeakHashMap<View, String?>()

        fun addZoomableView(view: View, tag: String?) {
            zoomableViews[view] = tag
        }
    }
}
