/*
 * Supplies the concrete binding for activity_bg_remover. A static table maps each view id to a
 * slot. The public constructor has mapBindings walk the inflated tree into a 52-slot array, and
 * the private constructor casts those slots into the parent's typed fields. With no variables or
 * observed fields, the binding cycle reduces to a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag is synchronized on the binding.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class ActivityBgRemoverBindingImpl extends ActivityBgRemoverBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is absent because the root view
     * takes it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 51 are handed out in order, and the root takes 0, which gives the 52 passed
        // to mapBindings. A new view with an id needs a new entry here and a larger count there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayOut, 1);
        sViewsWithIds.put(R.id.layReset, 2);
        sViewsWithIds.put(R.id.imgReset, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.layUndo, 5);
        sViewsWithIds.put(R.id.imgUndo, 6);
        sViewsWithIds.put(R.id.tvUndo, 7);
        sViewsWithIds.put(R.id.layRedo, 8);
        sViewsWithIds.put(R.id.imgRedo, 9);
        sViewsWithIds.put(R.id.tvRedo, 10);
        sViewsWithIds.put(R.id.layFitScreen, 11);
        sViewsWithIds.put(R.id.imgFitScreen, 12);
        sViewsWithIds.put(R.id.tvFitScreen, 13);
        sViewsWithIds.put(R.id.laySave, 14);
        sViewsWithIds.put(R.id.imageViewContainer, 15);
        sViewsWithIds.put(R.id.drawingImageView, 16);
        sViewsWithIds.put(R.id.brushContainingView, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.bottomBar, 19);
        sViewsWithIds.put(R.id.widthContainer, 20);
        sViewsWithIds.put(R.id.widthSeekBar, 21);
        sViewsWithIds.put(R.id.offsetSeekBar, 22);
        sViewsWithIds.put(R.id.thresholdContainer, 23);
        sViewsWithIds.put(R.id.thresholdSeekBar, 24);
        sViewsWithIds.put(R.id.layBGContainer, 25);
        sViewsWithIds.put(R.id.imgBG1, 26);
        sViewsWithIds.put(R.id.imgBG2, 27);
        sViewsWithIds.put(R.id.imgBG3, 28);
        sViewsWithIds.put(R.id.imgBG4, 29);
        sViewsWithIds.put(R.id.imgBG5, 30);
        sViewsWithIds.put(R.id.layEraser, 31);
        sViewsWithIds.put(R.id.imgEraser, 32);
        sViewsWithIds.put(R.id.tvEraser, 33);
        sViewsWithIds.put(R.id.layAuto, 34);
        sViewsWithIds.put(R.id.imgAuto, 35);
        sViewsWithIds.put(R.id.tvAuto, 36);
        sViewsWithIds.put(R.id.layLasso, 37);
        sViewsWithIds.put(R.id.imgLasso, 38);
        sViewsWithIds.put(R.id.tvLasso, 39);
        sViewsWithIds.put(R.id.layRestore, 40);
        sViewsWithIds.put(R.id.imgRestore, 41);
        sViewsWithIds.put(R.id.tvRestore, 42);
        sViewsWithIds.put(R.id.layZoom, 43);
        sViewsWithIds.put(R.id.imgZoom, 44);
        sViewsWithIds.put(R.id.tvZoom, 45);
        sViewsWithIds.put(R.id.layBGs, 46);
        sViewsWithIds.put(R.id.imgBGs, 47);
        sViewsWithIds.put(R.id.tvBGs, 48);
        sViewsWithIds.put(R.id.laySoftEdge, 49);
        sViewsWithIds.put(R.id.imgSoftEdge, 50);
        sViewsWithIds.put(R.id.tvSoftEdge, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs once the layout is inflated. mapBindings fills a 52-entry Object array from the view
     * tree, placing each view at its index from sViewsWithIds, and the private constructor
     * consumes that array.
     */
    public ActivityBgRemoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor declares, in that constructor's
     * parameter order rather than index order. For example, bottomBar comes first from slot 19. A
     * view of another class under one of these ids throws ClassCastException here. The local field
     * count is 0 because nothing is observed.
     */
    private ActivityBgRemoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (com.zenvara.util.BrushView) bindings[17]
            , (com.zenvara.util.TouchImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[21]
            );
        // Slot 0 is the root view, cast to ConstraintLayout. Only this class keeps it; the parent
        // does not expose it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass: the flags go from all ones to 1, and a rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock so it cannot interleave with the clear in
     * executeBindings. It then asks the parent to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly while mDirtyFlags is nonzero, for example after invalidateAll and before
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, nothing is observed, so no change is ever acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
