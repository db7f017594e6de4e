/*
 * Receives long-press and single-tap events forwarded by the gesture detector.
 */
package com.zenvara.storyview.common.gesturedetector

import android.view.MotionEvent

interface GestureListener {
    fun onLongPressOccurred(e: MotionEvent?)
    fun onSingleTapOccurred(e: MotionEvent?)
}
