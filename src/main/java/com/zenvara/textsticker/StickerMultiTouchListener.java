/*
 * Touch handler for a sticker view that drags it, snaps it to the parent's centre lines and to
 * right-angle rotations, and lets touches on fully transparent pixels fall through. onTouch feeds
 * every event to a ScaleGestureDetector first, whose listener turns two-finger twists into
 * rotation through move; it then asks handleTransparency whether the touch hit an empty pixel, and
 * only otherwise drags the view with adjustTranslation on ACTION_MOVE. Shared state ties the steps
 * together: the active pointer id and previous position drive dragging, and the transparency flag
 * and rendered bitmap carry the hit test from ACTION_DOWN through the rest of the gesture. The
 * optional TouchCallbackListener is told about down, move, up and which centre line the sticker
 * landed on.
 */
package com.zenvara.textsticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvara.zoomview.ScaleGestureDetector;
import com.zenvara.zoomview.Vector2D;

public class StickerMultiTouchListener implements View.OnTouchListener {
    /**
     * Two separate switches: isRotateEnabled decides whether onScale computes an angle change,
     * while isRotationEnabled (false unless enableRotation(true) is called) decides whether move
     * applies it, so both must be true for a twist to rotate the view.
     */
    public boolean isRotateEnabled = true;
    public boolean isRotationEnabled = false;
    public boolean isTranslateEnabled = true;
    /**
     * Copied into each TransformInfo built by onScale; move does not read them.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 8.0f;
    private static final int INVALID_POINTER_ID = -1;
    private float mPrevX;
    private float mPrevY;
    /**
     * Id of the pointer whose motion drags the view; -1 between gestures.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    Context mContext;
    private TouchCallbackListener listener = null;
    /**
     * While true, the next event goes through handleTransparency; it is cleared once a touch lands
     * on a visible pixel and set back to true on ACTION_UP or ACTION_CANCEL, so the pixel test
     * runs at the start of each gesture.
     */
    private boolean disContinueHandleTransparecy=true;
    /**
     * bitmap holds the view as rendered at the last ACTION_DOWN; bt records whether that down hit
     * a fully transparent pixel, so later moves of the same gesture fall through too.
     */
    Bitmap bitmap=null;
    boolean bt=false;

    public StickerMultiTouchListener(Context context) {
        this.mContext = context;

    }

    /**
     * Setters return this so calls can be chained after the constructor.
     */
    public StickerMultiTouchListener setOnTouchCallbackListener(TouchCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public StickerMultiTouchListener enableRotation(boolean rotation) {
        this.isRotationEnabled = rotation;
        return this;
    }

    public StickerMultiTouchListener setMinScale(float mScale) {
        this.minimumScale = mScale;
        return this;
    }

    boolean checkstickerWH = false;

    public interface TouchCallbackListener {


        void onTouchCallback(View view);

        void onTouchMoveCallback(View view);

        void onTouchUpCallback(View view);

        void onCenterPosX(View view);

        void onCenterPosXY(View view);

        void onCenterPosY(View view);

        void onOtherPos(View view);

        void onEdit(View view);
    }

    private final ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float mPivotX;
        private float mPivotY;
        private Vector2D mPrevSpanVector = new Vector2D();

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mPrevSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            TransformInfo info = new TransformInfo();
            // Angle between the span vector saved at onScaleBegin and the current one;
            // mPrevSpanVector is not updated afterwards.
            info.deltaAngle = isRotateEnabled ? Vector2D.Companion.getAngle(mPrevSpanVector,
                    detector.getCurrentSpanVector()) : 0.0f;
            info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0.0f;
            info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0.0f;
            info.pivotX = mPivotX;
            info.pivotY = mPivotY;
            info.minimumScale = minimumScale;
            info.maximumScale = maximumScale;
            move(view, info);
            return false;
        }
    }

    public class TransformInfo {
        public float deltaAngle;
        public float deltaX;
        public float deltaY;
        public float deltaScale;
        public float pivotX;
        public float pivotY;
        public float minimumScale;
        public float maximumScale;

        private TransformInfo() {
        }
    }

    public void move(View view, TransformInfo info) {
        if (isRotationEnabled) {
            // adjustAngle keeps the result near the -180 to 180 range, e.g. 170 + 25 = 195 becomes
            // -165.
            float rotation = adjustAngle(view.getRotation() + info.deltaAngle);
            view.setRotation(rotation);
        }
    }


    /**
     * Drags the view by a finger offset, then snaps it to the parent's centre lines and to right
     * angles. The offset is mapped through the view's matrix first, so a drag on a rotated or
     * scaled view moves it along the screen axes the finger used. The view must be a
     * ResizableImageview or the cast throws.
     */
    private void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
        ResizableImageview stkr = (ResizableImageview) view;
        float parentWidth = stkr.getMainWidth();
        float parentHeight = stkr.getMainHeight();
        mContext.getResources();
        // centerX and centerY hold the sticker's centre in parent coordinates, truncated to
        // int.
        int halfStickerWidth = view.getWidth() / 2;
        int halfStickerHeight = view.getHeight() / 2;
        int centerY = (int) (view.getY() + halfStickerHeight);
        int centerX = (int) (view.getX() + halfStickerWidth);
        float xAxisMiddle = parentWidth / 2;
        float yAxisMiddle = parentHeight / 2;

        float stickerXCenter, stickerYCenter;
        boolean isXCenter = false, isYCenter = false;
        stickerXCenter = centerX;

        // snap distance of 5dp around the parent's center lines
        int threshold = (int) (Resources.getSystem().getDisplayMetrics().density * 5);
        if (stickerXCenter <= (xAxisMiddle - threshold) || stickerXCenter >= (xAxisMiddle + threshold)) {
            isXCenter = false;
        } else {
            // Example: a 200 px wide sticker at x 432 has its centre at 532, inside the window, so
            // it is moved to x 440 and its centre sits exactly on 540.
            view.setX(xAxisMiddle - halfStickerWidth);
            isXCenter = true;
        }

        stickerYCenter = centerY;
        if (stickerYCenter <= (yAxisMiddle - threshold) || stickerYCenter >= (yAxisMiddle + threshold)) {
            isYCenter = false;

        } else {
            view.setY(yAxisMiddle - halfStickerHeight);
            isYCenter = true;
        }

        // Exactly one callback fires per drag step: both lines, the x line only, the y line only,
        // or neither.
        if (isXCenter && isYCenter) {
            if (listener != null) {
                listener.onCenterPosXY(view);
            }
        } else {

            if (isXCenter) {
                if (listener != null) {
                    listener.onCenterPosX(view);
                }
            } else if (isYCenter) {
                if (listener != null) {
                    listener.onCenterPosY(view);
                }

            } else {
                if (listener != null) {
                    listener.onOtherPos(view);
                }
            }

        }

        float currentRotation = view.getRotation();

        // snap rotation to 0, 90 and 180 degrees within 5 degrees
        if (Math.abs(90 - Math.abs(currentRotation)) <= 5)
            currentRotation = currentRotation > 0 ? 90 : -90;
        // Checked after the 90 test, so a value already snapped to 90 cannot match this range.
        // Example: 87 becomes 90, -3 becomes -0 and 176 becomes 180.
        if (Math.abs(0 - Math.abs(currentRotation)) <= 5)
            currentRotation = currentRotation > 0 ? 0f : -0f;

        if (Math.abs(180 - Math.abs(currentRotation)) <= 5)
            currentRotation = currentRotation > 0 ? 180 : -180;

        view.setRotation(currentRotation);
    }

    /**
     * Moves the pivot to (pivotX, pivotY) without shifting the view on screen: it maps the view's
     * origin through the matrix before and after the pivot change and cancels the difference with
     * the translation. Returns early when the pivot is already there, since the offset would be
     * zero.
     */
    private static void computeRenderOffset(View view, float pivotX, float pivotY) {
        if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
            return;
        }

        float[] prevPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(prevPoint);

        view.setPivotX(pivotX);
        view.setPivotY(pivotY);

        float[] currPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(currPoint);

        float offsetX = currPoint[0] - prevPoint[0];
        float offsetY = currPoint[1] - prevPoint[1];

        view.setTranslationX(view.getTranslationX() - offsetX);
        view.setTranslationY(view.getTranslationY() - offsetY);
    }


  // Returns true when the touch falls on a transparent pixel of the sticker, so the event passes through.
  public boolean handleTransparency(View v, MotionEvent event)
  {
      try {
          Log.i("MOVE_TESTs", "touch test: "+v.getX()+" / "+v.getY());

          // With the border shown the sticker is already selected, so every touch is handled,
          // including touches on transparent pixels.
          if(((com.zenvara.textsticker.ResizableImageview) v).getBorderVisibility())
              {
                  return false;
              }

      // A gesture that began on a transparent pixel keeps passing its moves through.
      if (event.getAction() == MotionEvent.ACTION_MOVE && bt) {
          return true;
      }
      // The gesture that began on a transparent pixel ends here; the flag resets and the rendered
      // bitmap is released.
      if (event.getAction() == MotionEvent.ACTION_UP && bt) {
          bt = false;
          if (bitmap != null) {
              bitmap.recycle();
          }
          return true;
      }



          int[] location = new int[2];
          v.getLocationOnScreen(location);

          int stickerLeftX = location[0];
          int stickerTopY = location[1];

          // Touch position relative to the view's top-left corner on screen.
          int rawXPos = (int) (event.getRawX() - stickerLeftX);
          int rawYPos = (int) (event.getRawY() - stickerTopY);

          float rotation = v.getRotation();

          // Rotating the offset by the negative view rotation around that corner turns it into the
          // view's unrotated coordinates, matching the bitmap's pixel grid.
          Matrix m = new Matrix();
          m.postRotate(-rotation);

          float[] pts = {rawXPos, rawYPos};
          m.mapPoints(pts);
          rawXPos = (int) pts[0];
          rawYPos = (int) pts[1];



          if (event.getAction() == MotionEvent.ACTION_DOWN) {

              bt = false;
              // The view is rendered into a bitmap only on ACTION_DOWN; later events reuse it.
              bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
              Canvas canvas = new Canvas(bitmap);
              v.draw(canvas);

              // Both factors reduce to 1 / getScaleX(); e.g. with a scale of 2 a touch 100 px from
              // the corner maps to pixel 50 of the unscaled bitmap.
              float factorWidth=bitmap.getWidth()/(bitmap.getWidth()*v.getScaleX());
              float factorHeight=bitmap.getHeight()/(bitmap.getHeight()*v.getScaleX());

              rawXPos=(int)(rawXPos*factorWidth);
              rawYPos = (int) (rawYPos*factorHeight);
              }




          // A pixel value of 0 means all four ARGB channels are zero, i.e. fully transparent; only
          // that exact value counts as empty.
          if (rawXPos >= 0 && rawYPos >= 0) {
              if (rawXPos <= bitmap.getWidth() && rawYPos <= bitmap.getHeight()) {
                  if(event.getAction()==MotionEvent.ACTION_DOWN)  {
                      bt = bitmap.getPixel(rawXPos, rawYPos) == 0;
                  }
                  return bitmap.getPixel(rawXPos, rawYPos) == 0;
              }
          }
      } catch (Exception e) {
          // Any failure, such as a failed cast or a bitmap that is null or recycled when an event
          // arrives, makes the touch count as not transparent.
          return false;
      }
      return false;
  }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
      // The view's parent must be a RelativeLayout or the cast throws.
      RelativeLayout parentCanvas = (RelativeLayout) view.getParent();
        // The scale detector sees every event first, even ones that later pass through as
        // transparent.
        mScaleGestureDetector.onTouchEvent(view, event);
        if (this.disContinueHandleTransparecy) {
            if(handleTransparency(view, event)) {
                // Returning false hands a touch on an empty pixel to whatever lies beneath the
                // sticker.
                return false;
            }
            this.disContinueHandleTransparecy = false;
        }
        // With dragging off, events are still consumed, and only the end of the gesture re-arms
        // the transparency check.
        if (!isTranslateEnabled) {
            int endAction = event.getActionMasked();
            if (endAction == MotionEvent.ACTION_UP || endAction == MotionEvent.ACTION_CANCEL)
                this.disContinueHandleTransparecy = true;
            return true;
        }
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN: {
                if (parentCanvas != null)
                    parentCanvas.requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onTouchCallback(view);
                view.bringToFront();
                if (view instanceof com.zenvara.textsticker.ResizableImageview)
                    ((ResizableImageview) view).setBorderVisibility(true);
                // Never updated on ACTION_MOVE: getX is in the view's own coordinates, which move
                // with the view, so currX - mPrevX stays the finger's offset from where it first
                // grabbed the view.
                mPrevX = event.getX();
                mPrevY = event.getY();

                mActivePointerId = event.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                this.disContinueHandleTransparecy = true;
                if (listener != null)
                    listener.onTouchUpCallback(view);

                float releaseRotation = view.getRotation();

                // Same snapping as in adjustTranslation, applied again on release so the final
                // angle is snapped even if the last move was a twist.
                if (Math.abs(90 - Math.abs(releaseRotation)) <= 5)
                    releaseRotation = releaseRotation > 0 ? 90 : -90;
                if (Math.abs(0 - Math.abs(releaseRotation)) <= 5)
                    releaseRotation = releaseRotation > 0 ? 0f : -0f;

                if (Math.abs(180 - Math.abs(releaseRotation)) <= 5)
                    releaseRotation = releaseRotation > 0 ? 180 : -180;

                view.setRotation(releaseRotation);
                Log.i("testing", "Final Rotation : " + releaseRotation);
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // When the dragging finger lifts, the other remaining finger takes over, and
                    // its position becomes the new baseline so the view does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mPrevX = event.getX(newPointerIndex);
                    mPrevY = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (parentCanvas != null)
                    parentCanvas.requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onTouchMoveCallback(view);

                int pointerIndex = event.findPointerIndex(mActivePointerId);
                // findPointerIndex returns -1 when the active pointer is not in this event, e.g.
                // after ACTION_UP reset it, so no drag happens then.
                if (pointerIndex != -1) {
                    float currX = event.getX(pointerIndex);
                    float currY = event.getY(pointerIndex);
                    // Dragging pauses while a two-finger gesture is in progress, so scaling or
                    // rotating does not also translate.
                    if (!mScaleGestureDetector.isInProgress())
                        adjustTranslation(view, currX - mPrevX, currY - mPrevY);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = INVALID_POINTER_ID;
                this.disContinueHandleTransparecy = true;
                break;
        }
        return true;
    }

    /**
     * Shifts the angle by at most one turn: 190 becomes -170 and -200 becomes 160; inputs beyond
     * ±540 stay outside the range.
     */
    private static float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }

        return degrees;
    }
}
