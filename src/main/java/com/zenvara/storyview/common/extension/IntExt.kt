/*
 * Converts dp to pixels by display density, truncating: 10 dp at density 2.75 gives 27.
 */
package com.zenvara.storyview.common.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPx(resource: Resources): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resource.displayMetrics
    ).toInt()
}
