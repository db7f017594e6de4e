/*
 * Copies the category type of the bound DataGetAllTemplateCategory into tvCategoryType. Setting
 * the item, directly or through setVariable, ORs dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock, then writes the text if either bit was set. mDirtyFlags is the state shared between the
 * setters and the binding pass, so every access to it is synchronized.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowHomeCategoriesBindingImpl extends RowHomeCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds both views through their binding tags. Index 0
        // is the root LinearLayout and index 1 is the text view, as the constructor casts show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowHomeCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the length of the bindings array, one slot per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowHomeCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags removes the markers used during inflation. setRootTag then
        // links the root to this binding so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        this.tvCategoryType.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 means "rebind everything". It falls inside
                // the 0x3 mask in executeBindings, so the text is rebound even when no item was
                // ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted, and any other id returns false so the caller knows
        // nothing was stored. A value of the wrong type for this id throws ClassCastException at
        // the cast.
        if (BR.dataGetAllTemplateCategory == variableId) {
            setDataGetAllTemplateCategory((com.zenvara.model.DataGetAllTemplateCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataGetAllTemplateCategory(@Nullable com.zenvara.model.DataGetAllTemplateCategory DataGetAllTemplateCategory) {
        // The field is written before the flag so the next pass reads the new item.
        // notifyPropertyChanged informs property listeners, and requestRebind schedules
        // executeBindings.
        this.mDataGetAllTemplateCategory = DataGetAllTemplateCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataGetAllTemplateCategory);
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.model.DataGetAllTemplateCategory dataGetAllTemplateCategory = mDataGetAllTemplateCategory;
        java.lang.String dataGetAllTemplateCategoryValue0 = null;

        // Example: after only setDataGetAllTemplateCategory, the flags are 0x1 and 0x1 & 0x3 is
        // nonzero, so getCategory_type is read. A null item leaves the string null, and null is
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataGetAllTemplateCategory != null) {
                    dataGetAllTemplateCategoryValue0 = dataGetAllTemplateCategory.getCategory_type();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryType, dataGetAllTemplateCategoryValue0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataGetAllTemplateCategory
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
