/*
 * Lazily holds one shared ZoomHelper; after release, the next getZoomHelper call builds a fresh
 * one.
 */
package com.zenvara.feed.view

object InstanceState {
    private var helper: ZoomHelper? = null
    fun getZoomHelper(): ZoomHelper {
        if (helper == null) {
            helper = ZoomHelper()
        }
        return helper!!
    }

    fun release() {
        helper = null
    }
}
