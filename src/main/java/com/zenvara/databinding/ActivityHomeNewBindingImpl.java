/*
 * Binds a home-screen layout that has thirteen slots. Slot 0 is the root ConstraintLayout, slot 1
 * is an included empty-view binding, and slots 2 to 12 are views found by id. The public
 * constructor has mapBindings walk the view tree into a slot array, and the private constructor
 * hands those slots to the parent in its parameter order. No variables are bound here, so
 * executeBindings only clears the dirty bits and binds the included layout. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to that included binding.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeNewBindingImpl extends ActivityHomeNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen is the total slot count later given to mapBindings. The include entry places
        // the layout_empty_view found under slot 0 into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {com.zenvara.R.layout.layout_empty_view});
        // Maps each view id to its slot index so mapBindings can store that view in the array; a
        // view whose id is not listed here gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.layToolBar, 2);
        sViewsWithIds.put(com.zenvara.R.id.layProfile, 3);
        sViewsWithIds.put(com.zenvara.R.id.imgUser, 4);
        sViewsWithIds.put(com.zenvara.R.id.tvUserName, 5);
        sViewsWithIds.put(com.zenvara.R.id.layWallet, 6);
        sViewsWithIds.put(com.zenvara.R.id.cardWallet, 7);
        sViewsWithIds.put(com.zenvara.R.id.imgIcon, 8);
        sViewsWithIds.put(com.zenvara.R.id.tvCoins, 9);
        sViewsWithIds.put(com.zenvara.R.id.imgNotification, 10);
        sViewsWithIds.put(com.zenvara.R.id.fragmentContainer, 11);
        sViewsWithIds.put(com.zenvara.R.id.bottomNavigation, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: the included empty-view binding, watched as local
        // field 0 in onFieldChange. Each cast must agree with the slot map, so bottomNavigation,
        // mapped to 12, arrives as bindings[12] cast to BottomNavigationView.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes this binding the parent of the included one, so the include's changes reach
        // onFieldChange.
        setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), the catch-all bit in the mapping below, rather than ORing
                // it in, so any earlier bits are replaced.
                mDirtyFlags = 0x2L;
        }
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included binding still
            // has pending work.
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
        // No variables are declared, yet every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty-view binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id sets flag 0; any other field id returns false and
            // leaves the bits alone.
            case com.zenvara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock, so a change arriving while this pass runs sets a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to write, so only the included layout is bound.
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
