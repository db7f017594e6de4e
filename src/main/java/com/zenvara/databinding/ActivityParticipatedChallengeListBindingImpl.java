/*
 * Concrete binding for activity_participated_challenge_list. It maps five slots and registers the
 * included empty view as a child. It then pushes the adapter variable into the RecyclerView
 * through a dirty-flag cycle. The setter and child changes set bits; executeBindings clears them
 * under the lock, applies the adapter when its bits are set, and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityParticipatedChallengeListBindingImpl extends ActivityParticipatedChallengeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The single include sits in the root at slot 0, and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.zenvara.R.layout.layout_empty_view});
        // The RecyclerView at slot 1 is absent because mapBindings finds it by its binding tag,
        // not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.layBannerAd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityParticipatedChallengeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityParticipatedChallengeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for layEmptyView, matching the one
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers the include as a child, so its changes come back through onFieldChange and it
        // rebinds with this parent.
        setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvParticipatedChallengeList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all flag and is part of the 0x6L mask, so the first pass
                // always applies the adapter, even a null one.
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
        // Pending work in the included layout counts as pending here too.
        if (layEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.participatedChallengesAdapter == variableId) {
            setParticipatedChallengesAdapter((com.zenvara.babycontest.ParticipatedChallengeListActivity.ParticipatedChallengesAdapter) variable);
        }
        else {
            // Any other id returns false, signalling the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setParticipatedChallengesAdapter(@Nullable com.zenvara.babycontest.ParticipatedChallengeListActivity.ParticipatedChallengesAdapter ParticipatedChallengesAdapter) {
        this.mParticipatedChallengesAdapter = ParticipatedChallengesAdapter;
        synchronized(this) {
            // Set unconditionally, so assigning the same adapter again still reapplies it.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind runs, so the getter already holds the new
        // value.
        notifyPropertyChanged(BR.participatedChallengesAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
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
        // Only a whole-object change of the child (BR._all) counts; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1L is outside the 0x6L mask, so a child change skips setAdapter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.babycontest.ParticipatedChallengeListActivity.ParticipatedChallengesAdapter participatedChallengesAdapter = mParticipatedChallengesAdapter;

        // Worked case: the setter leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so setAdapter
        // runs. A child change leaves 0x1, and 0x1 & 0x6 is 0, so only the child rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

                this.rvParticipatedChallengeList.setAdapter(participatedChallengesAdapter);
        }
        // Runs the child's pending bindings synchronously, right after the parent's.
        executeBindingsOn(layEmptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): participatedChallengesAdapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
