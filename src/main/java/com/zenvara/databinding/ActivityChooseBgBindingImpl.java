/*
 * Holds the dirty-flag bookkeeping that turns the two adapter variables into RecyclerView adapters
 * and keeps an included empty-view binding in step with this one. Setters and changes in the
 * included binding set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and applies only the adapters whose own bit or the
 * full-refresh bit is set. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * the included binding, so the two refresh and observe together.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class ActivityChooseBgBindingImpl extends ActivityChooseBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The root in slot 0 includes layout_empty_view, and
        // that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {3},
            new int[] {R.layout.layout_empty_view});
        // Maps each view id to its slot, covering slots 4 to 13. Slots 1 and 2, the two
        // RecyclerViews, are not listed here, and their tags are cleared in the constructor
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolBar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.cardSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.imgClose, 10);
        sViewsWithIds.put(R.id.layCategories, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.layBannerAd, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included layEmptyView binding is observed as
        // field 0. Each cast takes a view from its numbered slot, so argument order differs from
        // slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.setContainedBinding(this.layEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root container and on both lists once their slots have been
        // filled.
        this.mboundView0.setTag(null);
        this.rvCatTemplates.setTag(null);
        this.rvCategories.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both adapters even if no setter was
        // called. In that case both adapters are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both masks in executeBindings, so a single pass reapplies
                // both adapters.
                mDirtyFlags = 0x8L;
        }
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in the included binding also counts, even when this binding's own
            // bits are all clear.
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
        // 8: categoriesAdapter, 6: catTemplatesAdapter
        if (8 == variableId) {
            setCategoriesAdapter((com.zenvara.activity.ChooseBGActivity.CategoriesAdapter) variable);
        }
        else if (6 == variableId) {
            setCatTemplatesAdapter((com.zenvara.activity.ChooseBGActivity.CatTemplatesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoriesAdapter(@Nullable com.zenvara.activity.ChooseBGActivity.CategoriesAdapter CategoriesAdapter) {
        this.mCategoriesAdapter = CategoriesAdapter;
        synchronized(this) {
            // Bit 0x2 is part of the rvCategories mask 0xa only, so rvCatTemplates is left
            // untouched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCatTemplatesAdapter(@Nullable com.zenvara.activity.ChooseBGActivity.CatTemplatesAdapter CatTemplatesAdapter) {
        this.mCatTemplatesAdapter = CatTemplatesAdapter;
        synchronized(this) {
            // Bit 0x4 is part of the rvCatTemplates mask 0xc only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding as well.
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
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other field id is
        // ignored.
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
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.activity.ChooseBGActivity.CategoriesAdapter categoriesAdapter = mCategoriesAdapter;
        com.zenvara.activity.ChooseBGActivity.CatTemplatesAdapter catTemplatesAdapter = mCatTemplatesAdapter;
        // For example, after only setCatTemplatesAdapter the value of dirtyFlags is 0x4. Then 0x4
        // & 0xc is 4, so rvCatTemplates gets its adapter, while 0x4 & 0xa is 0, so rvCategories
        // keeps its current one. After invalidateAll the value 0x8 passes both masks.
        long dirtyFlagsCategories = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvCatTemplates.setAdapter(catTemplatesAdapter);
        }
        if (dirtyFlagsCategories != 0) {
            this.rvCategories.setAdapter(categoriesAdapter);
        }
        // Bit 0x1 matches neither mask, so a change in the included binding is handled only here,
        // by running that binding's own pending work.
        executeBindingsOn(layEmptyView);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): categoriesAdapter
        flag 2 (0x4L): catTemplatesAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
