/*
 * Connects the views of the comments bottom-sheet layout to one binding object and keeps a single
 * binding expression current: the adapter of the RecyclerView. The constructor maps the inflated
 * view tree into a 15-slot array, passes the typed views to the superclass, and registers the two
 * included layouts as child bindings. Setters and child callbacks OR bits into mDirtyFlags under
 * the instance lock. executeBindings then takes the flags, applies the adapter when its bit or the
 * full-invalidate bit is set, and runs both child bindings.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBsCommentsBindingImpl extends LayoutBsCommentsBinding  {

    /**
     * Slot 1, the LinearLayout, hosts two included layouts, which mapBindings builds as child
     * bindings in slots 3 and 4. 15 is the size of the whole bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {3, 4},
            new int[] {com.zenvara.R.layout.layout_progress_pagination,
                com.zenvara.R.layout.layout_empty_view});
        // Gives each id'd view a fixed slot from 5 to 14. Slots 0 to 2 have no entry here. These
        // indexes must stay in step with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.btnTop, 5);
        sViewsWithIds.put(com.zenvara.R.id.tvComments, 6);
        sViewsWithIds.put(com.zenvara.R.id.view1, 7);
        sViewsWithIds.put(com.zenvara.R.id.progressBar, 8);
        sViewsWithIds.put(com.zenvara.R.id.view2, 9);
        sViewsWithIds.put(com.zenvara.R.id.layBottom, 10);
        sViewsWithIds.put(com.zenvara.R.id.imgUserProfile, 11);
        sViewsWithIds.put(com.zenvara.R.id.cardProfileName, 12);
        sViewsWithIds.put(com.zenvara.R.id.etComment, 13);
        sViewsWithIds.put(com.zenvara.R.id.imgSend, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutBsCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBsCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Field 0 is layEmptyView and field 1 is
        // layProgressPagination, matching the cases in onFieldChange. Each cast reads a fixed
        // slot; for example, the RecyclerView comes from slot 2.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[4]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvComments.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with just the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 already covers the adapter check in
        // executeBindings. Any earlier bits are dropped.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either child binding still has
        // work. The lock is released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layProgressPagination.hasPendingBindings()) {
            return true;
        }
        if (layEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCommentsAdapter((com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter) variable);
        }
        else if (24 == variableId) {
            setDataPostModel((com.zenvara.babycontest.model.DataPostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsAdapter(@Nullable com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter CommentsAdapter) {
        this.mCommentsAdapter = CommentsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDataPostModel(@Nullable com.zenvara.babycontest.model.DataPostModel DataPostModel) {
        this.mDataPostModel = DataPostModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter commentsAdapter = mCommentsAdapter;
        // 0x14 is the adapter bit 0x4 plus the full-invalidate bit 0x10. After only
        // setCommentsAdapter, the flags are 0x4; since 0x4 & 0x14 is nonzero, setAdapter runs.
        // After only a child change, the flags are 0x1; since 0x1 & 0x14 is 0, the adapter is left
        // alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvComments.setAdapter(commentsAdapter);
        }
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): commentsAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
