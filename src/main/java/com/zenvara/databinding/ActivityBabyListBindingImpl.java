/*
 * Maps the inflated activity_baby_list tree into 7 slots, passes them to the base-class fields,
 * and keeps the list's adapter in step with the bound babyListAdapter variable. A long bitmask,
 * guarded by synchronized(this), records what must be redone: 0x1 for an empty-view change, 0x2
 * for a new adapter and 0x4 for a full invalidation. The setter sets the flag and requests a
 * rebind, and executeBindings later snapshots and clears the flags. It calls setAdapter only when
 * bit 0x2 or 0x4 is set, then always runs the included binding.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.BR;
import com.zenvara.R;

public class ActivityBabyListBindingImpl extends ActivityBabyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root in 0, the list in 1, the included empty view in 2 and the id-bearing
        // views in 3 to 6. Slot 1 appears in neither table here.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.zenvara.R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvAddBaby, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBabyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBabyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, which is the included empty view handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared along with the root's, since both are bound from this class.
        this.rvBabyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x4 falls inside the 0x6 mask in executeBindings, so
                // after invalidation the adapter is set again even if it has not changed.
                mDirtyFlags = 0x4L;
        }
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
        if (layEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.babyListAdapter (3) is accepted; the cast fails if the value is not a
        // BabyListAdapter or null. Any other id leaves state unchanged and returns false.
        if (com.zenvara.BR.babyListAdapter == variableId) {
            setBabyListAdapter((com.zenvara.babycontest.BabyListActivity.BabyListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBabyListAdapter(@Nullable com.zenvara.babycontest.BabyListActivity.BabyListAdapter BabyListAdapter) {
        // The field changes at once, but rvBabyList sees the new adapter only after the requested
        // rebind runs executeBindings.
        this.mBabyListAdapter = BabyListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenvara.BR.babyListAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Only a whole-object change of the included view sets bit 0x1. That bit alone does not
        // reset the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter call made during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.babycontest.BabyListActivity.BabyListAdapter babyListAdapter = mBabyListAdapter;

        // The 0x6 mask is 0x2 | 0x4. After construction the flags are 0x4, and 0x4 & 0x6 = 4, so
        // the adapter is applied, which is null if none was set. With only 0x1 set, 0x1 & 0x6 = 0,
        // so the adapter is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvBabyList.setAdapter(babyListAdapter);
        }
        // The included empty view runs its pending bindings on every pass, whatever the flags
        // were.
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): babyListAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
