/*
 * Forwards gestures to a GestureListener before the default handling runs: a show-press, which
 * fires when a touch stays down briefly, is reported as a long press, and each tap-up as a single
 * tap.
 */
package com.zenvara.storyview.common.gesturedetector

import android.view.GestureDetector
import android.view.MotionEvent

class CustomGestureDetector(

    private val mGestureListener: GestureListener

) : GestureDetector.SimpleOnGestureListener() {

    override fun onShowPress(e: MotionEvent) {
        mGestureListener.onLongPressOccurred(e)
        super.onShowPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        mGestureListener.onSingleTapOccurred(e)
        return super.onSingleTapUp(e)
    }
}
