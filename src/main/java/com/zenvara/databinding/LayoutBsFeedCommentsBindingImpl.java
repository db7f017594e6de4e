/*
 * Binds the feed-comments layout. Its only live expression puts the comments adapter into
 * rvComments. The constructor lets mapBindings fill a 15-slot array, casts each slot to its view
 * type for the superclass, links the two included bindings, and forces a full first pass. Every
 * change, whether from the adapter setter or an included layout, sets a bit in mDirtyFlags under
 * the instance lock. A later executeBindings takes those bits, decides whether setAdapter must
 * run, and then always executes both child bindings.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBsFeedCommentsBindingImpl extends LayoutBsFeedCommentsBinding  {

    /**
     * Two included layouts live inside slot 1. mapBindings turns them into child bindings at slots
     * 3 and 4.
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
        // Slots 5 to 14 are found by view id. Changing these numbers requires the same change to
        // the casts below.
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

    /**
     * mapBindings walks the root once. The private constructor then reads the resulting array
     * purely by index.
     */
    public LayoutBsFeedCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBsFeedCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the two included bindings, as onFieldChange dispatches them.
        // rvComments is read from slot 2, which has no id entry above.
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
        // Makes each included binding a child of this one before invalidateAll below reaches into
        // them.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        // This tag only served to find the view while mapping, so it is cleared once the view is
        // captured.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvComments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 alone is enough to make the next pass set
                // the adapter.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so that executeBindingsOn refreshes them on the same
        // pass.
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 15 and 20 are the only ones accepted. Any other id returns false and leaves all
        // state untouched.
        if (15 == variableId) {
            setCommentsAdapter((com.zenvara.home.fragment.FeedFragment.CommentsDialogFragment.CommentsAdapter) variable);
        }
        else if (20 == variableId) {
            setDataFeedModel((com.zenvara.feed.model.DataFeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsAdapter(@Nullable com.zenvara.home.fragment.FeedFragment.CommentsDialogFragment.CommentsAdapter CommentsAdapter) {
        // The adapter only reaches rvComments on the next executeBindings. Bit 0x4 makes that pass
        // apply it.
        this.mCommentsAdapter = CommentsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDataFeedModel(@Nullable com.zenvara.feed.model.DataFeedModel DataFeedModel) {
        this.mDataFeedModel = DataFeedModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same lifecycle owner as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 (or 0x2 below) never matches the 0x14 mask, so it just
        // keeps hasPendingBindings true until the next pass.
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
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means bits set by another thread mid-pass
        // survive for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.home.fragment.FeedFragment.CommentsDialogFragment.CommentsAdapter commentsAdapter = mCommentsAdapter;
        // After invalidateAll the flags are 0x10. Since 0x10 & 0x14 = 0x10, the adapter is
        // applied. A change from an included layout alone, 0x2 & 0x14 = 0, skips it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvComments.setAdapter(commentsAdapter);
        }
        // Both children are executed on every pass, whatever bits were set.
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
