package com.zenvara.editimagecollage.frame

/**
 * Adds the moving flag; subclasses still implement both touch callbacks.
 */
abstract class FrameTouch : OnFrameTouchListener {

    /**
     * is image frame move
     */
    var isImageFrameMoving: Boolean = false
}
