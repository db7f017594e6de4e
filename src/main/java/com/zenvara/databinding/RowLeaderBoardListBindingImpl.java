/*
 * Binds one leaderboard row layout to a Leaderboard and an isShowTrophy flag. Each setter stores
 * its value, sets a bit in mDirtyFlags under a lock on this object and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views tied to them. The
 * leaderboard bit drives the photo, rank, name and the like-count texts, all read through the
 * BabyLeaderboard nested inside the Leaderboard. The trophy bit drives only the trophy icon's
 * visibility, and the constructor invalidates everything so the first pass fills every view.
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
import com.zenvara.babycontest.model.Leaderboard;

import org.apache.commons.text.StringEscapeUtils;

public class RowLeaderBoardListBindingImpl extends RowLeaderBoardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put into slots 10 to 13 of the
        // bindings array, so mapBindings can place them next to the expression views in slots 0 to
        // 9.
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

    public RowLeaderBoardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one more than the highest slot index used below (13), so every
        // cast in the private constructor has an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowLeaderBoardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange ignoring every
        // id. Views are passed in the base constructor's parameter order, not by slot number; for
        // example imgFBCount is slot 11 but the second view argument.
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
        // The bound views are tagged in the layout so mapBindings can find them, and the tags are
        // cleared once they have been located.
        this.imgBaby.setTag(null);
        this.imgTrophy.setTag(null);
        // Slots 0, 8 and 9 have no public field in the base class, so this subclass keeps its own
        // references to them.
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
        // Links the root view to this binding so later lookups on the same root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and both refresh tests pass on it: 0x4 & 0x5 = 0x4 and 0x4
                // & 0x6 = 0x4. Overwriting with = instead of |= is harmless because this bit
                // already covers both views groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 39 or 35, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 39: leaderboard
        if (39 == variableId) {
            // A value that is not a Leaderboard throws ClassCastException here. Null is accepted
            // and clears the row's data.
            setLeaderboard((Leaderboard) variable);
        }
        // 35: isShowTrophy
        else if (35 == variableId) {
            setIsShowTrophy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderboard(@Nullable Leaderboard Leaderboard) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mLeaderboard = Leaderboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Leaderboard leaderboard = mLeaderboard;
        Boolean isShowTrophy = mIsShowTrophy;
        int trophyVisibilityIntInt80 = 0;
        String mboundView8AndroidStringAppLikesMIValidLikesMIInvalidLikes = null;
        String mboundView9AndroidStringFinalLikesMTotalLikeCounts = null;
        String tvBabyNameMBabyVBabyNameEscapeJava = null;
        String tvFBCountMIFBLikesStringValueOf = null;
        String tvInstaCountMIInstaLikesStringValueOf = null;
        String tvLikesCountMTLikeCountsStringValueOf = null;
        String tvRankMIRank = null;
        String mLeaderboardBabyTBabyProfilePicUrl = null;

        // Mask 0x5 matches either the leaderboard bit (0x1) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            BabyLeaderboard leaderboardBaby = null;
            if (leaderboard != null) {
                leaderboardBaby = leaderboard.getBaby();
            }
            // With a null leaderboard or BabyLeaderboard, these zeros show as "0" in the count
            // fields and as 0 in both formatted strings.
            int validLikes = 0;
            int instaLikes = 0;
            int fbLikes = 0;
            Baby baby = null;
            int likeCounts = 0;
            int totalLikeCounts = 0;
            int invalidLikes = 0;
            if (leaderboardBaby != null) {
                validLikes = leaderboardBaby.getIValidLikes();
                tvRankMIRank = leaderboardBaby.getIRank();
                instaLikes = leaderboardBaby.getIInstaLikes();
                fbLikes = leaderboardBaby.getIFBLikes();
                baby = leaderboardBaby.getBaby();
                likeCounts = leaderboardBaby.getTLikeCounts();
                totalLikeCounts = leaderboardBaby.getTTotalLikeCounts();
                invalidLikes = leaderboardBaby.getIInvalidLikes();
            }
            tvInstaCountMIInstaLikesStringValueOf = String.valueOf(instaLikes);
            tvFBCountMIFBLikesStringValueOf = String.valueOf(fbLikes);
            tvLikesCountMTLikeCountsStringValueOf = String.valueOf(likeCounts);
            mboundView9AndroidStringFinalLikesMTotalLikeCounts = mboundView9.getResources().getString(R.string.final_likes, Integer.valueOf(totalLikeCounts));
            // app_likes takes two arguments, valid likes first and invalid second. final_likes
            // takes only the total.
            mboundView8AndroidStringAppLikesMIValidLikesMIInvalidLikes = mboundView8.getResources().getString(R.string.app_likes, Integer.valueOf(validLikes), Integer.valueOf(invalidLikes));
            String babyName = null;
            if (baby != null) {
                babyName = baby.getVBabyName();
                mLeaderboardBabyTBabyProfilePicUrl = baby.getTBabyProfilePicUrl();
            }
            // unescapeJava turns backslash escape sequences stored in the name into real
            // characters; for example, a backslash followed by n becomes a newline. A null name
            // stays null.
            tvBabyNameMBabyVBabyNameEscapeJava = StringEscapeUtils.unescapeJava(babyName);
        }
        // Mask 0x6 matches either the trophy bit (0x2) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the trophy.
            boolean showTrophy = ViewDataBinding.safeUnbox(isShowTrophy);
            dirtyFlags |= showTrophy ? 0x10L : 0x8L;
            if (!showTrophy) {
                // When the flag is true the value stays 0, which equals View.VISIBLE.
                trophyVisibilityIntInt80 = View.GONE;
            }
        }
        // Views are written only after every value has been computed, and only for the groups
        // whose bits were pending.
        if ((dirtyFlags & 0x5L) != 0) {
            DataPostModel.loadGlideImage(this.imgBaby, mLeaderboardBabyTBabyProfilePicUrl);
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
        flag 0 (0x1L): leaderboard
        flag 1 (0x2L): isShowTrophy
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowTrophy false
        flag 4 (0x10L): isShowTrophy true
    flag mapping end*/
}
