/*
 * Concrete binding for layout_bs_languages that maps the inflated views into a four-slot array and
 * tracks pending work in a bit mask. The root RelativeLayout and rvLanguages, which have no id
 * entry, fill slots 0 and 1, and cardClose and tvTitle fill slots 2 and 3 through sViewsWithIds.
 * Setting the adapter sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * takes and clears the mask under the lock and, if bit 0x1 or 0x2 is set, gives the adapter to
 * rvLanguages. The constructor sets 0x2, so the first pass runs even before any adapter has been
 * set.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.home.fragment.SettingsFragment;
import com.google.android.material.card.MaterialCardView;

public class LayoutBsLanguagesBindingImpl extends LayoutBsLanguagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardClose, 2);
        // The private constructor casts bindings[2] to MaterialCardView and bindings[3] to
        // AppCompatTextView, so these indices must stay in step with those casts.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutBsLanguagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBsLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the root and rvLanguages are reset to null once these views are held in the
        // array.
        this.mboundView0.setTag(null);
        this.rvLanguages.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the adapter is applied on the first pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bit 0x1, which is harmless because 0x2 alone passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false and changes nothing.
        if (38 == variableId) {
            setLanguageAdapter((SettingsFragment.StickyBottomSheet.LanguageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageAdapter(@Nullable SettingsFragment.StickyBottomSheet.LanguageAdapter LanguageAdapter) {
        // The field is stored before the dirty bit is set under the lock; the next pass reads this
        // field.
        this.mLanguageAdapter = LanguageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 38 before the rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the mask in one synchronized block means a setter running
            // during this pass leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        SettingsFragment.StickyBottomSheet.LanguageAdapter languageAdapter = mLanguageAdapter;

        // 0x3 covers both the adapter bit and the full-invalidate bit. Example: after
        // setLanguageAdapter the mask is 0x1, 0x1 & 0x3 = 1, so setAdapter runs with the stored
        // adapter, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvLanguages.setAdapter(languageAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
