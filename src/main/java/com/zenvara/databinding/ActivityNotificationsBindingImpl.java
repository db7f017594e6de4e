/*
 * Concrete binding for activity_notifications that wires two included layouts and pushes the
 * adapter variable into the RecyclerView. The constructor maps six slots, registers the included
 * bindings as children, then invalidates everything. setNotificationAdapter and changes in either
 * child raise bits in mDirtyFlags. executeBindings reads and clears those bits under the lock,
 * sets the adapter when needed, and then runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to both children, which keeps parent and
 * includes in step.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. setIncludes(0, ...) records that both includes sit in the root at
        // slot 0 and that their bindings fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {2, 3},
            new int[] {com.zenvara.R.layout.layout_progress_pagination,
                com.zenvara.R.layout.layout_empty_view});
        // rvNotifications at slot 1 is absent from this table because mapBindings locates it by
        // its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.imgManage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to layEmptyView and slot 1 to
        // layProgressPagination, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers each child as contained, so its changes come back through onFieldChange and it
        // rebinds together with this parent.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the RecyclerView.
        this.rvNotifications.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the catch-all flag. The 0xcL mask tests it together with 0x4L, so the
                // first executeBindings always applies the adapter, even a null one.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full rebind also refreshes the included views.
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
        // Pending work in either include counts as pending for the whole binding.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.notificationAdapter == variableId) {
            setNotificationAdapter((com.zenvara.notificationdata.NotificationsActivity.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationAdapter(@Nullable com.zenvara.notificationdata.NotificationsActivity.NotificationAdapter NotificationAdapter) {
        this.mNotificationAdapter = NotificationAdapter;
        synchronized(this) {
            // Setting 0x4L unconditionally means that assigning the same adapter again still
            // causes setAdapter on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified before the rebind is scheduled, so the getter already returns the
        // new value while the RecyclerView waits for executeBindings.
        notifyPropertyChanged(BR.notificationAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; individual property ids are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1L lies outside the 0xcL mask, so a child change reruns executeBindings
                    // without touching the adapter.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.notificationdata.NotificationsActivity.NotificationAdapter notificationAdapter = mNotificationAdapter;

        // Worked case: after only setNotificationAdapter the flags are 0x4, and 0x4 & 0xc is
        // nonzero, so setAdapter runs. After only a child change the flags are 0x1, and 0x1 & 0xc
        // is 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

                this.rvNotifications.setAdapter(notificationAdapter);
        }
        // Runs the children's pending bindings synchronously, in the same pass, after the parent's
        // own views are updated.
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
        flag 2 (0x4L): notificationAdapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
