/*
 * Concrete binding for the viewed story layout. It maps the three views once, tracks the adapter
 * variable with dirty bits and hands the adapter to rvUserList on each pass that needs it. Bit 0x1
 * means the adapter changed and bit 0x2 means a full refresh. The setter or invalidateAll sets
 * these bits under the object lock and then requests a rebind, and executeBindings reads and
 * clears them before touching the list. tvViewCounts is never written here.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutBsUserViewedStoryBindingImpl extends LayoutBsUserViewedStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvViewCounts is found by id, at slot 2. wrap and rvUserList fill slots 0 and 1
        // through their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tvViewCounts, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBsUserViewedStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, so a view given a larger index would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBsUserViewedStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.wrap.setTag(null);
        this.rvUserList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones starting value, so the
                // first pass still applies whatever adapter is present, even null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.userViewedStoryListAdapter and returns true for it. Any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.userViewedStoryListAdapter == variableId) {
            setUserViewedStoryListAdapter((com.zenvara.storyview.ui.fragment.LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewedStoryListAdapter(@Nullable com.zenvara.storyview.ui.fragment.LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter UserViewedStoryListAdapter) {
        // Stores the value first, then marks bit 0x1 under the lock, then notifies listeners and
        // requests the rebind that leads to executeBindings.
        this.mUserViewedStoryListAdapter = UserViewedStoryListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userViewedStoryListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during the
            // pass raises a fresh bit instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.storyview.ui.fragment.LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter userViewedStoryListAdapter = mUserViewedStoryListAdapter;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // adapter is set even if the setter was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                this.rvUserList.setAdapter(userViewedStoryListAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewedStoryListAdapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
