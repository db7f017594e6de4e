/*
 * Fills a category list row by writing the category's name into tvCategoryName; the frame, image
 * and progress bar are located but never bound. setCategory, or setVariable with id 9, stores the
 * model, raises flag 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings takes
 * and clears the flags under the lock on this and sets the label text whenever either bit was set.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowCategoryListBindingImpl extends RowCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 4. Slot 0 is the root RelativeLayout, and slot 1 is
        // tvCategoryName, which mapBindings fills without this table.
        sViewsWithIds.put(R.id.layFrame, 2);
        sViewsWithIds.put(R.id.imgFrame, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the image comes from slot 3 and its
        // container from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the category variable id, matching notifyPropertyChanged(9) in setCategory.
        if (9 == variableId) {
            setCategory((com.zenvara.model.DataGetTemplateCategoriesById) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.zenvara.model.DataGetTemplateCategoriesById Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing keeps any pending 0x2 full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step stops a concurrent setCategory from being
            // cleared without a pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        com.zenvara.model.DataGetTemplateCategoriesById category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, so the label is set to null text rather
                // than keeping its old value.
                if (category != null) {
                    // read category.category_name
                    categoryCategoryName = category.getCategory_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
