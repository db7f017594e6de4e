/*
 * Binds a notification row layout to one DataNotification model: the model's message and title go
 * into two text views, while a third text view and the root layout are only located. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes only to the views whose bits
 * are set. The constructor must finish assigning every view before invalidateAll runs, because the
 * binding pass reads those fields.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag go into fixed slots of the
        // bindings array; here the created-at text view lands in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCreatedAt, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: slot 0 is the root layout and slots 1 to 3 are the three text
        // views that the private constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tag that mapBindings read to place this view in its slot, so the tag
        // carries no binding marker afterwards.
        this.mboundView0.setTag(null);
        this.tvNotification.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the full-rebind bit is set only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 is the invalidate-all bit, and
                // executeBindings tests 0x3, so this bit alone refreshes both text views.
                mDirtyFlags = 0x2L;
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
        // Any id other than 43 returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (43 == variableId) {
            setNotificationModel((com.zenvara.notificationdata.model.DataNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationModel(@Nullable com.zenvara.notificationdata.model.DataNotification NotificationModel) {
        this.mNotificationModel = NotificationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 43 that setVariable accepts, so listeners observing this binding learn
        // that the model changed.
        notifyPropertyChanged(43);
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationModelMessage = null;
        com.zenvara.notificationdata.model.DataNotification notificationModel = mNotificationModel;
        java.lang.String notificationModelNotificationTitle = null;

        // Mask 0x3 combines the model bit 0x1 with the invalidate-all bit 0x2; after
        // setNotificationModel only 0x1 is set, 0x1 & 0x3 is nonzero, so both texts are read and
        // written. A null model leaves both strings null, so both text views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notificationModel != null) {
                    // read notificationModel.message
                    notificationModelMessage = notificationModel.getMessage();
                    // read notificationModel.notificationTitle
                    notificationModelNotificationTitle = notificationModel.getNotificationTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotification, notificationModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, notificationModelNotificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationModel
        flag 1 (0x2L): null
    flag mapping end*/
}
