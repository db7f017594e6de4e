/*
 * Draws a touch cursor: a red dot at the touch point and a white brush outline above it, whose
 * shape depends on mode.
 */
package com.zenvara.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BrushView extends View {

    /**
     * A negative coordinate means no touch point is set, and nothing is drawn.
     */
    public float centerx = -1f;
    public float centery = -1f;
    public float offset;
    public float width = 35f;
    public Path lessoLineDrawingPath = new Path();
    private int mode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Path points are stored shifted up by offset, so the line follows the outline rather than the
     * finger.
     */
    public void resetLessoLineDrawingPath(float x, float y) {
        lessoLineDrawingPath.reset();
        lessoLineDrawingPath.moveTo(x, y - offset);
    }

    public void addLineToLessoLineDrawingPath(float x, float y) {
        lessoLineDrawingPath.lineTo(x, y - offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == 0 || centerx < 0f || centery < 0f) return;
        // Mode 2 ignores offset and uses 66 times the density truncated to an int, so density 2.75
        // gives 132 pixels.
        float y = mode == 2 ? centery - 66 * (int) getResources().getDisplayMetrics().density : centery - offset;
        paint.setColor(Color.RED);
        canvas.drawCircle(centerx, centery, 8f, paint);
        paint.setColor(Color.WHITE);
        // Any mode other than 1 to 3 draws only the red dot.
        if (mode == 1) {
            canvas.drawCircle(centerx, y, width, paint);
        } else if (mode == 2) {
            canvas.drawLine(centerx - width, y, centerx + width, y, paint);
            canvas.drawLine(centerx, y - width, centerx, y + width, paint);
        } else if (mode == 3) {
            canvas.drawCircle(centerx, y, width, paint);
            canvas.drawPath(lessoLineDrawingPath, paint);
        }
    }
}
