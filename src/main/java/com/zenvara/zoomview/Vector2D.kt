/*
 * A PointF used as a vector; getAngle gives the degrees turned from vector1 to vector2, so (1,0)
 * to (0,1) gives 90.
 */
package com.zenvara.zoomview

import android.graphics.PointF
import kotlin.math.atan2

class Vector2D : PointF() {

    companion object {
        fun getAngle(vector1: Vector2D, vector2: Vector2D): Float {
            val from = atan2(vector1.y, vector1.x)
            val to = atan2(vector2.y, vector2.x)
            return Math.toDegrees((to - from).toDouble()).toFloat()
        }
    }
}
