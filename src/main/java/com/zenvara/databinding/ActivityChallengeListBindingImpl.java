/*
 * Implements the challenge list binding by filling the abstract class's fields from an 8-slot
 * array and treating the included empty view as a child binding. It hands the ChallengeListAdapter
 * to rvChallengeList when a rebind asks for it. A long bitmask locked on this records what
 * changed: 0x1 for the empty-view include, 0x2 for the adapter and 0x4 for a full invalidation.
 * Setters and callbacks set bits and request a rebind; executeBindings takes and clears the bits,
 * applies the adapter if 0x2 or 0x4 is set, then runs the include's pending work.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.ChallengeListActivity;

public class ActivityChallengeListBindingImpl extends ActivityChallengeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the single include sits under root slot 0 at slot 2, which the constructor
        // casts to layEmptyView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_empty_view"},
                new int[] {2},
                new int[] {R.layout.layout_empty_view});
        // Id-mapped views take slots 3 to 7; slots 0 to 2 are the root, the list and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgInfo, 6);
        sViewsWithIds.put(R.id.layBannerAd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the empty-view include matched as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChallengeList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, which the 0x6 mask in executeBindings catches, so the first
        // pass sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is handled; any other returns false and the value is dropped.
        if (11 == variableId) {
            setChallengeListAdapter((ChallengeListActivity.ChallengeListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallengeListAdapter(@Nullable ChallengeListActivity.ChallengeListAdapter ChallengeListAdapter) {
        this.mChallengeListAdapter = ChallengeListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle.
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
        // Only fieldId 0 sets bit 0x1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so bits set during the pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeListActivity.ChallengeListAdapter ChallengeListAdapter = mChallengeListAdapter;

        // 0x6 covers the adapter bit 0x2 and the full-invalidation bit 0x4: after a setter, 0x2 &
        // 0x6 = 0x2 sets the adapter, while an empty-view change alone, 0x1, skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rvChallengeList.setAdapter(ChallengeListAdapter);
        }
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): mChallengeListAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
