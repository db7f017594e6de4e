/*
 * Implements the header-row binding. On construction it collects the layout's views into an array,
 * keeps the root LinearLayout and the RecyclerView, and passes the two text views up to the
 * abstract base. Setter and binder share one dirty-flag long, guarded by this object's monitor:
 * the setter sets a bit and requests a rebind, and executeBindings later reads and clears the bits
 * and pushes the adapter onto the RecyclerView. invalidateAll runs at the end of construction, so
 * the first binding pass always sets the adapter on the list, even while it is still null.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowPendingStatusListHeaderBindingImpl extends RowPendingStatusListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array, putting tvUserIdName at 2 and
        // tvStatusCount at 3; slots 0 and 1 hold the root and the RecyclerView, found through
        // their binding tags.
        sViewsWithIds.put(com.zenvara.R.id.tvUserIdName, 2);
        sViewsWithIds.put(com.zenvara.R.id.tvStatusCount, 3);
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

    public RowPendingStatusListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the RecyclerView and the two id-mapped text views; the count
        // must exceed the highest index used, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPendingStatusListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. tvStatusCount comes
        // from slot 3 and tvUserIdName from slot 2, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been taken from slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which also overwrites the all-ones starting
                // value. Because executeBindings tests mask 0x3, this bit is enough to reapply the
                // adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from the setter or from invalidateAll, means a binding
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable is known here; any other id leaves the binding unchanged and
        // returns false, so callers can tell that it was ignored.
        if (BR.pendingStatusListAdapter == variableId) {
            setPendingStatusListAdapter((com.zenvara.storyview.activity.ApproveStatusActivity.PendingStatusListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPendingStatusListAdapter(@Nullable com.zenvara.storyview.activity.ApproveStatusActivity.PendingStatusListAdapter PendingStatusListAdapter) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // adapter.
        this.mPendingStatusListAdapter = PendingStatusListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the pendingStatusListAdapter property, then schedules the binding
        // pass.
        notifyPropertyChanged(BR.pendingStatusListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs after this
        // point sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.storyview.activity.ApproveStatusActivity.PendingStatusListAdapter pendingStatusListAdapter = mPendingStatusListAdapter;

        // Example: after setPendingStatusListAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the RecyclerView gets the adapter. After invalidateAll they are 0x2, which also
        // passes. Flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(pendingStatusListAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingStatusListAdapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
