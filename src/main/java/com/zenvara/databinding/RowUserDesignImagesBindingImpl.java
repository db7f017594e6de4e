/*
 * Concrete binding for the user design row: it finds the root FrameLayout and four id-tagged
 * children, then tracks the item with a two-bit dirty mask. setUserDesignModel raises bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the mask under the object's lock. The mask starts as all ones, and the constructor
 * narrows it to 0x2.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowUserDesignImagesBindingImpl extends RowUserDesignImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id maps to a bindings slot; with the root in slot 0, four ids need an array
        // of 5 entries, the size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.imgUserDesign, 1);
        sViewsWithIds.put(com.zenvara.R.id.progressBar, 2);
        sViewsWithIds.put(com.zenvara.R.id.cardSync, 3);
        sViewsWithIds.put(com.zenvara.R.id.cardDelete, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowUserDesignImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowUserDesignImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, so the slots go 4, 3, 1, 2: cardDelete,
        // cardSync, imgUserDesign, progressBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; assignment drops any separate 0x1, which the
                // full refresh already covers.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.userDesignModel == variableId) {
            setUserDesignModel((com.zenvara.model.DataUserDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDesignModel(@Nullable com.zenvara.model.DataUserDesign UserDesignModel) {
        this.mUserDesignModel = UserDesignModel;
        synchronized(this) {
            // ORing keeps other pending bits, so a model set right after construction leaves the
            // mask at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDesignModel);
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
            // Reading and zeroing under one lock means a model set during binding raises a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.model.DataUserDesign userDesignModel = mUserDesignModel;

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDesignModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
