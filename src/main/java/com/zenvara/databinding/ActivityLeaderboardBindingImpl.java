/*
 * Fills the activity_leaderboard binding. mapBindings splits the view tree into nineteen slots,
 * the private constructor hands them to the parent in parameter order, and executeBindings writes
 * the Challenge's image URL and name plus two RecyclerView adapters onto views. A long of dirty
 * bits, guarded by synchronized(this), links the setters, the nested-binding callbacks and
 * executeBindings. Setters OR in a bit and request a rebind; executeBindings copies and clears the
 * bits, then updates only the views whose bits are set. Invalidation, pending checks, lifecycle
 * owner and binding passes are all forwarded to the two included layouts.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. The include at slot 0 puts layout_empty_view into slot 7, and
        // the include inside slot 4 puts layout_progress_pagination into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {7},
            new int[] {com.zenvara.R.layout.layout_empty_view});
        sIncludes.setIncludes(4, 
            new String[] {"layout_progress_pagination"},
            new int[] {6},
            new int[] {com.zenvara.R.layout.layout_progress_pagination});
        // Slots 8 to 18 are found by id. Slots 1 to 5 are absent from this map, yet the
        // constructor still reads them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.layToolBar, 8);
        sViewsWithIds.put(com.zenvara.R.id.imgBack, 9);
        sViewsWithIds.put(com.zenvara.R.id.tvTitle, 10);
        sViewsWithIds.put(com.zenvara.R.id.imgInfo, 11);
        sViewsWithIds.put(com.zenvara.R.id.layChallenge, 12);
        sViewsWithIds.put(com.zenvara.R.id.layParent, 13);
        sViewsWithIds.put(com.zenvara.R.id.layBabyRank, 14);
        sViewsWithIds.put(com.zenvara.R.id.tvBabyRank, 15);
        sViewsWithIds.put(com.zenvara.R.id.imgDown, 16);
        sViewsWithIds.put(com.zenvara.R.id.tvTopRanks, 17);
        sViewsWithIds.put(com.zenvara.R.id.layBannerAd, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed field count: the empty view is local id 0 and progress pagination
        // is local id 1, matching onFieldChange. The casts follow the parent's parameter order, so
        // imgChallengePhoto comes from slot 1 and rvUserBaby from slot 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Tags are cleared on every view in slots 0 to 5, the views this binding writes to or
        // holds directly.
        this.imgChallengePhoto.setTag(null);
        // Makes this binding the parent of both included bindings, so their changes reach
        // onFieldChange.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvLeaderboard.setTag(null);
        this.rvUserBaby.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit, and every mask in executeBindings includes
                // it. So 0x20 & 0x24 is nonzero, and the challenge views are written even if
                // setChallenge was never called.
                mDirtyFlags = 0x20L;
        }
        // The nested layouts keep their own dirty bits, so each one is invalidated directly.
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
        // Pending if this binding or either nested binding has unwritten changes; the nested
        // bindings are checked only when this one is clean.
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
        // Ids 10, 40 and 3 are the ones each setter also passes to notifyPropertyChanged. Any
        // other id returns false.
        if (10 == variableId) {
            // A wrong object type under a matching id fails with ClassCastException at this cast.
            setChallenge((com.zenvara.babycontest.model.Challenge) variable);
        }
        else if (40 == variableId) {
            setLeaderboardAdapter((com.zenvara.babycontest.LeaderboardActivity.LeaderboardAdapter) variable);
        }
        else if (3 == variableId) {
            setBabyListAdapter((com.zenvara.babycontest.LeaderboardActivity.BabyListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.zenvara.babycontest.model.Challenge Challenge) {
        // Stores the value first, then sets flag 2 (0x4); the views change only in the next
        // executeBindings.
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners registered on this binding see the change under id 10.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLeaderboardAdapter(@Nullable com.zenvara.babycontest.LeaderboardActivity.LeaderboardAdapter LeaderboardAdapter) {
        this.mLeaderboardAdapter = LeaderboardAdapter;
        synchronized(this) {
            // Flag 3 (0x8) is later tested by mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setBabyListAdapter(@Nullable com.zenvara.babycontest.LeaderboardActivity.BabyListAdapter BabyListAdapter) {
        this.mBabyListAdapter = BabyListAdapter;
        synchronized(this) {
            // Flag 4 (0x10) is later tested by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty view and local id 1 is the pagination layout, which together
        // make up the field count passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmptyView((com.zenvara.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayProgressPagination((com.zenvara.databinding.LayoutProgressPaginationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id sets flag 0. No mask in executeBindings tests 0x1 or
            // 0x2, so these bits keep hasPendingBindings true only until the next pass.
            case com.zenvara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        switch (fieldId) {
            // Flag 1 (0x2) works like flag 0 but for the pagination layout.
            case com.zenvara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during the pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every write in this pass uses the same values.
        com.zenvara.babycontest.model.Challenge challenge = mChallenge;
        com.zenvara.babycontest.LeaderboardActivity.LeaderboardAdapter leaderboardAdapter = mLeaderboardAdapter;
        com.zenvara.babycontest.LeaderboardActivity.BabyListAdapter babyListAdapter = mBabyListAdapter;

        java.lang.String challengeVChallengeName = null;
        java.lang.String challengeTImgUrl = null;
        // 0x24 is the challenge bit (0x4) or the catch-all bit (0x20). With a null challenge both
        // strings stay null and are still passed on below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (challenge != null) {
                    // read challenge.vChallengeName
                    challengeVChallengeName = challenge.getVChallengeName();
                    // read challenge.tImgUrl
                    challengeTImgUrl = challenge.getTImgUrl();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Image loading is handed to DataPostModel.loadGlideImage with the URL, which may be
            // null.
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgChallengePhoto, challengeTImgUrl);
            // The challenge name goes into the unnamed text view at slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, challengeVChallengeName);
        }
        // Mask 0x28 tests the leaderboard-adapter bit or the catch-all bit. If only
        // setBabyListAdapter was called, the bits are 0x10, and 0x10 & 0x28 = 0, so rvLeaderboard
        // keeps its adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rvLeaderboard.setAdapter(leaderboardAdapter);
        }
        // Mask 0x30 tests the baby-list-adapter bit (0x10) or the catch-all bit (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvUserBaby.setAdapter(babyListAdapter);
        }
        // The nested layouts are bound after this binding's own views, pagination first and then
        // the empty view.
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): challenge
        flag 3 (0x8L): leaderboardAdapter
        flag 4 (0x10L): babyListAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
