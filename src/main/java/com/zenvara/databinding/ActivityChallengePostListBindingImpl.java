/*
 * Implements the challenge post list binding. The constructor maps the inflated tree into 15
 * slots, casts them into the parent's fourteen view and include fields, registers the progress and
 * empty-view includes as children and invalidates everything. A bitmask guarded by synchronizing
 * on this records pending work: 0x1 empty-view include, 0x2 progress include, 0x4 adapter, 0x8
 * full invalidation. setChallengePostAdapter and the include callbacks set bits and request a
 * rebind. executeBindings then clears the bits, sets the adapter on rvChallengePost when 0x4 or
 * 0x8 was set, and runs each include's own pending bindings.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.ChallengePostListActivity;

public class ActivityChallengePostListBindingImpl extends ActivityChallengePostListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots; both includes are children of root slot 0 and sit at slots 2 and 3,
        // matching the casts to the progress and empty-view bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"layout_progress_pagination", "layout_empty_view"},
                new int[] {2, 3},
                new int[] {R.layout.layout_progress_pagination,
                        R.layout.layout_empty_view});
        // Id-mapped views fill slots 4 to 14; slots 0 to 3 are the root, the list and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.imgLeaderboard, 8);
        sViewsWithIds.put(R.id.cardSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.imgClose, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.tvParticipate, 13);
        sViewsWithIds.put(R.id.layBannerAd, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengePostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChallengePostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed includes handled in onFieldChange; the casts follow the
        // parent's parameter order, for example slot 8 is imgLeaderboard and slot 12 the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 2
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
                , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Registering the includes as children lets this binding drive their rebinds and
        // lifecycle.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChallengePost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x8 alone; the includes are invalidated next so a full
                // refresh reaches them too.
                mDirtyFlags = 0x8L;
        }
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no bits of its own still reports pending work while either include has
        // some.
        if (layProgressPagination.hasPendingBindings()) {
            return true;
        }
        if (layEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter id is taken; any other returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (12 == variableId) {
            setChallengePostAdapter((ChallengePostListActivity.ChallengePostAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallengePostAdapter(@Nullable ChallengePostListActivity.ChallengePostAdapter ChallengePostAdapter) {
        this.mChallengePostAdapter = ChallengePostAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners with the id setVariable uses, then schedules the pass that sets the
        // adapter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the empty-view include and case 1 the progress include, the two observed
        // fields counted in the constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        // Only fieldId 0 sets bit 0x2; other changes reported by the include are not recorded
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengePostListActivity.ChallengePostAdapter ChallengePostAdapter = mChallengePostAdapter;

        // Mask 0xc is bits 0x4 and 0x8: a new adapter gives 0x4 & 0xc = 0x4 and calls setAdapter,
        // while dirtyFlags of 0x3 from the includes gives 0 and leaves the list untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                this.rvChallengePost.setAdapter(ChallengePostAdapter);
        }
        // The progress include runs first, then the empty view, each applying only its own pending
        // work.
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): mChallengePostAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
