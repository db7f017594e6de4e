package com.zenvara.editimagecollage.model;

import android.graphics.RectF;

/** One photo slot of a collage template; bound is relative (0..1) to the collage size. */
public class PhotoItem {
    public int index;
    public RectF bound;
    public String imagePath;

    public PhotoItem(int index, RectF bound) {
        this.index = index;
        this.bound = bound;
    }
}
