/*
 * Maps the already-inflated activity_approve_status tree into a 12-slot array and hands each slot
 * to the matching base-class field. Slot 0 is the root, slots 1 and 2 are the included pagination
 * and empty-view bindings, and slots 3 to 11 are the views with ids. Dirty state is a long bitmask
 * shared with executeBindings under synchronized(this): bit 0x1 marks an empty-view change, 0x2 a
 * pagination change and 0x4 a full invalidation. This class holds no variables of its own, so a
 * rebind only clears the flags and runs the two included bindings. Invalidation and the lifecycle
 * owner are forwarded to both children.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.BR;
import com.zenvara.R;

public class ActivityApproveStatusBindingImpl extends ActivityApproveStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside slot 0, the root. Their tags are paired with slots 1 and 2 and
        // with the layouts to inflate there.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {1, 2},
            new int[] {com.zenvara.R.layout.layout_progress_pagination,
                com.zenvara.R.layout.layout_empty_view});
        // Maps each view id to its slot. For example, R.id.rbFeed lands in slot 10, which the
        // constructor casts to RadioButton and passes as rbFeed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgApprove, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.rbStory, 8);
        sViewsWithIds.put(R.id.rbPost, 9);
        sViewsWithIds.put(R.id.rbFeed, 10);
        sViewsWithIds.put(R.id.rvPendingStatus, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApproveStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the root view using the two static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApproveStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example,
        // bindings[6] becomes imgApprove and bindings[4] becomes imgBack, matching the ids
        // registered for slots 6 and 4.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each included binding is attached to this one as its container, which ties it to this
        // binding's rebind cycle.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // This first call sets the full-invalidation bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits with the single full-invalidation flag.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full rebind also rebinds the included
        // layouts.
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any flag set or if either child reports
            // pending bindings. The check stops at the first true result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No field is assigned here, and every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two observed local fields counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any
        // other field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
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
        synchronized(this) {
            // There are no views of its own to update, so the flags are cleared without being
            // read. Then each child runs its pending bindings, pagination first and empty view
            // second.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): null
    flag mapping end*/
}
