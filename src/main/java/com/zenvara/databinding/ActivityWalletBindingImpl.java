/*
 * Connects the wallet layout's views to the binding by indexing them into one array, then keeps
 * the transaction list's adapter in step with the bound variable. A setter or invalidateAll
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the instance lock, sets the adapter when the adapter or full-refresh bit is set, and
 * then runs the included empty-view binding. Lifecycle owner, invalidation and pending-binding
 * checks are passed on to that included binding so that both stay in step.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 the tagged list, 2 the included empty view and 3 to
        // 7 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.zenvara.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgInfo, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.ivCalender, 6);
        sViewsWithIds.put(R.id.layBannerAd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-element array whose indices
        // match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, here only the included empty-view binding, which
        // onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes the child's rebind requests go through this binding, so both bind in one pass.
        setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvWalletTransactionList.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the full-refresh bit, and executeBindings treats
                // it as covering every binding.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags apart from mDirtyFlags, so it must be invalidated
        // separately.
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
        // Still counts as pending when this binding is clean but the included empty view is not.
        if (layEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the walletHeaderAdapter id is accepted and any other id returns false; a value that
        // is not a WalletAdapter throws ClassCastException on the cast.
        if (BR.walletHeaderAdapter == variableId) {
            setWalletHeaderAdapter((com.zenvara.walletdata.WalletActivity.WalletAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletHeaderAdapter(@Nullable com.zenvara.walletdata.WalletActivity.WalletAdapter WalletHeaderAdapter) {
        this.mWalletHeaderAdapter = WalletHeaderAdapter;
        synchronized(this) {
            // Only marks the adapter bit; the list itself changes on the next binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletHeaderAdapter);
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
        // Only a whole-object change of the child sets bit 0x1; other field ids are ignored and
        // return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter that runs during this pass sets fresh
            // bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.walletdata.WalletActivity.WalletAdapter walletHeaderAdapter = mWalletHeaderAdapter;

        // 0x6 combines the adapter bit 0x2 and the full-refresh bit 0x4. After only
        // setWalletHeaderAdapter the flags are 0x2, and 0x2 & 0x6 is nonzero, so the adapter is
        // applied. If only the child changed, the flags are 0x1, and 0x1 & 0x6 is 0, so the list
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

                this.rvWalletTransactionList.setAdapter(walletHeaderAdapter);
        }
        // Runs the child's bindings after this binding's own, in the same pass.
        executeBindingsOn(layEmptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): walletHeaderAdapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
