/*
 * Crops the segmentation's foreground bitmap through Utils.trimBitmap and throws if that returns
 * null.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import com.zenvara.util.Utils
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation

internal fun MLImageSegmentation.trimForegroundBitmap(): Bitmap {
    return Utils.trimBitmap(this.foreground)!!
}
