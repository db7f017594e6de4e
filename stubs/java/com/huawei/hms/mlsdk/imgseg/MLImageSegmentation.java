// Stand-in for Huawei ML Kit's image segmentation result (never filled here: no segmentation runs).
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {

    private Bitmap foreground;

    public Bitmap getForeground() {
        return foreground;
    }
}
