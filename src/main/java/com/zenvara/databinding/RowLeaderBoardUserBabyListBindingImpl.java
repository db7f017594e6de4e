/*
 * Binds the user baby leaderboard row layout directly to a BabyLeaderboard and an isShowTrophy
 * flag. Each setter records a dirty bit in mDirtyFlags under a lock on this object and asks for a
 * rebind. executeBindings then takes and clears the bits and refreshes the matching views. The
 * BabyLeaderboard bit covers the photo, rank, name and four count texts. The trophy bit covers
 * only the trophy icon's visibility, and the constructor invalidates all bits so the first pass
 * fills every view.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.Baby;
import com.zenvara.babycontest.model.BabyLeaderboard;
import com.zenvara.babycontest.model.DataPostModel;

import org.apache.commons.text.StringEscapeUtils;

public class RowLeaderBoardUserBabyListBindingImpl extends RowLeaderBoardUserBabyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id into slots 10 to 13. Expression views
        // use slots 0 to 9, found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLikesCount, 10);
        sViewsWithIds.put(R.id.imgFBCount, 11);
        sViewsWithIds.put(R.id.imgInstaCount, 12);
        sViewsWithIds.put(R.id.layLikes, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public RowLeaderBoardUserBabyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14-slot array covers slot indices 0 to 13, all of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowLeaderBoardUserBabyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields matches onFieldChange observing nothing. Arguments follow the base
        // constructor's parameter order; for example tvRank is slot 3 but the last argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The layout tags used to find bound views are no longer needed once the references are
        // held, so they are cleared.
        this.imgBaby.setTag(null);
        this.imgTrophy.setTag(null);
        // The root and the two formatted like texts (slots 0, 8, 9) are private to this class
        // because the base class exposes no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvFBCount.setTag(null);
        this.tvInstaCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Invalidating here means the first executeBindings fills every view, even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both refresh masks below: 0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, from a setter or invalidateAll, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is babyLeaderboard and 35 is isShowTrophy; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 1: babyLeaderboard
        if (1 == variableId) {
            setBabyLeaderboard((BabyLeaderboard) variable);
        }
        // 35: isShowTrophy
        else if (35 == variableId) {
            // A non-Boolean value throws ClassCastException. Null is allowed and hides the trophy.
            setIsShowTrophy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBabyLeaderboard(@Nullable BabyLeaderboard BabyLeaderboard) {
        // The value is stored before the bit is set, so a binding pass that sees the bit reads the
        // new object.
        this.mBabyLeaderboard = BabyLeaderboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShowTrophy(@Nullable Boolean IsShowTrophy) {
        this.mIsShowTrophy = IsShowTrophy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and resetting them under the same lock lets concurrent setters queue
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyLeaderboard babyLeaderboard = mBabyLeaderboard;
        Boolean isShowTrophy = mIsShowTrophy;
        int trophyVisibilityIntInt80 = 0;
        String mboundView8AndroidStringAppLikesMIValidLikesMIInvalidLikes = null;
        String mboundView9AndroidStringFinalLikesMTotalLikeCounts = null;
        String tvBabyNameMBabyVBabyNameEscapeJava = null;
        String tvFBCountMIFBLikesStringValueOf = null;
        String tvInstaCountMIInstaLikesStringValueOf = null;
        String tvLikesCountMTLikeCountsStringValueOf = null;
        String tvRankMIRank = null;
        String mBabyLeaderboardBabyTBabyProfilePicUrl = null;

        // Runs when the babyLeaderboard bit (0x1) or the invalidate-all bit (0x4) is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            // The zero defaults mean a null BabyLeaderboard shows "0" in every count and formats
            // both summary strings with 0. The rank text becomes null.
            int validLikes = 0;
            int likeCounts = 0;
            Baby baby = null;
            int invalidLikes = 0;
            int fbLikes = 0;
            int totalLikeCounts = 0;
            int instaLikes = 0;
            if (babyLeaderboard != null) {
                validLikes = babyLeaderboard.getIValidLikes();
                likeCounts = babyLeaderboard.getTLikeCounts();
                tvRankMIRank = babyLeaderboard.getIRank();
                baby = babyLeaderboard.getBaby();
                invalidLikes = babyLeaderboard.getIInvalidLikes();
                fbLikes = babyLeaderboard.getIFBLikes();
                totalLikeCounts = babyLeaderboard.getTTotalLikeCounts();
                instaLikes = babyLeaderboard.getIInstaLikes();
            }
            tvLikesCountMTLikeCountsStringValueOf = String.valueOf(likeCounts);
            // app_likes is formatted with valid likes, then invalid likes. final_likes below gets
            // the total alone.
            mboundView8AndroidStringAppLikesMIValidLikesMIInvalidLikes = mboundView8.getResources().getString(R.string.app_likes, Integer.valueOf(validLikes), Integer.valueOf(invalidLikes));
            tvFBCountMIFBLikesStringValueOf = String.valueOf(fbLikes);
            mboundView9AndroidStringFinalLikesMTotalLikeCounts = mboundView9.getResources().getString(R.string.final_likes, Integer.valueOf(totalLikeCounts));
            tvInstaCountMIInstaLikesStringValueOf = String.valueOf(instaLikes);
            String babyName = null;
            if (baby != null) {
                babyName = baby.getVBabyName();
                mBabyLeaderboardBabyTBabyProfilePicUrl = baby.getTBabyProfilePicUrl();
            }
            // Backslash escapes in the stored name become real characters; for example, a
            // backslash followed by n becomes a newline. A missing Baby leaves the name null.
            tvBabyNameMBabyVBabyNameEscapeJava = StringEscapeUtils.unescapeJava(babyName);
        }
        // Runs when the trophy bit (0x2) or the invalidate-all bit (0x4) is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false, so the trophy is hidden until true is set.
            boolean showTrophy = ViewDataBinding.safeUnbox(isShowTrophy);
            dirtyFlags |= showTrophy ? 0x10L : 0x8L;
            if (!showTrophy) {
                // True leaves the value at 0, which is View.VISIBLE.
                trophyVisibilityIntInt80 = View.GONE;
            }
        }
        // All text and image writes happen together, after every value is computed, and only if
        // the BabyLeaderboard or invalidate-all bit was set.
        if ((dirtyFlags & 0x5L) != 0) {
            DataPostModel.loadGlideImage(this.imgBaby, mBabyLeaderboardBabyTBabyProfilePicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringAppLikesMIValidLikesMIInvalidLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringFinalLikesMTotalLikeCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyName, tvBabyNameMBabyVBabyNameEscapeJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFBCount, tvFBCountMIFBLikesStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstaCount, tvInstaCountMIInstaLikesStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, tvLikesCountMTLikeCountsStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, tvRankMIRank);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgTrophy.setVisibility(trophyVisibilityIntInt80);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyLeaderboard
        flag 1 (0x2L): isShowTrophy
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowTrophy false
        flag 4 (0x10L): isShowTrophy true
    flag mapping end*/
}
