/*
 * Binds the post-detail screen's views to a DataPostDetailModel and a CommentsAdapter, turning
 * model fields into images, texts, a favourite icon and a like-count label. Each setter marks one
 * bit in mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits
 * under the object's lock and updates only the views whose inputs are marked. The two included
 * layouts (progress pagination and empty view) are tracked as local fields 0 and 1, and
 * invalidation, pending-bindings checks, the lifecycle owner and every binding pass are forwarded
 * to them. The constructor ends with invalidateAll, so the first pass updates every bound view.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.DataPostModel;

import org.apache.commons.text.StringEscapeUtils;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding  {

    /**
     * Lists the layouts included into this one; built once in the static block and handed to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slot in the bindings array, so mapBindings can place the views
     * in slots 13 to 29 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count and matches the 30 passed to mapBindings, so slots 0 to 29
        // exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 is the inner ConstraintLayout (mboundView1); its two includes, matched by layout
        // tag, land in slots 11 and 12 and reach the superclass as layProgressPagination and
        // layEmptyView.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_pagination", "layout_empty_view"},
            new int[] {11, 12},
            new int[] {com.zenvara.R.layout.layout_progress_pagination,
                com.zenvara.R.layout.layout_empty_view});
        // Slots 2 to 10 are not listed here; those are the views whose tags the constructor resets
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.layToolBar, 13);
        sViewsWithIds.put(com.zenvara.R.id.imgBack, 14);
        sViewsWithIds.put(com.zenvara.R.id.tvTitle, 15);
        sViewsWithIds.put(com.zenvara.R.id.imgLeaderboard, 16);
        sViewsWithIds.put(com.zenvara.R.id.layTop, 17);
        sViewsWithIds.put(com.zenvara.R.id.imgDeletePost, 18);
        sViewsWithIds.put(com.zenvara.R.id.view, 19);
        sViewsWithIds.put(com.zenvara.R.id.imgInsta, 20);
        sViewsWithIds.put(com.zenvara.R.id.imgFB, 21);
        sViewsWithIds.put(com.zenvara.R.id.imgWhatsApp, 22);
        sViewsWithIds.put(com.zenvara.R.id.imgShare, 23);
        sViewsWithIds.put(com.zenvara.R.id.layTexts, 24);
        sViewsWithIds.put(com.zenvara.R.id.tvTime, 25);
        sViewsWithIds.put(com.zenvara.R.id.layComment, 26);
        sViewsWithIds.put(com.zenvara.R.id.cardProfileName, 27);
        sViewsWithIds.put(com.zenvara.R.id.etComment, 28);
        sViewsWithIds.put(com.zenvara.R.id.imgSend, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array, which the private constructor
     * then hands out as typed views.
     */
    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as local field count covers the two included bindings, which onFieldChange sees
     * as fields 0 and 1; each slot is cast to the type the superclass field expects.
     */
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.zenvara.databinding.LayoutEmptyViewBinding) bindings[12]
            , (com.zenvara.databinding.LayoutProgressPaginationBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[19]
            );
        // The views that receive bound values get their tags reset to null once they are held in
        // fields.
        this.imgBaby.setTag(null);
        this.imgBabyProfile.setTag(null);
        this.imgFavourite.setTag(null);
        this.imgUserProfile.setTag(null);
        // Registers both included bindings as children of this one, so they share this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.layEmptyView);
        setContainedBinding(this.layProgressPagination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvComments.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvCaptions.setTag(null);
        this.tvLikeDisLike.setTag(null);
        this.tvUserName.setTag(null);
        // invalidateAll must come last: it needs the fields above to be set, since it calls
        // invalidateAll on both includes.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x10, which both the model mask 0x14 and the adapter mask 0x18
     * contain, so the next executeBindings recomputes all views; both includes are invalidated too
     * before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layProgressPagination.invalidateAll();
        layEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own bit is set or either include still has work; the lock covers only the read
     * of mDirtyFlags.
     */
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

    /**
     * Dispatches by variable id: 23 goes to the model setter and 15 to the adapter setter; any
     * other id returns false and changes nothing. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setDataPostDetailModel((com.zenvara.babycontest.model.DataPostDetailModel) variable);
        }
        else if (15 == variableId) {
            setCommentsAdapter((com.zenvara.babycontest.PostDetailActivity.CommentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4 under the lock, notifies property 23 and schedules a rebind.
     * A null model is accepted: executeBindings then skips every getter and each derived value
     * keeps its initial default.
     */
    @Override
    public void setDataPostDetailModel(@Nullable com.zenvara.babycontest.model.DataPostDetailModel DataPostDetailModel) {
        this.mDataPostDetailModel = DataPostDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8; only the mask 0x18 in executeBindings reacts to it, so a new adapter reaches
     * setAdapter without recomputing any model-derived view.
     */
    @Override
    public void setCommentsAdapter(@Nullable com.zenvara.babycontest.PostDetailActivity.CommentsAdapter CommentsAdapter) {
        this.mCommentsAdapter = CommentsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes so they observe with it as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layProgressPagination.setLifecycleOwner(lifecycleOwner);
        layEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two includes; any other id returns false.
     */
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
    /**
     * Only a whole-binding change (BR._all) marks bit 0x1 and returns true; other field ids return
     * false. No mask in executeBindings tests 0x1, and the includes are rebound by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeLayEmptyView(com.zenvara.databinding.LayoutEmptyViewBinding LayEmptyView, int fieldId) {
        if (fieldId == com.zenvara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the empty view, using bit 0x2.
     */
    private boolean onChangeLayProgressPagination(com.zenvara.databinding.LayoutProgressPaginationBinding LayProgressPagination, int fieldId) {
        if (fieldId == com.zenvara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called during the pass marks a
     * fresh set of bits for the next one. Under mask 0x14 (model set or full invalidate) it reads
     * the model, its user and its baby once and derives every view value; bits 0x20 to 0x400 are
     * ORed into the local copy only, to choose which like-count string gets formatted. Both
     * includes are rebound last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPostDetailModelLikeVisibility2222 = 0;
        java.lang.String dataPostDetailModelTLikeCounts = null;
        java.lang.String stringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts = null;
        android.graphics.drawable.Drawable javaLangObjectNullableImgFavouriteGetContextGetDrawableDataPostDetailModelIsFavouriteDrawableRIdDrawableIcUnFavouritePostImgFavouriteGetContextGetDrawableIcFavoriteStatus = null;
        java.lang.String dataPostDetailModelTCaptions = null;
        java.lang.String dataPostDetailModelTIsLike = null;
        boolean dataPostDetailModelIsFavouriteEqualsStringValueOf0 = false;
        java.lang.String dataPostDetailModelTChallengePhotoUrl = null;
        java.lang.String dataPostDetailModelTimgBabyPicUrl = null;
        com.zenvara.model.User dataPostDetailModelProfile = null;
        java.lang.String dataPostDetailModelUserFirstName = null;
        java.lang.String tvUserNameResourcesGetStringUserNamePostDataPostDetailModelUserFirstNameDataPostDetailModelUserLastName = null;
        java.lang.String dataPostDetailModelUserLastName = null;
        com.zenvara.babycontest.model.Baby dataPostDetailModelBaby = null;
        boolean dataPostDetailModelTLikeCountsEqualsStringValueOf1 = false;
        java.lang.String stringUnescapeJavaDataPostDetailModelTCaptions = null;
        java.lang.String dataPostDetailModelTBabyProfilePicUrl = null;
        java.lang.String dataPostDetailModelVBabyName = null;
        java.lang.String javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCounts = null;
        java.lang.String javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCountsNullableStringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts = null;
        boolean dataPostDetailModelTLikeCountsEqualsStringValueOf0 = false;
        // The fields are read once into locals so the whole pass works from the same adapter and
        // model.
        com.zenvara.babycontest.PostDetailActivity.CommentsAdapter commentsAdapter = mCommentsAdapter;
        com.zenvara.babycontest.model.DataPostDetailModel dataPostDetailModel = mDataPostDetailModel;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null model skips all reads; every derived value then stays null or false.
                if (dataPostDetailModel != null) {
                    // read dataPostDetailModel.tLikeCounts
                    dataPostDetailModelTLikeCounts = dataPostDetailModel.getTLikeCounts();
                    // read dataPostDetailModel.tCaptions
                    dataPostDetailModelTCaptions = dataPostDetailModel.getTCaptions();
                    // read dataPostDetailModel.tChallengePhotoUrl
                    dataPostDetailModelTChallengePhotoUrl = dataPostDetailModel.getTChallengePhotoUrl();
                    // read dataPostDetailModel.tIsLike
                    dataPostDetailModelTIsLike = dataPostDetailModel.getTIsLike();
                    // read dataPostDetailModel.user
                    dataPostDetailModelProfile = dataPostDetailModel.getUser();
                    // read dataPostDetailModel.baby
                    dataPostDetailModelBaby = dataPostDetailModel.getBaby();
                }


                // tLikeCounts is compared as text: String.valueOf('0') is "0", so only exactly "0"
                // counts as zero and "00" or " 0" do not. Exactly "0" later hides tvLikeDisLike;
                // null or any other text leaves it VISIBLE.
                if (dataPostDetailModelTLikeCounts != null) {
                    // read dataPostDetailModel.tLikeCounts.equals('0')
                    dataPostDetailModelTLikeCountsEqualsStringValueOf0 = dataPostDetailModelTLikeCounts.equals(String.valueOf('0'));
                    // read dataPostDetailModel.tLikeCounts.equals('1')
                    dataPostDetailModelTLikeCountsEqualsStringValueOf1 = dataPostDetailModelTLikeCounts.equals(String.valueOf('1'));
                }
            // Records the zero test as 0x100 or 0x80, in the local snapshot only.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataPostDetailModelTLikeCountsEqualsStringValueOf0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Exactly "0" selects the ic_un_favorite_post drawable; null or any other value
                // selects ic_favorite_status.
                if (dataPostDetailModelTIsLike != null) {
                    // read dataPostDetailModel.tIsLike.equals('0')
                    dataPostDetailModelIsFavouriteEqualsStringValueOf0 = dataPostDetailModelTIsLike.equals(String.valueOf('0'));
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataPostDetailModelIsFavouriteEqualsStringValueOf0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A null user leaves the first name, last name and picture URL null; the picture
                // URL is held in a local named after the baby but comes from the user.
                if (dataPostDetailModelProfile != null) {
                    // read dataPostDetailModel.user.first_name
                    dataPostDetailModelUserFirstName = dataPostDetailModelProfile.getFirst_name();
                    // read dataPostDetailModel.user.last_name
                    dataPostDetailModelUserLastName = dataPostDetailModelProfile.getLast_name();
                    // read dataPostDetailModel.user.profile_pic_url
                    dataPostDetailModelTimgBabyPicUrl = dataPostDetailModelProfile.getProfile_pic_url();
                }
                // A null baby leaves the baby name and the baby picture URL null.
                if (dataPostDetailModelBaby != null) {
                    // read dataPostDetailModel.baby.tBabyProfilePicUrl
                    dataPostDetailModelTBabyProfilePicUrl = dataPostDetailModelBaby.getTBabyProfilePicUrl();
                    // read dataPostDetailModel.baby.vBabyName
                    dataPostDetailModelVBabyName = dataPostDetailModelBaby.getVBabyName();
                }
            // Exactly "1" sets 0x400 so only the singular string is formatted below; anything
            // else, null included, sets 0x200 and the plural one. Example: "1" gives 0x400 and
            // like_single, "12" gives 0x200 and like_multiple.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataPostDetailModelTLikeCountsEqualsStringValueOf1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (dataPostDetailModel.tLikeCounts.equals('0')) ? View.GONE : View.VISIBLE
                dataPostDetailModelLikeVisibility2222 = ((dataPostDetailModelTLikeCountsEqualsStringValueOf0) ? (View.GONE) : (View.VISIBLE));
                // read StringEscapeUtils.unescapeJava(dataPostDetailModel.tCaptions)
                stringUnescapeJavaDataPostDetailModelTCaptions = StringEscapeUtils.unescapeJava(dataPostDetailModelTCaptions);
                // read (dataPostDetailModel.tIsLike.equals('0')) ? AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_un_favorite_post)
            // : AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_favorite_status)
                javaLangObjectNullableImgFavouriteGetContextGetDrawableDataPostDetailModelIsFavouriteDrawableRIdDrawableIcUnFavouritePostImgFavouriteGetContextGetDrawableIcFavoriteStatus = ((dataPostDetailModelIsFavouriteEqualsStringValueOf0) ? (AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_un_favorite_post)) : (AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_favorite_status)));
                // read tvUserName.getResources().getString(R.string.user_name_post, dataPostDetailModel.user.first_name, dataPostDetailModel.user.last_name)
                tvUserNameResourcesGetStringUserNamePostDataPostDetailModelUserFirstNameDataPostDetailModelUserLastName = tvUserName.getResources().getString(R.string.user_name_post, dataPostDetailModelUserFirstName, dataPostDetailModelUserLastName);
        }

        // Exactly one of these two format calls runs per model pass, chosen by the 0x400 or 0x200
        // bit set above; the pattern comes from tvLikeDisLike's own resources.
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.format(tvLikeDisLike.getResources().getString(R.string.like_single), dataPostDetailModel.tLikeCounts)
                javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCounts = String.format(tvLikeDisLike.getResources().getString(R.string.like_single), dataPostDetailModelTLikeCounts);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple),  (dataPostDetailModel.tLikeCounts))
                stringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts = String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple),  (dataPostDetailModelTLikeCounts));
        }
        // Picks the singular or plural text; the branch that was not formatted is null but is
        // never the one chosen.
        if ((dirtyFlags & 0x14L) != 0) {

                // read (dataPostDetailModel.tLikeCounts.equals('1')) ? String.format(tvLikeDisLike.getResources().getString(R.string.like_single), dataPostDetailModel.tLikeCounts)
            // : String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple),  (dataPostDetailModel.tLikeCounts))
                javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCountsNullableStringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts = ((dataPostDetailModelTLikeCountsEqualsStringValueOf1) ? (javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCounts) : (stringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts));
        }
        // 0x18 matches an adapter change (0x8) or a full invalidate (0x10), so a model-only change
        // never calls setAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rvComments.setAdapter(commentsAdapter);
        }
        // Applies all model-derived values together; with a null model the image URLs and texts
        // passed here are the nulls left from above.
        if ((dirtyFlags & 0x14L) != 0) {

            // imgBaby shows the challenge photo and imgBabyProfile the baby's own picture.
            DataPostModel.loadGlideImage(this.imgBaby, dataPostDetailModelTChallengePhotoUrl);
            DataPostModel.loadGlideImage(this.imgBabyProfile, dataPostDetailModelTBabyProfilePicUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, javaLangObjectNullableImgFavouriteGetContextGetDrawableDataPostDetailModelIsFavouriteDrawableRIdDrawableIcUnFavouritePostImgFavouriteGetContextGetDrawableIcFavoriteStatus);
            DataPostModel.loadGlideImage(this.imgUserProfile, dataPostDetailModelTimgBabyPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyName, dataPostDetailModelVBabyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaptions, stringUnescapeJavaDataPostDetailModelTCaptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeDisLike, javaLangStringNullableStringFormatTvLikeDisLikeResourcesGetStringLikeSingleTLikeCountsNullableStringFormatTvLikeDisLikeResourcesGetStringLikeMultipleTLikeCounts);
            // Visibility is applied after the text: for "0" the plural string is still formatted
            // with "0", then the label is set to GONE.
            this.tvLikeDisLike.setVisibility(dataPostDetailModelLikeVisibility2222);
            // The name text is the user_name_post resource filled with first and last name,
            // formatted above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameResourcesGetStringUserNamePostDataPostDetailModelUserFirstNameDataPostDetailModelUserLastName);
        }
        // The includes are executed on every pass, whichever bits were set.
        executeBindingsOn(layProgressPagination);
        executeBindingsOn(layEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmptyView
        flag 1 (0x2L): layProgressPagination
        flag 2 (0x4L): dataPostDetailModel
        flag 3 (0x8L): commentsAdapter
        flag 4 (0x10L): null
        flag 5 (0x20L): (dataPostDetailModel.tIsLike.equals('0')) ? AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_un_favorite_post)
            : AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_favorite_status)
        flag 6 (0x40L): (dataPostDetailModel.tIsLike.equals('0')) ? AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_un_favorite_post)
            : AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_favorite_status)
        flag 7 (0x80L): dataPostDetailModel.tLikeCounts.equals('0') ? View.GONE : View.VISIBLE
        flag 8 (0x100L): dataPostDetailModel.tLikeCounts.equals('0') ? View.GONE : View.VISIBLE
        flag 9 (0x200L): dataPostDetailModel.tLikeCounts.equals('1') ? String.format(tvLikeDisLike.getResources().getString(R.string.like_single), dataPostDetailModel.tLikeCounts)
            : String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple),  (dataPostDetailModel.tLikeCounts))
        flag 10 (0x400L): dataPostDetailModel.tLikeCounts.equals('1') ? String.format(tvLikeDisLike.getResources().getString(R.string.like_single), dataPostDetailModel.tLikeCounts)
            : String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple),  (dataPostDetailModel.tLikeCounts))
    flag mapping end*/
}
