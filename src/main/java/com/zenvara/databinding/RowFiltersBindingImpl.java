/*
 * Concrete binding for row_filters that keeps tvFilterName's text in step with mFilterName.
 * setVariable or setFilterName stores the name, sets dirty bit 0x1, notifies property observers
 * and requests a rebind. executeBindings later takes the flags and, if either the name bit or the
 * rebind-all bit 0x2 is set, writes the name into tvFilterName. The constructor maps the view tree
 * into three slots and calls invalidateAll, so the first rebind applies the text even if no name
 * was ever set.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowFiltersBindingImpl extends RowFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgFilter is placed by id; tvFilterName takes slot 1 because it holds a binding
        // expression, and the root takes slot 0.
        sViewsWithIds.put(com.zenvara.R.id.imgFilter, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the array to root, tvFilterName and imgFilter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: imgFilter comes first but
        // sits in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.layFilter.setTag(null);
        // tvFilterName carries a marker tag too because it holds an expression; clearing it leaves
        // the view free for the app's own tags.
        this.tvFilterName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, distinct from 0x1 for filterName; both fall inside
                // executeBindings' 0x3 mask.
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
        // Only BR.filterName is accepted; any other id returns false and changes nothing.
        if (BR.filterName == variableId) {
            setFilterName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterName(@Nullable java.lang.String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            // OR keeps other pending bits such as 0x2, so a name set right after construction does
            // not drop the full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that filterName changed, before the view itself is
        // updated.
        notifyPropertyChanged(BR.filterName);
        // Only schedules a rebind, so the text changes later rather than inside this call.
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
            mDirtyFlags = 0;
        }
        // Read once here so the check and the write below use the same value.
        java.lang.String filterName = mFilterName;
        java.lang.String filterNameValue0 = null;

        // Example: after setFilterName("Sepia") the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the text is set; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                filterNameValue0 = filterName;
        }
        // A null name reaches setText too and leaves the text view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterName, filterNameValue0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
