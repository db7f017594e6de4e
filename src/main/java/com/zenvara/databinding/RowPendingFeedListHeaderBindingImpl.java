/*
 * Installs the bound PendingFeedListAdapter on the RecyclerView inside
 * row_pending_feed_list_header. Setting the adapter ORs dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * calls setAdapter if either bit was set. The superclass receives the checkbox, category layout
 * and user-name text found through the id table. The root and the RecyclerView are kept here as
 * private fields because this class writes to them.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowPendingFeedListHeaderBindingImpl extends RowPendingFeedListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to indices 2 to 4. Indices 0 and 1, the root LinearLayout and the
        // RecyclerView, are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.layCategory, 2);
        sViewsWithIds.put(com.zenvara.R.id.tvUserIdName, 3);
        sViewsWithIds.put(com.zenvara.R.id.cBoxStatus, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowPendingFeedListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, the RecyclerView and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPendingFeedListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4 (the checkbox) first, then slot
        // 2, then slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The lookup tags on the two privately held views are cleared once they have been located.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all. With the 0x3 mask in executeBindings, setAdapter runs even
                // if no adapter was set, and it receives null.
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
        // Unknown ids return false. A value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (BR.pendingFeedListAdapter == variableId) {
            setPendingFeedListAdapter((com.zenvara.storyview.activity.ApproveStatusActivity.PendingFeedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPendingFeedListAdapter(@Nullable com.zenvara.storyview.activity.ApproveStatusActivity.PendingFeedListAdapter PendingFeedListAdapter) {
        // The adapter is stored before the flag is raised so the pass reads it. requestRebind
        // defers setAdapter to executeBindings rather than calling it here.
        this.mPendingFeedListAdapter = PendingFeedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pendingFeedListAdapter);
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
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.zenvara.storyview.activity.ApproveStatusActivity.PendingFeedListAdapter pendingFeedListAdapter = mPendingFeedListAdapter;

        // Example: after setPendingFeedListAdapter(null), the flags are 0x1, so the RecyclerView
        // is given a null adapter and any earlier adapter is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(pendingFeedListAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingFeedListAdapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
