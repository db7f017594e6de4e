/*
 * Builds a sticker widget: a RelativeLayout that holds the image plus a border and flip, rotate,
 * delete and scale handles, and lets the user drag, turn, resize, mirror and remove it. Dragging
 * the whole view goes through a StickerMultiTouchListener, whose callbacks this class relays to an
 * optional TouchEventListener. The rotate handle turns the container around its on-screen centre,
 * and the scale handle grows it evenly about that centre by changing its layout params.
 * setComponentInfo restores a saved ComponentInfo and getComponentInfo takes a snapshot of the
 * current one. setMainLayoutWH should run before setComponentInfo, because the restore checks the
 * size against those bounds.
 */
package com.zenvara.textsticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvara.R;

/**
 * Registers itself as the StickerMultiTouchListener callback, so each drag event of the whole view
 * reaches the TouchEventListener only when one has been set.
 */
public class ResizableImageview extends RelativeLayout implements StickerMultiTouchListener.TouchCallbackListener {
    public ImageView main_iv;
    private ImageView scale_iv;

    public Bitmap mBitmap;
    public boolean isMultiTouchEnabled;
    private ImageView border_iv, flip_iv, rotate_iv, delete_iv;
    private Context context;
    private ComponentInfo mComponentInfo;

    private final float scaleXY = 0.0f;
    /**
     * wi and he are the container size in pixels, and after setComponentInfo they include
     * extraMargin on both sides; init overwrites the extraMargin default with a dp-based value.
     */
    private int wi, he, imgColor = 0, imgAlpha = 100, leftMargin = 0, topMargin = 0, hueProg = 1, isUnlocked = 1, extraMargin = 35;

    private String colorType = "colored", field_two = "0,0";
    private float rotation, yRotation;
    private boolean isColorFilterEnable = false;

    private int handleSize = 0, minimum_marginContain = 0;
    /**
     * basex/basey, basew/baseh and margl/margt are captured on scale touch-down and used on every
     * move, so a move without a preceding down works from stale values.
     */
    int parentw, parenth, basew, baseh, margt, margl, tbasew, tbaseh, basex, basey;

    private boolean isBorderVisible = false;

    Animation scale, zoomInScale, zoomOutScale;
    /**
     * Bounds of the enclosing layout, set by setMainLayoutWH; while still 0, any positive restored
     * size counts as larger than the layout.
     */
    int widthMain = 0, heightMain = 0;

    /**
     * Creates the image and the handles and adds them in this order, so later children draw on top
     * and the scale handle is the topmost touch target.
     */
    public void init(Context context) {
        this.context = context;

        main_iv = new ImageView(this.context);
        scale_iv = new ImageView(this.context);

        border_iv = new ImageView(this.context);
        flip_iv = new ImageView(this.context);
        rotate_iv = new ImageView(this.context);
        delete_iv = new ImageView(this.context);

        // dpToPx scales by the system density, for example 25 dp at density 2.0 gives 50 px for
        // both the inset and the handle size.
        extraMargin = dpToPx(this.context, 25);
        handleSize = dpToPx(this.context, 25);
        minimum_marginContain = dpToPx(this.context, 55);

        wi = dpToPx(this.context, 200);
        he = dpToPx(this.context, 200);

        scale_iv.setImageResource(R.drawable.scale);
        border_iv.setImageResource(R.drawable.border);

        flip_iv.setImageResource(R.drawable.flip);
        rotate_iv.setImageResource(R.drawable.rotate);
        delete_iv.setImageResource(R.drawable.delete);

        RelativeLayout.LayoutParams params_main = new RelativeLayout.LayoutParams(wi, he);
        // The image fills the container until setComponentInfo insets it.
        RelativeLayout.LayoutParams params_main_iv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams params_scale = new RelativeLayout.LayoutParams(handleSize, handleSize);
        // The scale handle sits bottom-right.
        params_scale.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params_scale.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        RelativeLayout.LayoutParams params_flip = new RelativeLayout.LayoutParams(handleSize, handleSize);
        params_flip.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params_flip.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        RelativeLayout.LayoutParams params_rotate = new RelativeLayout.LayoutParams(handleSize, handleSize);
        params_rotate.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params_rotate.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        RelativeLayout.LayoutParams params_delete = new RelativeLayout.LayoutParams(handleSize, handleSize);
        params_delete.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params_delete.addRule(RelativeLayout.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams params_mirror = new RelativeLayout.LayoutParams(handleSize, handleSize);
        params_mirror.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params_mirror.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        RelativeLayout.LayoutParams params_border = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The container starts at 200x200 dp with the gray border background, which
        // setBorderVisibility(false) later clears.
        setLayoutParams(params_main);
        setBackgroundResource(R.drawable.border_gray);

        addView(main_iv);
        main_iv.setLayoutParams(params_main_iv);

        addView(border_iv);
        border_iv.setLayoutParams(params_border);
        border_iv.setScaleType(ImageView.ScaleType.FIT_XY);
        border_iv.setTag("border_iv");

        addView(flip_iv);
        flip_iv.setLayoutParams(params_flip);
        // Mirrors only the image, toggling its Y rotation between 0 and -180, so the handles are
        // never mirrored.
        flip_iv.setOnClickListener(view -> {
            main_iv.setRotationY(main_iv.getRotationY() == -180 ? 0 : -180);
            main_iv.invalidate();
            requestLayout();
        });

        addView(rotate_iv);
        rotate_iv.setLayoutParams(params_rotate);
        rotate_iv.setOnTouchListener(rotateTouchListener);

        addView(delete_iv);
        // The delete handle takes the top-left rules, the same corner as the flip handle's mirror
        // position.
        delete_iv.setLayoutParams(params_mirror);

        // Deleting plays the zoom-in animation on the image first, and the removal waits until it
        // ends; the parent is read at click time so the removal still works from the callback.
        delete_iv.setOnClickListener(v -> {

            ViewGroup viewGroup = (ViewGroup) getParent();
            zoomInScale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewGroup.removeView(ResizableImageview.this);

                    // onDelete fires after the view has already left its parent.
                    if (listener != null)
                        listener.onDelete();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main_iv.startAnimation(zoomInScale);

            setBorderVisibility(false);
        });

        addView(scale_iv);
        scale_iv.setLayoutParams(params_scale);
        scale_iv.setOnTouchListener(scaleTouchListener);
        scale_iv.setTag("scale_iv");

        // Seeds the stored rotation from the view's current rotation until setComponentInfo
        // replaces it.
        rotation = getRotation();

        scale = AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim);
        zoomOutScale = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_out);
        zoomInScale = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_in);

        // Every new sticker starts unlocked, with the drag listener attached.
        isMultiTouchEnabled = setDefaultTouchListener(true);
    }

    public ResizableImageview(Context context) {
        super(context);
        init(context);
    }

    public ResizableImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ResizableImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Lock state is an int, 1 for unlocked and 0 for locked, matching what ComponentInfo stores.
     */
    public int isUnlocked() {
        return isUnlocked;
    }

    public void setUnlocked(int unlocked) {
        isUnlocked = unlocked;

    }

    private TouchEventListener listener = null;

    public interface TouchEventListener {
         void onTouchDown(View view);

         void onTouchMove(View view);

         void onTouchUp(View view);

         void onRotateDown(View view);

         void onRotateMove(View view);

         void onRotateUp(View view);

         void onScaleDown(View view);

         void onScaleMove(View view);

         void onScaleUp(View view);

         void onEdit(View view);

         void onDelete();

         void onCenterX(View view);

         void onCenterY(View view);

         void onCenterXY(View view);

         void onOtherXY(View view);
    }

    public ResizableImageview setOnTouchCallbackListener(TouchEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Passing true attaches a fresh StickerMultiTouchListener with rotation enabled and marks the
     * sticker unlocked; passing false detaches all drag handling and marks it locked. The return
     * value equals the argument.
     */
    public boolean setDefaultTouchListener(boolean val) {
        if (val) {
            isUnlocked = 1;
            setOnTouchListener(new StickerMultiTouchListener(context).enableRotation(true).setOnTouchCallbackListener(this));
            return true;
        }
        isUnlocked = 0;
        setOnTouchListener(null);
        return false;
    }

    /**
     * Hiding removes the border, all four handles and the background; showing restores them.
     */
    public void setBorderVisibility(boolean val) {
        isBorderVisible = val;
        if (!val) {
            border_iv.setVisibility(GONE);
            scale_iv.setVisibility(GONE);
            flip_iv.setVisibility(GONE);
            rotate_iv.setVisibility(GONE);
            delete_iv.setVisibility(GONE);

            setBackgroundResource(0);
        } else if (border_iv.getVisibility() != VISIBLE) {
            border_iv.setVisibility(VISIBLE);
            scale_iv.setVisibility(VISIBLE);
            flip_iv.setVisibility(VISIBLE);
            delete_iv.setVisibility(VISIBLE);
            rotate_iv.setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.border_gray);
            main_iv.startAnimation(scale);
        }
    }

    public boolean getBorderVisibility() {
        return isBorderVisible;
    }

    /**
     * Takes opacity as 0 to 100 and maps it to alpha 0.0 to 1.0, so 50 gives 0.5; imgAlpha keeps
     * the percent for getComponentInfo.
     */
    public void opacitySticker(int val) {
        try {
            main_iv.setAlpha(val / 100f);
            imgAlpha = val;
        } catch (Exception e) {
        }
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String t) {
        colorType = t;
    }

    public int getOpecitySticker() {
        return imgAlpha;
    }

    public int getHueProg() {
        return hueProg;
    }

    public void setHueProg(int val) {
    }

    /**
     * ImageView.setColorFilter(int) tints the image in SRC_ATOP mode, and the raw color is kept so
     * it can be saved.
     */
    public void setColor(int val) {
        try {
            main_iv.setColorFilter(val);
            imgColor = val;
        } catch (Exception e) {
        }
    }

    public int getImgColor() {
        return imgColor;
    }

    public void setBitmap(Bitmap val) {
        try {
            mBitmap = val;
            main_iv.setImageBitmap(val);
        } catch (Exception e) {
        }
    }

    public void optimize(float f, float f2) {
    }

    /**
     * Restores a saved sticker: it insets the image, sizes the container to the saved image size
     * plus the inset, reapplies color, opacity, rotation, mirror and lock state, then positions
     * the container.
     */
    public void setComponentInfo(ComponentInfo cmpnInfo) {
        try {
            mComponentInfo = cmpnInfo;

            RelativeLayout.LayoutParams mainParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Insets the image by extraMargin on every side so the handles sit in the margin and
            // do not cover the picture.
            mainParam.setMargins(extraMargin, extraMargin, extraMargin, extraMargin);
            mainParam.addRule(RelativeLayout.END_OF);
            main_iv.setLayoutParams(mainParam);

            // For example, a saved width of 300 with extraMargin 50 gives a container 400 wide.
            wi = mComponentInfo.getWIDTH() + extraMargin * 2;
            he = mComponentInfo.getHEIGHT() + extraMargin * 2;

            rotation = mComponentInfo.getROTATION();
            yRotation = mComponentInfo.getY_ROTATION();

            imgColor = mComponentInfo.getSTC_COLOR();
            imgAlpha = mComponentInfo.getSTC_OPACITY();

            isUnlocked = mComponentInfo.IS_UNLOCKED();

            margl = mComponentInfo.getLEFT_MARGIN();
            margt = mComponentInfo.getTOP_MARGIN();

            colorType = mComponentInfo.getCOLORTYPE();
            hueProg = mComponentInfo.getSTC_HUE();

            // Only the "white" color type reapplies the saved tint; any other type, such as the
            // default "colored", goes through setHueProg instead.
            if (colorType.equals("white")) {
                setColor(imgColor);
            } else {
                setHueProg(hueProg);
            }

            opacitySticker(imgAlpha);

            setRotation(rotation);
            // A saved lock value of 1 re-attaches the drag listener, and any other value detaches
            // it.
            setDefaultTouchListener(isUnlocked == 1 ? true : false);

            main_iv.setRotationY(yRotation);

            // When the container is wider than the layout, a negative left margin is used and setX
            // adds the same amount back. With widthMain 350 and wi 400, the margin is -50 and X
            // becomes POS_X - extraMargin + 50.
            if (wi > widthMain) {
                ((LayoutParams) getLayoutParams()).leftMargin = widthMain - wi;
                setX((((mComponentInfo.getPOS_X() - extraMargin) + (widthMain - wi) * -1)));
            } else
                setX((mComponentInfo.getPOS_X() - extraMargin));

            if (he > heightMain) {
                ((LayoutParams) getLayoutParams()).topMargin = heightMain - he;
                setY((((mComponentInfo.getPOS_Y() - extraMargin) + (heightMain - he) * -1)));
            } else
                setY((mComponentInfo.getPOS_Y() - extraMargin));

            // The new size is written straight into the existing params, with no separate
            // setLayoutParams call.
            getLayoutParams().width = wi;
            getLayoutParams().height = he;

        } catch (Exception e) {
            // Any exception, such as a null color type, stops the restore partway, leaving the
            // fields set so far in place.
            e.printStackTrace();
        }
    }

    /**
     * These nudge the container by one pixel, and only through translation, so the layout margins
     * stay unchanged.
     */
    public void incrX() {
        setX(getX() + 1);
    }

    public void decX() {
        setX(getX() - 1);
    }

    public void incrY() {
        setY(getY() + 1);
    }

    public void decY() {
        setY(getY() - 1);
    }

    /**
     * Store the layout bounds that setComponentInfo checks against, so call this before restoring.
     */
    public void setMainLayoutWH(int w, int h) {
        widthMain = w;
        heightMain = h;
    }

    public float getMainWidth() {
        return widthMain;
    }

    public float getMainHeight() {
        return heightMain;
    }

    /**
     * Builds a new snapshot each call. The position is the image's top-left, container X plus the
     * inset, which mirrors the POS_X - extraMargin that setComponentInfo applies.
     */
    public ComponentInfo getComponentInfo() {
        ComponentInfo cmpnInfo = new ComponentInfo();

        cmpnInfo.setPOS_X(getX() + main_iv.getX());
        cmpnInfo.setPOS_Y(getY() + main_iv.getY());

        // Saves the image's measured size without the inset, so restoring adds extraMargin * 2
        // back; before the first layout pass these read 0.
        cmpnInfo.setWIDTH(main_iv.getWidth());
        cmpnInfo.setHEIGHT(main_iv.getHeight());

        cmpnInfo.setSTC_COLOR(imgColor);
        cmpnInfo.setSTC_OPACITY(imgAlpha);

        cmpnInfo.setROTATION(getRotation());

        cmpnInfo.setY_ROTATION(main_iv.getRotationY());

        cmpnInfo.setIS_UNLOCKED(isUnlocked);

        cmpnInfo.setLEFT_MARGIN(margl);
        cmpnInfo.setTOP_MARGIN(margt);

        cmpnInfo.setCOLORTYPE(colorType);
        cmpnInfo.setSTC_HUE(hueProg);

        cmpnInfo.setSCALE_XY(scaleXY);

        cmpnInfo.setFIELD_ONE(0);
        cmpnInfo.setFIELD_TWO(0);

        cmpnInfo.setFIELD_THREE("");
        cmpnInfo.setFIELD_FOUR("");

        return cmpnInfo;
    }

    /**
     * Uses the system display density rather than the given context's resources.
     */
    public int dpToPx(Context context, int dp) {
        context.getResources();
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private double getLength(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(y2 - y1, 2.0d) + Math.pow(x2 - x1, 2.0d));
    }

    public void enableColorFilter(boolean val) {
        isColorFilterEnable = val;
    }

    /**
     * Rotation state shared between the down and move events of the rotate handle: the view angle
     * at touch-down, the finger angle, their difference and the fixed centre point.
     */
    double vAngle, tAngle, dAngle, angle;
    float cX = 0.0f, cY = 0.0f;

    /**
     * Turns the whole container so that the finger's angle around the container's screen centre
     * keeps the same offset it had at touch-down.
     */
    private final View.OnTouchListener rotateTouchListener = (v, event) -> {
        ResizableImageview parent = (ResizableImageview) v.getParent();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asking the parent chain not to intercept keeps scroll containers from taking
                // over the gesture.
                if (parent != null)
                    parent.requestDisallowInterceptTouchEvent(true);

                if (listener != null)
                    listener.onRotateDown(this);

                Rect rect = new Rect();

                ((View) v.getParent()).getGlobalVisibleRect(rect);

                // The centre is taken once on down from the global visible rect and reused on
                // every move, so the pivot stays fixed while the view turns.
                cX = rect.exactCenterX();
                cY = rect.exactCenterY();

                vAngle = ((View) v.getParent()).getRotation();
                tAngle = Math.atan2(cY - event.getRawY(), cX - event.getRawX()) * 180 / Math.PI;
                // The offset stops the view from jumping to the finger's absolute angle. If the
                // view is at 30 degrees and the finger at 10, dAngle is 20.
                dAngle = vAngle - tAngle;
                break;

            case MotionEvent.ACTION_MOVE:
                if (parent != null)
                    parent.requestDisallowInterceptTouchEvent(true);

                if (listener != null)
                    listener.onRotateMove(this);

                float rotAngle;
                angle = Math.atan2(cY - event.getRawY(), cX - event.getRawX()) * 180 / Math.PI;
                // Continuing that example, moving the finger to 40 degrees gives a rotation of 60.
                rotAngle = (float) (angle + dAngle);
                ((View) v.getParent()).setRotation(rotAngle);
                ((View) v.getParent()).invalidate();
                ((View) v.getParent()).requestLayout();

                // snap to 0, 90 and 180 degrees when within 5 degrees of them
                if (Math.abs(90f - Math.abs(rotAngle)) <= 5) {
                    // For example, 87 becomes 90 and -93 becomes -90; this snapped value replaces
                    // the unsnapped rotation already set above.
                    rotAngle = (rotAngle) > 0 ? 90f : -90f;
                }

                if (Math.abs(0f - Math.abs(rotAngle)) <= 5) {
                    rotAngle = (rotAngle) > 0 ? 0f : -0f;
                }

                // For example, -178 is within 5 of 180 and becomes -180, keeping its sign.
                if (Math.abs(180f - Math.abs(rotAngle)) <= 5) {
                    rotAngle = (rotAngle > 0) ? 180f : -180f;
                }

                ((View) v.getParent()).setRotation(rotAngle);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.onRotateUp(this);
                break;
        }

        // Returning true keeps the handle receiving the rest of the gesture.
        return true;
    };

    /**
     * Resizes the container from the scale handle, measuring the drag in the view's own rotated
     * axes so the handle follows the finger at any angle.
     */
    private final View.OnTouchListener scaleTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {

            ResizableImageview parent = (ResizableImageview) v.getParent();

            int dx, dy;
            final int x = (int) event.getRawX();
            final int y = (int) event.getRawY();

            // These are the container's params, not the handle's, so the changes below resize the
            // whole sticker.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);

                    if (listener != null)
                        listener.onScaleDown(ResizableImageview.this);

                    invalidate();

                    // Raw screen coordinates are used because the view moves under the finger
                    // while it resizes.
                    basex = x;
                    basey = y;

                    basew = getWidth();
                    baseh = getHeight();

                    int[] coord = new int[2];
                    getLocationOnScreen(coord);

                    margl = lp.leftMargin;
                    margt = lp.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:

                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);

                    if (listener != null)
                        listener.onScaleMove(ResizableImageview.this);

                    // Angle of the drag vector, moved into the 0 to 360 range.
                    float rot = (float) Math.toDegrees(Math.atan2((y - basey), (x - basex)));

                    if (rot < 0) {
                        rot = (360 + rot);
                    }

                    dx = x - basex; // x distance from the touch-down point
                    dy = y - basey; // y distance from the touch-down point

                    // Turns the drag into the view's local axes by subtracting its rotation. With
                    // rotation 0 and a drag of dx 30 and dy 40, the length is 50, xa is 30 and ya
                    // is 40.
                    int xa = (int) (Math.sqrt(dx * dx + dy * dy) * Math.cos(Math.toRadians(rot - getRotation())));
                    int ya = (int) (Math.sqrt(dx * dx + dy * dy) * Math.sin(Math.toRadians(rot - getRotation())));

                    // Each side grows by the drag and the margin shifts back by the same amount,
                    // so growth is centred. In the example, width grows by 60, height by 80, and
                    // the margins move by -30 and -40.
                    int newWidth = basew + (xa * 2);
                    int newHeight = baseh + (ya * 2);

                    // Each axis is checked on its own, and a size at or below 55 dp is ignored for
                    // that axis only, so the other can still change.
                    if (newWidth > minimum_marginContain) {
                        lp.width = newWidth;
                        lp.leftMargin = margl - xa;
                    }

                    if (newHeight > minimum_marginContain) {
                        lp.height = newHeight;
                        lp.topMargin = margt - ya;
                    }

                    setLayoutParams(lp);
                    performLongClick();

                    break;
                case MotionEvent.ACTION_UP:

                    // On release the final size and margins are kept, and field_two stores the
                    // margins as "left,top".
                    wi = getLayoutParams().width;
                    he = getLayoutParams().height;

                    leftMargin = ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin;
                    topMargin = ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;

                    field_two = leftMargin + "," + topMargin;

                    if (listener != null) {
                        listener.onScaleUp(ResizableImageview.this);
                        // onEdit receives the container itself, the parent of the scale handle.
                        listener.onEdit(parent);
                    }

                    break;
            }
            return true;
        }
    };

    /**
     * This and the callbacks below forward StickerMultiTouchListener events one to one onto the
     * TouchEventListener, renaming the centre-snap ones, and do nothing when no listener is set.
     */
    @Override
    public void onTouchCallback(View view) {
        if (listener != null)
            listener.onTouchDown(view);
    }

    @Override
    public void onTouchUpCallback(View view) {
        if (listener != null)
            listener.onTouchUp(view);
    }

    @Override
    public void onTouchMoveCallback(View view) {
        if (listener != null)
            listener.onTouchMove(view);
    }

    @Override
    public void onEdit(View view) {
        if (listener != null)
            listener.onEdit(view);
    }

    @Override
    public void onCenterPosX(View v) {
        if (listener != null)
            listener.onCenterX(v);
    }

    @Override
    public void onCenterPosY(View v) {
        if (listener != null)
            listener.onCenterY(v);
    }

    @Override
    public void onCenterPosXY(View v) {
        if (listener != null)
            listener.onCenterXY(v);
    }

    @Override
    public void onOtherPos(View v) {
        if (listener != null)
            listener.onOtherXY(v);
    }
}
