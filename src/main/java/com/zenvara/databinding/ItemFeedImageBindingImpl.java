/*
 * Binds one image-post feed item. A DataFeedModel arrives through setDataFeedModel or setVariable,
 * which sets a dirty bit and requests a rebind. Later, executeBindings reads the model and writes
 * names, caption, like and comment texts, the favourite icon, profile images and visibilities onto
 * the views held by ItemFeedImageBinding. The only shared state is mDirtyFlags, guarded by
 * synchronizing on this. Bit 0x1 means the model changed and bit 0x2 means invalidate everything;
 * either one causes every bound view to be rewritten in the same pass.
 */
package com.zenvara.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvara.R;
import com.zenvara.babycontest.model.DataPostModel;
import com.zenvara.feed.model.DataFeedModel;
import com.zenvara.feed.model.FeedComment;
import com.zenvara.model.User;

import org.apache.commons.text.StringEscapeUtils;

public class ItemFeedImageBindingImpl extends ItemFeedImageBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives binding-array slots 11 to 19 to views that have ids but no bound values, so they
        // are only cast and stored. Slots 0 to 10 are the root and the ten views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTop, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.pagerImages, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.layImages, 15);
        sViewsWithIds.put(R.id.imgComment, 16);
        sViewsWithIds.put(R.id.imgShare, 17);
        sViewsWithIds.put(R.id.layComment, 18);
        sViewsWithIds.put(R.id.viewBottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings is the array size: slots 0 to 10 plus the nine id-mapped
        // slots 11 to 19. It must match the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, since no observable fields are tracked; this is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        // Clears the tags on the eleven bound views, which mapBindings used to locate them, so the
        // views end up with no tag once they are bound.
        this.imgCommentUserProfile.setTag(null);
        this.imgFavourite.setTag(null);
        this.imgUserProfile.setTag(null);
        this.layTexts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaptions.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentUserName.setTag(null);
        this.tvCommentsCounts.setTag(null);
        this.tvLikeDisLike.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding instance so a later bind or lookup on the same root
        // can find it.
        setRootTag(root);
        // Schedules the first full binding pass, so the views get their empty-model values (for
        // example the "be first to comment" text) even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x2 bit. Any pending 0x1 bit is dropped, which
                // changes nothing, because executeBindings tests both bits together through the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of dataFeedModel
        if (20 == variableId) {
            setDataFeedModel((com.zenvara.feed.model.DataFeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataFeedModel(@Nullable com.zenvara.feed.model.DataFeedModel DataFeedModel) {
        // The field is written outside the lock and only the flag update is synchronized. A null
        // model is accepted and renders as zero likes, zero comments and no users.
        this.mDataFeedModel = DataFeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20 before requesting the rebind, so listeners on this
        // binding see the new model at once while the views update on the next pass.
        notifyPropertyChanged(20);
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
            // Copies and clears the flags under the lock. A setDataFeedModel call that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataFeedModel dataFeedModel = mDataFeedModel;
        int dataFeedModelILikeCounts = 0;
        int dataFeedModelICommentsCounts = 0;
        java.lang.String commentedUserProfilePicUrl = null;
        boolean likeCountsIsOne = false;
        boolean likeCountsIsZero = false;
        java.lang.String commentCountsText = null;
        boolean commentIsNull = false;
        Drawable favouriteDrawable = null;
        int commentUserVisibility = 0;
        int likeVisibility = 0;
        int commentsCountsVisibility = 0;
        java.lang.String userNameText = null;
        int captionsVisibility = 0;
        java.lang.String captionsText = null;
        java.lang.String userProfilePicUrl = null;
        java.lang.String commentUserNameText = null;
        FeedComment dataFeedModelComment = null;
        boolean captionsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataFeedModelTIsLike = null;
            User dataFeedModelCommentedUser = null;
            java.lang.String dataFeedModelTCaptions = null;
            User dataFeedModelUser = null;
            // With a null model, every read below keeps its default: counts 0, comment, users and
            // caption null.
            if (dataFeedModel != null) {
                dataFeedModelTIsLike = dataFeedModel.getTIsLike();
                dataFeedModelCommentedUser = dataFeedModel.getCommentedUser();
                dataFeedModelTCaptions = dataFeedModel.getTCaptions();
                dataFeedModelUser = dataFeedModel.getUser();
                dataFeedModelILikeCounts = dataFeedModel.getILikeCounts();
                dataFeedModelICommentsCounts = dataFeedModel.getICommentsCounts();
                dataFeedModelComment = dataFeedModel.getComment();
            }

            boolean isLikeZero = false;
            // isLikeZero is true only for the exact string "0". A null TIsLike or any other value
            // counts as liked and selects the ic_favorite_status drawable at the
            // favourite-drawable line.
            if (dataFeedModelTIsLike != null) {
                // read dataFeedModel.TIsLike.equals("0")
                isLikeZero = dataFeedModelTIsLike.equals(java.lang.String.valueOf('0'));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLikeZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            java.lang.String commentedUserLastName = null;
            java.lang.String commentedUserFirstName = null;
            if (dataFeedModelCommentedUser != null) {
                // read dataFeedModel.commentedUser.profile_pic_url
                commentedUserProfilePicUrl = dataFeedModelCommentedUser.getProfile_pic_url();
                // read dataFeedModel.commentedUser.last_name
                commentedUserLastName = dataFeedModelCommentedUser.getLast_name();
                // read dataFeedModel.commentedUser.first_name
                commentedUserFirstName = dataFeedModelCommentedUser.getFirst_name();
            }
            boolean commentedUserIsNull = dataFeedModelCommentedUser == null;
            // read StringEscapeUtils.unescapeJava(dataFeedModel.TCaptions)
            captionsText = StringEscapeUtils.unescapeJava(dataFeedModelTCaptions);
            likeCountsIsOne = dataFeedModelILikeCounts == 1;
            likeCountsIsZero = dataFeedModelILikeCounts == 0;
            // The comment-count label is shown only from two comments up. For example, a count of
            // 1 gives GONE and a count of 2 gives VISIBLE.
            boolean commentsCountsAtLeastTwo = dataFeedModelICommentsCounts >= 2;
            // Formats the comment_counts resource with the count even when the label will be
            // hidden, so the text is always current.
            commentCountsText = java.lang.String.format(this.tvCommentsCounts.getResources().getString(R.string.comment_counts), dataFeedModelICommentsCounts);
            commentIsNull = dataFeedModelComment == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (commentedUserIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (likeCountsIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (likeCountsIsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentsCountsAtLeastTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // A null caption leaves captionsEmpty false, so a model without a caption keeps
            // tvCaptions and the text row visible. Only an empty string hides them.
            if (dataFeedModelTCaptions != null) {
                captionsEmpty = dataFeedModelTCaptions.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (captionsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            java.lang.String userLastName = null;
            java.lang.String userFirstName = null;
            if (dataFeedModelUser != null) {
                // read dataFeedModel.User.last_name
                userLastName = dataFeedModelUser.getLast_name();
                // read dataFeedModel.User.profile_pic_url
                userProfilePicUrl = dataFeedModelUser.getProfile_pic_url();
                // read dataFeedModel.User.first_name
                userFirstName = dataFeedModelUser.getFirst_name();
            }

            favouriteDrawable = isLikeZero ? AppCompatResources.getDrawable(this.imgFavourite.getContext(), R.drawable.ic_un_favorite_post) : AppCompatResources.getDrawable(this.imgFavourite.getContext(), R.drawable.ic_favorite_status);
            // Fills the user_name_post resource with the commenter's first and last name. The
            // result is unescaped afterwards, so escapes in either name are decoded.
            java.lang.String commentUserNamePost = this.tvCommentUserName.getResources().getString(R.string.user_name_post, commentedUserFirstName, commentedUserLastName);
            // The same visibility is applied to both the commenter's profile image and name, so
            // both disappear together when commentedUser is null.
            commentUserVisibility = commentedUserIsNull ? View.GONE : View.VISIBLE;
            likeVisibility = likeCountsIsZero ? View.GONE : View.VISIBLE;
            commentsCountsVisibility = commentsCountsAtLeastTwo ? View.VISIBLE : View.GONE;
            captionsVisibility = captionsEmpty ? View.GONE : View.VISIBLE;
            java.lang.String userNamePost = this.tvUserName.getResources().getString(R.string.user_name_post, userFirstName, userLastName);
            commentUserNameText = StringEscapeUtils.unescapeJava(commentUserNamePost);
            userNameText = StringEscapeUtils.unescapeJava(userNamePost);
        }

        // Bit 0x200 was set above only when the like count is zero. For example, 0 likes with 1
        // comment gives true here, while 0 likes with 3 comments gives false.
        boolean noLikesAndFewComments = (dirtyFlags & 0x200L) != 0 && dataFeedModelICommentsCounts < 2;
        java.lang.String singleLikeText = null;
        // Bits 0x80 and 0x40 were set above from likeCountsIsOne, so only the one string that
        // likeText will use gets formatted. For example, 1 like formats like_single and 5 likes
        // format like_multiple.
        if ((dirtyFlags & 0x80L) != 0) {
            singleLikeText = java.lang.String.format(this.tvLikeDisLike.getResources().getString(R.string.like_single), dataFeedModelILikeCounts);
        }
        java.lang.String multipleLikeText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            multipleLikeText = java.lang.String.format(this.tvLikeDisLike.getResources().getString(R.string.like_multiple), dataFeedModelILikeCounts);
        }
        java.lang.String commentText = null;
        // Bit 0x100000 is set only when a comment exists, so TComment is read just in that case.
        // The null check keeps the read safe either way.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read StringEscapeUtils.unescapeJava(dataFeedModel.Comment.TComment)
            commentText = StringEscapeUtils.unescapeJava(dataFeedModelComment != null ? dataFeedModelComment.getTComment() : null);
        }

        java.lang.String likeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            likeText = likeCountsIsOne ? singleLikeText : multipleLikeText;
            if (!likeCountsIsZero) {
                noLikesAndFewComments = false;
            }
            if (commentIsNull) {
                // When there is no comment, this prompt replaces the comment text instead of
                // leaving tvComment blank.
                commentText = this.tvComment.getResources().getString(R.string.be_first_to_comment);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noLikesAndFewComments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // This branch runs only when neither bit 0x1 nor bit 0x2 was set. The view-writing
            // block below is skipped as well, so these values are never used.
            commentText = null;
            noLikesAndFewComments = false;
        }

        int textsVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // the text row is hidden only with no likes, fewer than two comments and an empty caption
            boolean hideTexts = noLikesAndFewComments && captionsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideTexts) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Worked case: 0 likes, 1 comment and caption "" gives GONE for layTexts. The same
            // model with caption null, or with 1 like, keeps the row VISIBLE.
            textsVisibility = hideTexts ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Profile pictures go through DataPostModel.loadGlideImage with the URL read above.
            // The URL is null when the model or the commented user is absent.
            DataPostModel.loadGlideImage(this.imgCommentUserProfile, commentedUserProfilePicUrl);
            this.imgCommentUserProfile.setVisibility(commentUserVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, favouriteDrawable);
            DataPostModel.loadGlideImage(this.imgUserProfile, userProfilePicUrl);
            this.layTexts.setVisibility(textsVisibility);
            TextViewBindingAdapter.setText(this.tvCaptions, captionsText);
            this.tvCaptions.setVisibility(captionsVisibility);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
            TextViewBindingAdapter.setText(this.tvCommentUserName, commentUserNameText);
            this.tvCommentUserName.setVisibility(commentUserVisibility);
            TextViewBindingAdapter.setText(this.tvCommentsCounts, commentCountsText);
            this.tvCommentsCounts.setVisibility(commentsCountsVisibility);
            // likeText carries the single or multiple wording chosen above. With zero likes it is
            // the multiple wording formatted with 0, and that view is hidden by the visibility set
            // on the next line.
            TextViewBindingAdapter.setText(this.tvLikeDisLike, likeText);
            this.tvLikeDisLike.setVisibility(likeVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
    }
}
