/*
 * Binds the sort pop-up layout. Its root is a MaterialCardView holding four option rows, and each
 * row pairs a RelativeLayout with a dot text view, with plain views between the rows. mapBindings
 * fills a 12-slot array from the id table, and the constructor casts eleven of those slots into
 * the parent's fields. The layout carries no variables, so the single dirty bit only records that
 * a rebind was requested, and executeBindings just clears it. Synchronizing on the instance keeps
 * the flag reads and writes consistent across threads.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutPopUpSortBindingImpl extends LayoutPopUpSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 11 in layout order: each row container comes first, then its dot, then
        // the view that follows it. For example, layActive is 4, dot2 is 5 and view2 is 6; the
        // last row, layFailed with dot4, takes 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.layAll, 1);
        sViewsWithIds.put(com.zenvara.R.id.dot1, 2);
        sViewsWithIds.put(com.zenvara.R.id.view, 3);
        sViewsWithIds.put(com.zenvara.R.id.layActive, 4);
        sViewsWithIds.put(com.zenvara.R.id.dot2, 5);
        sViewsWithIds.put(com.zenvara.R.id.view2, 6);
        sViewsWithIds.put(com.zenvara.R.id.laySuccessful, 7);
        sViewsWithIds.put(com.zenvara.R.id.dot3, 8);
        sViewsWithIds.put(com.zenvara.R.id.view3, 9);
        sViewsWithIds.put(com.zenvara.R.id.layFailed, 10);
        sViewsWithIds.put(com.zenvara.R.id.dot4, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPopUpSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root slot plus the eleven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPopUpSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The dots come first (2,
        // 5, 8, 11), then the RelativeLayouts as 4, 1, 10, 7 (layActive, layAll, layFailed,
        // laySuccessful), then the views 3, 6, 9. Changing the layout's ids or types means
        // updating these casts to match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root here is a MaterialCardView, not a FrameLayout or LinearLayout, so the cast must
        // match the layout's top element.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x1 rather than OR-ing into it, because 0x1 is
                // the only flag.
                mDirtyFlags = 0x1L;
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
        // No id is recognised, yet the method still returns true and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The cleared flags are not used because the layout has no bound expressions.
            dirtyFlags = mDirtyFlags;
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
