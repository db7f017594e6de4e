/*
 * Binds the upload-status screen's views and puts a story pager adapter and a thumbnail adapter
 * into its ViewPager2 and RecyclerView. The constructor maps an eight-slot view array, hands the
 * slots to the superclass fields and marks a full refresh. Each setter records its adapter, sets
 * its own dirty bit and requests a rebind. executeBindings copies and clears the bits under the
 * lock and applies each adapter whose bit, or the refresh bit, was set. The only mutable shared
 * state is mDirtyFlags, read and written only inside synchronized(this).
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class ActivityUploadStatusBindingImpl extends ActivityUploadStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map slots 3 to 7. Slots 0 to 2 are filled without ids: the root at 0, pagerStory at
        // 1 and rvStatus at 2.
        sViewsWithIds.put(R.id.layToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgUploadStory, 6);
        sViewsWithIds.put(R.id.layStatus, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, the highest being layStatus at 7. Adding a view with index
        // 8 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root, the pager and the list, the three views not located
        // through the id table.
        this.mboundView0.setTag(null);
        this.pagerStory.setTag(null);
        this.rvStatus.setTag(null);
        setRootTag(root);
        // Guarantees a first bind that sets both adapters even when no setter is called before
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single refresh bit stands for every variable, since both masks in
                // executeBindings contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a binding pass zeroes the flags, which happens in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids from the generated BR class: 61 storyPagerAdapter, 71 thumbnailAdapter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 61 and 71 go to their typed setters. Any other id leaves both adapters untouched and
        // returns false. A mismatched object type throws at the cast.
        boolean variableSet = true;
        if (61 == variableId) {
            setStoryPagerAdapter((com.zenvara.storyview.activity.UploadStatusActivity.StoryPagerAdapter) variable);
        }
        else if (71 == variableId) {
            setThumbnailAdapter((com.zenvara.storyview.activity.UploadStatusActivity.ThumbnailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoryPagerAdapter(@Nullable com.zenvara.storyview.activity.UploadStatusActivity.StoryPagerAdapter StoryPagerAdapter) {
        this.mStoryPagerAdapter = StoryPagerAdapter;
        synchronized(this) {
            // Sets bit 0x1 so the next pass reapplies only the story pager adapter, unless the
            // refresh bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setThumbnailAdapter(@Nullable com.zenvara.storyview.activity.UploadStatusActivity.ThumbnailAdapter ThumbnailAdapter) {
        this.mThumbnailAdapter = ThumbnailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setter called while views are updating
        // is picked up by a following pass rather than dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvara.storyview.activity.UploadStatusActivity.StoryPagerAdapter storyPagerAdapter = mStoryPagerAdapter;
        com.zenvara.storyview.activity.UploadStatusActivity.ThumbnailAdapter thumbnailAdapter = mThumbnailAdapter;
        // Mask 0x5 joins the pager's bit 0x1 with the refresh bit 0x4. Example: after
        // invalidateAll, 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so both views receive their
        // adapters.
        if ((dirtyFlags & 0x5L) != 0) {

            this.pagerStory.setAdapter(storyPagerAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvStatus.setAdapter(thumbnailAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is nothing whose change could require a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyPagerAdapter
        flag 1 (0x2L): thumbnailAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
