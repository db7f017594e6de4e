/*
 * Concrete binding for the payment transaction layout. It maps the inflated view tree into an
 * array of views and included bindings, passes them to the abstract parent, and pushes the adapter
 * variable into the RecyclerView. A 64-bit dirty mask, guarded by synchronizing on this, records
 * what has changed. Setters and child-change callbacks set bits and request a rebind;
 * executeBindings later reads and clears the mask and does only the affected work. The two
 * included layouts are observed as local fields 0 and 1, and the lifecycle owner, invalidation and
 * pending-binding checks are passed on to them.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.BR;
import com.zenvara.R;

public class ActivityPaymentTransactionBindingImpl extends ActivityPaymentTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The root in slot 0 declares two includes: the pagination
        // progress layout goes into slot 2 and the empty view into slot 3, each paired with its
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {2, 3},
            new int[] {R.layout.layout_progress_pagination,
                R.layout.layout_empty_view});
        // These views get slots 4 to 9 by their id. Slot 1, the RecyclerView, is not in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgSort, 7);
        sViewsWithIds.put(R.id.tvLabel, 8);
        sViewsWithIds.put(R.id.layBannerAd, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array at the slot indices fixed above;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two included bindings handled
        // in onFieldChange. Each cast reads the slot fixed in the static block; for example, slot
        // 5 is imgBack and slot 1 is the list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers both included bindings as children of this one, so their work is driven by
        // this parent.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPaymentTransactionList.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the adapter to the list even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x8 alone means "invalidate all". Because executeBindings tests 0xc,
                // this forces the adapter to be applied again.
                mDirtyFlags = 0x8L;
        }
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has changes that have
            // not been applied.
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 46 is the id of the paymentTransactionAdapter variable
        if (46 == variableId) {
            setPaymentTransactionAdapter((com.zenvara.paymenttransaction.PaymentTransactionActivity.PaymentTransactionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentTransactionAdapter(@Nullable com.zenvara.paymenttransaction.PaymentTransactionActivity.PaymentTransactionAdapter PaymentTransactionAdapter) {
        // Stores the adapter first, then sets bit 0x4 under the lock, notifies observers of id 46
        // and schedules a rebind. The RecyclerView only receives the adapter later, in
        // executeBindings.
        this.mPaymentTransactionAdapter = PaymentTransactionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty view and 1 is the pagination layout. Any other id returns
        // false, meaning nothing here became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Reacts only to BR._all, a whole-child change, by setting bit 0x1 and returning true. Any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        // Same as above for the pagination layout, but with bit 0x2.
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
            // The mask is copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.paymenttransaction.PaymentTransactionActivity.PaymentTransactionAdapter paymentTransactionAdapter = mPaymentTransactionAdapter;
        // 0xc combines the adapter bit 0x4 and the invalidate-all bit 0x8. After
        // setPaymentTransactionAdapter the mask is 0x4, so the adapter is set; a mask of only 0x1
        // skips this step.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvPaymentTransactionList.setAdapter(paymentTransactionAdapter);
        }
        // Runs the pending work of both included layouts after this binding's own.
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): paymentTransactionAdapter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
