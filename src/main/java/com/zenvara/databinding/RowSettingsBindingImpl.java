/*
 * Implements the settings-row binding. The constructor collects the root LinearLayout, the tagged
 * name view and the id-mapped icon, then marks everything dirty. setSettingsModel stores the
 * model, sets bit 0 and requests a rebind. executeBindings later reads and clears the flags under
 * this object's monitor and, when bit 0 or bit 1 is set, copies the model's name into tvName. The
 * icon is exposed, but no expression here sets it.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowSettingsBindingImpl extends RowSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, at index 2; the root (index 0) and tvName (index 1) are
        // found through their binding tags.
        sViewsWithIds.put(com.zenvara.R.id.imgIcon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: one each for the root, tvName and imgIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the icon from slot 2 and the name view from slot 1. A local
        // field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvName's tag once the view has been taken from slot 1.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces the name to be reapplied, since executeBindings tests mask
                // 0x3.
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
        // Only settingsModel is accepted; other ids return false and change nothing.
        if (BR.settingsModel == variableId) {
            setSettingsModel((com.zenvara.model.SettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsModel(@Nullable com.zenvara.model.SettingsModel SettingsModel) {
        // The model is stored before the flag is set, so the next pass reads the new model.
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the settingsModel property, then schedules the binding pass.
        notifyPropertyChanged(BR.settingsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model do not trigger a rebind; a new name
        // needs setSettingsModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a setter that races the pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.model.SettingsModel settingsModel = mSettingsModel;
        java.lang.String settingsModelValue0 = null;

        // A null model leaves the name null. Example: with flags 0x1 and a model whose getName
        // returns X, tvName receives X; with flags 0x2 and no model set, tvName receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (settingsModel != null) {
                    settingsModelValue0 = settingsModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, settingsModelValue0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
