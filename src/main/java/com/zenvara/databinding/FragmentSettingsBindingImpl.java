/*
 * Concrete binding for the settings layout. It locates seven views, counting the root, in the
 * inflated tree and keeps the settings adapter installed on the list. Setting the adapter raises
 * dirty bit 0x1, and invalidateAll sets bit 0x2. The next executeBindings clears both under the
 * lock and calls setAdapter when either bit was set. Five views are found by id, while the list is
 * found through its binding tag.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this map because the list is reached through its binding tag; slot
        // 0 goes to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFb, 2);
        sViewsWithIds.put(R.id.imgInsta, 3);
        sViewsWithIds.put(R.id.imgYouTube, 4);
        sViewsWithIds.put(R.id.tvAppVersion, 5);
        sViewsWithIds.put(R.id.layBannerAd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the list at 1, then the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so layBannerAd comes
        // from slot 6 and rvSettings from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tag that mapBindings relied on to find the list.
        this.rvSettings.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and discards earlier bits; the constructor's call replaces the
                // all-ones start value, so the first pass installs the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, for example 0x1 right after the setter and before the posted
        // rebind runs.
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
        if (BR.settingsAdapter == variableId) {
            // Any other type throws ClassCastException; null passes and leaves the list without an
            // adapter after the rebind.
            setSettingsAdapter((com.zenvara.home.fragment.SettingsFragment.SettingsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsAdapter(@Nullable com.zenvara.home.fragment.SettingsFragment.SettingsAdapter SettingsAdapter) {
        this.mSettingsAdapter = SettingsAdapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingsAdapter);
        // The rebind is only scheduled here; setAdapter runs later in executeBindings.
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
            // Copy and clear happen under one lock so a concurrent setter's bit survives into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.home.fragment.SettingsFragment.SettingsAdapter settingsAdapter = mSettingsAdapter;

        // Example: flags 0x1 or 0x2 each AND with 0x3 to a nonzero value, and the adapter read
        // just above is installed; flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                this.rvSettings.setAdapter(settingsAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsAdapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
