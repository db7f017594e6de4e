/*
 * Concrete binding for layout_bs_gif that maps the inflated views into an array and tracks pending
 * work in a bit mask. sViewsWithIds tells mapBindings which slot each view with an id gets; the
 * root LinearLayout and rvImageList, which have no id entry, fill slots 0 and 1. Setting the
 * adapter sets bit 0x1 and requests a rebind. executeBindings then reads and clears the mask under
 * the lock and, if bit 0x1 or 0x2 is set, passes the adapter to rvImageList. The constructor sets
 * 0x2, so the first pass applies the adapter even when it is still null.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.activity.CreateGIFActivity;

public class LayoutBsGifBindingImpl extends LayoutBsGifBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are fixed here, and the private constructor casts bindings[2], [3] and [4]
        // to the matching view types, so an index change here must be matched there.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvUpdate, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBsGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBsGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the root and rvImageList are reset to null once these views are held in the
        // array.
        this.mboundView0.setTag(null);
        this.rvImageList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the adapter is applied on the first pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1, which is harmless because
                // executeBindings tests 0x3 and 0x2 alone passes that test.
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
        // Only variable id 34 is accepted. Any other id leaves the binding unchanged and returns
        // false, so a caller can try ids without breaking anything.
        if (34 == variableId) {
            setImageListAdapter((CreateGIFActivity.ImageListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageListAdapter(@Nullable CreateGIFActivity.ImageListAdapter ImageListAdapter) {
        // The field is stored first and the dirty bit is set afterwards under the lock; the next
        // pass reads the field.
        this.mImageListAdapter = ImageListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 34 before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the mask in one synchronized block means a setter running
            // during this pass sets a fresh bit for the next pass, and that bit is not lost.
            mDirtyFlags = 0;
        }
        CreateGIFActivity.ImageListAdapter imageListAdapter = mImageListAdapter;

        // 0x3 covers the adapter bit and the full-invalidate bit. Example: after construction the
        // mask is 0x2, 0x2 & 0x3 = 2, so setAdapter runs with the stored adapter, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvImageList.setAdapter(imageListAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageListAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
