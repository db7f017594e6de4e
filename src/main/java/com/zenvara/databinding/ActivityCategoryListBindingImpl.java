/*
 * Binds the category list screen's layout to typed views: the root ConstraintLayout, toolbar and
 * search views, a banner container and two included layouts. It also passes the activity's
 * TemplateCategoryListAdapter to the RecyclerView. Pending work is kept as a dirty-flag bitmask,
 * guarded by synchronizing on the binding. Setters and change callbacks from the included bindings
 * set bits, and executeBindings later takes and clears them, applying only what the bits call for.
 * Construction maps the inflated tree into a 12-slot array, registers the includes as children,
 * then calls invalidateAll so the first pass sets the adapter.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.activity.CategoryListActivity;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 12 binding slots; both includes hang under slot 0, the root, and land in
        // slots 2 and 3, the same indices the constructor casts to the progress and empty-view
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"layout_progress_pagination", "layout_empty_view"},
                new int[] {2, 3},
                new int[] {R.layout.layout_progress_pagination,
                        R.layout.layout_empty_view});
        // Maps view ids to slots 4 through 11; slots 0 to 3 are the root, the list and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.cardSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.imgClose, 10);
        sViewsWithIds.put(R.id.layBannerAd, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array the private constructor
        // casts, using the same count of 12 as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes handled in onFieldChange;
        // the casts follow the parent constructor's parameter order, for example slot 8 is the
        // search card and slot 1 the list.
        super(bindingComponent, root, 2
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
                , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Registering both includes as children lets this binding drive their rebinds and
        // lifecycle.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCategoryList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings assigns whatever adapter is
        // set, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 3 alone, which the 0xc mask
                // in executeBindings still catches.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so one full rebind also refreshes them.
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
        // A binding with no bits of its own still reports pending work while either include has
        // some.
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
        // Only the adapter id is handled; any other id returns false and the value is dropped, and
        // an object of the wrong type throws ClassCastException at the cast.
        if (67 == variableId) {
            setTemplateCategoryListAdapter((CategoryListActivity.TemplateCategoryListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateCategoryListAdapter(@Nullable CategoryListActivity.TemplateCategoryListAdapter TemplateCategoryListAdapter) {
        this.mTemplateCategoryListAdapter = TemplateCategoryListAdapter;
        synchronized(this) {
            // Flag 2 alone is enough for setAdapter in the next pass, since 0x4 & 0xc = 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id setVariable accepts, then schedules a rebind instead of
        // setting the adapter at once.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only fieldId 0 marks the include dirty through bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step means a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryListActivity.TemplateCategoryListAdapter TemplateCategoryListAdapter = mTemplateCategoryListAdapter;

        // Flags 2 and 3 gate setAdapter: a change only inside an include, such as dirtyFlags 0x1,
        // gives 0x1 & 0xc = 0, so the list keeps its adapter.
        if ((dirtyFlags & 0xcL) != 0) {
                this.rvCategoryList.setAdapter(TemplateCategoryListAdapter);
        }
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): mTemplateCategoryListAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
