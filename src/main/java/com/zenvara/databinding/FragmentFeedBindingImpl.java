/*
 * Indexes the feed layout's views and its two included bindings in one tree scan, and keeps
 * rvFeed's adapter matching the bound variable. Each child, the adapter and a full refresh have
 * their own bit in mDirtyFlags. Setters and change callbacks set those bits and request a rebind.
 * executeBindings clears them under the instance lock, reassigns the adapter when the adapter or
 * full-refresh bit is set, and then binds the pagination and empty-view children in that order.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the tagged rvFeed, 2 the progress include, 3
        // the empty-view include and 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {2, 3},
            new int[] {com.zenvara.R.layout.layout_progress_pagination,
                com.zenvara.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.fabUploadFeed, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven entries in the index order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the empty-view binding and 1 the progress binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Both children are linked so that their rebind requests go through this binding.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFeed.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here, because bits 0x1 to 0x4 belong to the children
                // and the adapter.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps separate flags, so each needs its own invalidation.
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
        // Either child with work left makes the whole binding pending.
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
        // Only the feedAdapter id is accepted; other ids return false, and a wrong value type
        // fails the cast.
        if (BR.feedAdapter == variableId) {
            setFeedAdapter((com.zenvara.home.fragment.FeedFragment.FeedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedAdapter(@Nullable com.zenvara.home.fragment.FeedFragment.FeedAdapter FeedAdapter) {
        this.mFeedAdapter = FeedAdapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter; the list is updated on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedAdapter);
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
        // Field 0 maps to bit 0x1 and field 1 to bit 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Only a whole-object change of the child counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        // Same rule for the progress child, recorded in bit 0x2.
        if (fieldId == BR._all) {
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
            // Read and clear atomically so that updates made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.home.fragment.FeedFragment.FeedAdapter feedAdapter = mFeedAdapter;

        // 0xc is the adapter bit 0x4 plus the full-refresh bit 0x8. Flags of 0x3, meaning both
        // children changed, give 0x3 & 0xc = 0 and the adapter is untouched. Flags of 0x4 give 0x4
        // and the adapter is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

                this.rvFeed.setAdapter(feedAdapter);
        }
        // Children bind after this binding, progress first and then the empty view, the same order
        // as invalidateAll.
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): feedAdapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
