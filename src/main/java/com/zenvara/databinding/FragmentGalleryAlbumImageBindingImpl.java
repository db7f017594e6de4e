/*
 * Concrete binding for the gallery album image layout that pushes its one variable, the album
 * image adapter, onto the RecyclerView. The setter stores the value, raises dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the bits under the lock and calls setAdapter if either bit is set. No view ids are mapped here,
 * so the list is found through its binding tag.
 */
package com.zenvara.databinding;

import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentGalleryAlbumImageBindingImpl extends FragmentGalleryAlbumImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings can reach the list only through the binding tag it carries
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGalleryAlbumImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryAlbumImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag that mapBindings used, so the list no longer carries that marker.
        this.rvImages.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: afterwards only 0x2 is set, and 0x2 &
                // 0x3 is nonzero, so the next executeBindings reapplies the adapter.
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
        if (BR.galleryAlbumImageAdapter == variableId) {
            // A value of any other type throws ClassCastException here; null passes the cast and
            // clears the adapter on the next rebind.
            setGalleryAlbumImageAdapter((com.zenvara.editimagecollage.SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryAlbumImageAdapter(@Nullable com.zenvara.editimagecollage.SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter GalleryAlbumImageAdapter) {
        this.mGalleryAlbumImageAdapter = GalleryAlbumImageAdapter;
        synchronized(this) {
            // ORs in bit 0x1, so a full rebind (0x2) that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear about the change by BR id; the view update itself waits
        // for executeBindings.
        notifyPropertyChanged(BR.galleryAlbumImageAdapter);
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
            // Flags are copied and zeroed inside the lock, so a setter running meanwhile sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a value stored in between is used now,
        // and its bit causes one extra pass.
        com.zenvara.editimagecollage.SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter galleryAlbumImageAdapter = mGalleryAlbumImageAdapter;

        // Example: a setter call leaves 0x1 and invalidateAll leaves 0x2; each ANDs with 0x3 to a
        // nonzero result, so either one reinstalls the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                this.rvImages.setAdapter(galleryAlbumImageAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryAlbumImageAdapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
