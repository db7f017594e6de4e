// Replacement for the colour picker library's base view: holds the listener told of each picked colour.
package com.gerardbradshaw.colorpickerlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbstractColorPickerView extends View {

    public interface ColorChangedListener {
        void onColorChanged(int color);
    }

    private ColorChangedListener listener;

    public AbstractColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorSelectedListener(ColorChangedListener listener) {
        this.listener = listener;
    }

    protected void notifyColorChanged(int color) {
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }
}
