/*
 * Wires the story pager row. mapBindings fills a fourteen-slot array, with the root at slot 0 and
 * the thirteen listed ids at slots 1 to 13. The private constructor hands each slot to the
 * matching superclass parameter. Nothing in this layout is bound to a variable, so executeBindings
 * only clears the dirty flag. The flag keeps hasPendingBindings true from construction or
 * invalidateAll until the next bind pass.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowItemStoryPagerBindingImpl extends RowItemStoryPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array entry each superclass parameter reads. Changing
        // one means changing the matching index in the constructor call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStatusView, 1);
        sViewsWithIds.put(R.id.videoPlayerContainer, 2);
        sViewsWithIds.put(R.id.controlView, 3);
        sViewsWithIds.put(R.id.storiesProgressView, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.cardUserProfile, 7);
        sViewsWithIds.put(R.id.imgUserProfile, 8);
        sViewsWithIds.put(R.id.imgDismiss, 9);
        sViewsWithIds.put(R.id.imgLike, 10);
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.layViewCounts, 12);
        sViewsWithIds.put(R.id.tvViewCounts, 13);
    }

    public RowItemStoryPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowItemStoryPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots. cardUserProfile comes first from
        // slot 7, the root ConstraintLayout second from slot 0, and videoPlayerContainer last from
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenvara.storyview.ui.StoryHorizontalProgressView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        // The root is reached through constraintLayout, which was filled from bindings[0].
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag used here. It stays nonzero until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
