package com.zenvara.editimagecollage.model;

import java.util.ArrayList;
import java.util.List;

/** A collage template: its preview image path and its photo slots. */
public class TemplateItem {
    public String preview;
    public boolean selected;
    public List<PhotoItem> photoItemList = new ArrayList<>();

    public TemplateItem(String preview) {
        this.preview = preview;
    }

    public boolean isSelected() {
        return selected;
    }
}
