/*
 * Fills a story-viewer row from its model: the profile picture URL goes to a shapeable image view
 * through DataPostModel.loadGlideImage, and the first and last names become one line of text.
 * setUserViewedStoryModel raises dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings later snapshots and clears the mask under the object's lock. Either bit
 * starts every update, so both views refresh together on each pass that has work.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowUserViewedStoryBindingImpl extends RowUserViewedStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child has an id entry; mapBindings still fills 3 slots, which are the root and the
        // two views the expressions update.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowUserViewedStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowUserViewedStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags set in the layout leaves each view's tag free once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; both bits fall inside the 0x3 mask tested in
                // executeBindings, so either one updates both views.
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
        if (BR.userViewedStoryModel == variableId) {
            setUserViewedStoryModel((com.zenvara.storyview.model.DataUserViewedStoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewedStoryModel(@Nullable com.zenvara.storyview.model.DataUserViewedStoryModel UserViewedStoryModel) {
        this.mUserViewedStoryModel = UserViewedStoryModel;
        synchronized(this) {
            // ORing keeps a pending full refresh, so setting a model right after construction
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userViewedStoryModel);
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
        com.zenvara.storyview.model.DataUserViewedStoryModel userViewedStoryModel = mUserViewedStoryModel;
        java.lang.String userViewedStoryModelValue0 = null;
        java.lang.String userViewedStoryModelValue1 = null;

        // With a null model, both values stay null, and the image and text calls below still run
        // with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userViewedStoryModel != null) {
                    userViewedStoryModelValue0 = userViewedStoryModel.getProfile_pic_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.mboundView1, userViewedStoryModelValue0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (userViewedStoryModel != null) {
                    // Each missing name part becomes an empty string before the two parts are
                    // joined with a space: first name X with a null last name gives "X ", and two
                    // nulls give a single space.
                    userViewedStoryModelValue1 = (userViewedStoryModel.getFirst_name() != null ? userViewedStoryModel.getFirst_name() : "") + " " + (userViewedStoryModel.getLast_name() != null ? userViewedStoryModel.getLast_name() : "");
                }
        }
        // TextViewBindingAdapter.setText compares the new value with the current text first, so an
        // unchanged name is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userViewedStoryModelValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewedStoryModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
