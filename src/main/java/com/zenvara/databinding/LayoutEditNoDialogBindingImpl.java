/*
 * Concrete binding for the edit-number dialog. It maps a MaterialCardView root and seven views
 * found by id into an eight-slot array, reorders them for the parent constructor, and keeps the
 * root privately. A one-bit dirty mask is the only binding state: invalidateAll sets it,
 * executeBindings clears it, and no variable or observable ever changes it otherwise.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutEditNoDialogBindingImpl extends LayoutEditNoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 to 7 in the order listed here; slot 0 is kept for the root
        // card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.tvMsg, 1);
        sViewsWithIds.put(com.zenvara.R.id.layPhoneNo, 2);
        sViewsWithIds.put(com.zenvara.R.id.ccp, 3);
        sViewsWithIds.put(com.zenvara.R.id.etPhoneNo, 4);
        sViewsWithIds.put(com.zenvara.R.id.layCancel, 5);
        sViewsWithIds.put(com.zenvara.R.id.tvCancel, 6);
        sViewsWithIds.put(com.zenvara.R.id.layEdit, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutEditNoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots = the root plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEditNoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the alphabetical constructor: ccp from 3, etPhoneNo 4, layCancel
        // 5, layEdit 7, layPhoneNo 2, tvCancel 6, tvMsg 1. If a view's real type differs from its
        // cast, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is a MaterialCardView, held only here because the parent exposes no field for
        // it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the root's mapping tag and then storing this binding on it lets DataBindingUtil
        // find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole layout stale before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers, so any nonzero mask counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, false is returned and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under one lock, so a concurrent invalidation is either seen
            // here or left set for the next pass.
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
