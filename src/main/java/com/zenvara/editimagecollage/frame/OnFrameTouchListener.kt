/*
 * Callbacks that receive the MotionEvents for double-taps and touches on a frame.
 */
package com.zenvara.editimagecollage.frame

import android.view.MotionEvent

interface OnFrameTouchListener {

    fun onFrameDoubleClick(event: MotionEvent)

    fun onFrameTouch(event: MotionEvent)
}
