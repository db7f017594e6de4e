/*
 * Binds the upload-feed screen's views and feeds two adapter variables into its ViewPager2 and
 * RecyclerView. The constructor maps the view tree into a nine-slot array and passes the slots to
 * the superclass fields, then marks everything dirty. Each setter stores its adapter, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under
 * the lock, then applies only the adapters whose own bit or the full-refresh bit is set.
 * mDirtyFlags is the shared state, and every access to it is guarded by synchronized(this).
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class ActivityUploadFeedBindingImpl extends ActivityUploadFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 are found by view id. Slots 0 to 2 are absent from this table; the
        // constructor reads the root from 0, pagerFeed from 1 and rvFeed from 2.
        sViewsWithIds.put(R.id.layToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgUploadFeed, 6);
        sViewsWithIds.put(R.id.layFeed, 7);
        sViewsWithIds.put(R.id.etCaptions, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array and must exceed the largest index read below (8), or the
        // casts would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The three views mapped outside the id table have their tags cleared once they are
        // captured.
        this.mboundView0.setTag(null);
        this.pagerFeed.setTag(null);
        this.rvFeed.setTag(null);
        setRootTag(root);
        // Forces a first pass so both adapters are applied, even as null, without waiting for a
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings include it.
                // Assigning it rather than OR-ing is enough, because it already implies bits 0x1
                // and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids from the generated BR class: 28 feedPagerAdapter, 71 thumbnailAdapter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a known id to its typed setter and returns false for any other id so the caller
        // knows the value was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setFeedPagerAdapter((com.zenvara.feed.activity.UploadFeedActivity.FeedPagerAdapter) variable);
        }
        else if (71 == variableId) {
            setThumbnailAdapter((com.zenvara.feed.activity.UploadFeedActivity.ThumbnailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedPagerAdapter(@Nullable com.zenvara.feed.activity.UploadFeedActivity.FeedPagerAdapter FeedPagerAdapter) {
        this.mFeedPagerAdapter = FeedPagerAdapter;
        synchronized(this) {
            // Bit 0x1 marks only the pager adapter as changed. Property id 28 is announced before
            // the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setThumbnailAdapter(@Nullable com.zenvara.feed.activity.UploadFeedActivity.ThumbnailAdapter ThumbnailAdapter) {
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
        // Copying and zeroing inside the lock means a setter running during this pass sets its bit
        // again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvara.feed.activity.UploadFeedActivity.FeedPagerAdapter feedPagerAdapter = mFeedPagerAdapter;
        com.zenvara.feed.activity.UploadFeedActivity.ThumbnailAdapter thumbnailAdapter = mThumbnailAdapter;
        // 0x5 is the pager bit 0x1 plus the full-refresh bit 0x4. Example: after only
        // setThumbnailAdapter, dirtyFlags is 0x2. Then 0x2 & 0x5 = 0 leaves the pager alone, and
        // 0x2 & 0x6 = 2 resets the list's adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.pagerFeed.setAdapter(feedPagerAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvFeed.setAdapter(thumbnailAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (field count 0), so a field change never marks anything
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedPagerAdapter
        flag 1 (0x2L): thumbnailAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
