/*
 * Binds one DataFeedModel to a feed video item: both profile pictures, the favourite icon, the
 * poster and commenter names, the caption, the comment preview, and the like and comment counts,
 * along with the visibility of each. The mDirtyFlags field starts with every bit set. Bit 0x1
 * marks a newly set model and bit 0x2 marks a full invalidation. setDataFeedModel and
 * invalidateAll set these bits and request a rebind. executeBindings then takes and clears the
 * flags under a lock, derives every display value when 0x1 or 0x2 is set, and writes the values to
 * the views. During that pass, higher bits record which way each condition went.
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

public class ItemFeedVideoBindingImpl extends ItemFeedVideoBinding  {

    /**
     * No included layouts, so mapBindings receives null here and every view comes from this
     * layout's own tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These nine views (slots 11 to 19) carry
     * ids but no expressions; the bound views take slots 1 to 10 and the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTop, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.imgVideoThumb, 13);
        sViewsWithIds.put(R.id.feedPlayerView, 14);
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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: 0 for the root ConstraintLayout and 1 to 19 for child views. The
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is tracked, which is why
        // onFieldChange returns false. The casts follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.zenvara.feed.view.FeedPlayerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        // Clears the tags the layout used to mark bound views, so these views carry no leftover
        // tag.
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
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any model is set; they
        // then show the null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x2 and 0x1 both fall under the 0x3 test in executeBindings, so
        // either one causes a full recompute.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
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
            // The cast throws ClassCastException if an object of another type is passed under id
            // 20.
            setDataFeedModel((com.zenvara.feed.model.DataFeedModel) variable);
        }
        else {
            // Other ids return false so the caller can tell this binding has no such variable; the
            // model field is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataFeedModel(@Nullable com.zenvara.feed.model.DataFeedModel DataFeedModel) {
        // The field is written outside the lock. The 0x1 bit set right after it is what makes the
        // next executeBindings pass pick it up.
        this.mDataFeedModel = DataFeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding under id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A model set while a pass is running sets 0x1
            // again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model even if setDataFeedModel runs at
        // the same time.
        DataFeedModel dataFeedModel = mDataFeedModel;
        int dataFeedModelILikeCounts = 0;
        int dataFeedModelICommentsCounts = 0;
        String commentedUserProfilePicUrl = null;
        boolean likeCountsEqualsOne = false;
        boolean likeCountsEqualsZero = false;
        String commentsCountsText = null;
        boolean commentIsNull = false;
        Drawable favouriteDrawable = null;
        int commentedUserVisibility = 0;
        int likeDisLikeVisibility = 0;
        int commentsCountsVisibility = 0;
        String userNameText = null;
        int captionsVisibility = 0;
        String captionsText = null;
        String userProfilePicUrl = null;
        String commentUserNameText = null;
        FeedComment dataFeedModelComment = null;
        boolean captionsIsEmpty = false;

        // Without 0x1 or 0x2 nothing is recomputed, and the view writes at the end are skipped as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
            String dataFeedModelTIsLike = null;
            User dataFeedModelCommentedUser = null;
            String dataFeedModelTCaptions = null;
            User dataFeedModelUser = null;

            // With a null model the counts stay 0 and all references stay null. The item then
            // shows no like text, no comment count and the be_first_to_comment text.
            if (dataFeedModel != null) {
                // read dataFeedModel.tIsLike
                dataFeedModelTIsLike = dataFeedModel.getTIsLike();
                // read dataFeedModel.commentedUser
                dataFeedModelCommentedUser = dataFeedModel.getCommentedUser();
                // read dataFeedModel.tCaptions
                dataFeedModelTCaptions = dataFeedModel.getTCaptions();
                // read dataFeedModel.user
                dataFeedModelUser = dataFeedModel.getUser();
                // read dataFeedModel.iLikeCounts
                dataFeedModelILikeCounts = dataFeedModel.getILikeCounts();
                // read dataFeedModel.iCommentsCounts
                dataFeedModelICommentsCounts = dataFeedModel.getICommentsCounts();
                // read dataFeedModel.comment
                dataFeedModelComment = dataFeedModel.getComment();
            }

            // read dataFeedModel.tIsLike.equals("0")
            boolean tIsLikeEqualsZero = false;
            // Only the exact string "0" selects ic_un_favorite_post. A null value or any other
            // value, such as "1", gives ic_favorite_status.
            if (dataFeedModelTIsLike != null) {
                tIsLikeEqualsZero = dataFeedModelTIsLike.equals(String.valueOf('0'));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tIsLikeEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // These stay null when commentedUser is null; the commenter's name and picture are
            // then hidden.
            String commentedUserLastName = null;
            String commentedUserFirstName = null;
            if (dataFeedModelCommentedUser != null) {
                // read dataFeedModel.commentedUser.profile_pic_url
                commentedUserProfilePicUrl = dataFeedModelCommentedUser.getProfile_pic_url();
                // read dataFeedModel.commentedUser.last_name
                commentedUserLastName = dataFeedModelCommentedUser.getLast_name();
                // read dataFeedModel.commentedUser.first_name
                commentedUserFirstName = dataFeedModelCommentedUser.getFirst_name();
            }

            // read dataFeedModel.commentedUser == null
            boolean commentedUserIsNull = dataFeedModelCommentedUser == null;
            // read StringEscapeUtils.unescapeJava(dataFeedModel.tCaptions)
            captionsText = StringEscapeUtils.unescapeJava(dataFeedModelTCaptions);
            // read dataFeedModel.iLikeCounts == 1
            likeCountsEqualsOne = dataFeedModelILikeCounts == 1;
            // read dataFeedModel.iLikeCounts == 0
            likeCountsEqualsZero = dataFeedModelILikeCounts == 0;
            // read dataFeedModel.iCommentsCounts >= 2
            boolean commentsCountsGtEqualsTwo = dataFeedModelICommentsCounts >= 2;
            // read String.format(@string/comment_counts, dataFeedModel.iCommentsCounts)
            commentsCountsText = String.format(tvCommentsCounts.getResources().getString(R.string.comment_counts), Integer.valueOf(dataFeedModelICommentsCounts));
            // read dataFeedModel.comment == null
            commentIsNull = dataFeedModelComment == null;

            if((dirtyFlags & 0x3L) != 0) {
                if(commentedUserIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0x80 (exactly one like) and 0x40 (any other count) decide which like string is built
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(likeCountsEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Zero likes sets 0x200, which feeds the no-likes-few-comments check after this block.
            if((dirtyFlags & 0x3L) != 0) {
                if(likeCountsEqualsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // The count text is formatted for any count, even when hidden. For 3 comments,
            // comment_counts is formatted with 3 and the view is VISIBLE; for 1 it is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentsCountsGtEqualsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x100000 means a comment exists and its text must be unescaped below.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read dataFeedModel.tCaptions.isEmpty()
            if (dataFeedModelTCaptions != null) {
                // Only a non-null empty caption counts as empty. A null caption leaves this false,
                // so tvCaptions stays visible with null text.
                captionsIsEmpty = dataFeedModelTCaptions.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(captionsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // A null user leaves the names and picture URL null.
            String userLastName = null;
            String userFirstName = null;
            if (dataFeedModelUser != null) {
                // read dataFeedModel.user.last_name
                userLastName = dataFeedModelUser.getLast_name();
                // read dataFeedModel.user.profile_pic_url
                userProfilePicUrl = dataFeedModelUser.getProfile_pic_url();
                // read dataFeedModel.user.first_name
                userFirstName = dataFeedModelUser.getFirst_name();
            }

            // read tIsLikeEqualsZero ? @drawable/ic_un_favorite_post : @drawable/ic_favorite_status
            favouriteDrawable = ((tIsLikeEqualsZero) ? (AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_un_favorite_post)) : (AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.ic_favorite_status)));
            // read @string/user_name_post(commentedUser.first_name, commentedUser.last_name)
            String commentUserName = tvCommentUserName.getResources().getString(R.string.user_name_post, commentedUserFirstName, commentedUserLastName);
            // read commentedUserIsNull ? View.GONE : View.VISIBLE
            commentedUserVisibility = ((commentedUserIsNull) ? (View.GONE) : (View.VISIBLE));
            // read likeCountsEqualsZero ? View.GONE : View.VISIBLE
            likeDisLikeVisibility = ((likeCountsEqualsZero) ? (View.GONE) : (View.VISIBLE));
            // read commentsCountsGtEqualsTwo ? View.VISIBLE : View.GONE
            commentsCountsVisibility = ((commentsCountsGtEqualsTwo) ? (View.VISIBLE) : (View.GONE));
            // read captionsIsEmpty ? View.GONE : View.VISIBLE
            captionsVisibility = ((captionsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read @string/user_name_post(user.first_name, user.last_name)
            String userName = tvUserName.getResources().getString(R.string.user_name_post, userFirstName, userLastName);
            // Both names are formatted through user_name_post and then unescaped the same way as
            // the caption.
            commentUserNameText = StringEscapeUtils.unescapeJava(commentUserName);
            userNameText = StringEscapeUtils.unescapeJava(userName);
        }

        // no likes and fewer than two comments
        boolean noLikesFewComments = ((dirtyFlags & 0x200L) != 0) && (dataFeedModelICommentsCounts < 2);
        // Only one of the two like strings is built. For example, 5 likes formats like_multiple
        // with 5, and 0 likes also formats like_multiple even though tvLikeDisLike is hidden.
        String likeSingleText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.format(@string/like_single, dataFeedModel.iLikeCounts)
            likeSingleText = String.format(tvLikeDisLike.getResources().getString(R.string.like_single), Integer.valueOf(dataFeedModelILikeCounts));
        }
        String likeMultipleText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            // read String.format(@string/like_multiple, dataFeedModel.iLikeCounts)
            likeMultipleText = String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple), Integer.valueOf(dataFeedModelILikeCounts));
        }
        String commentText = null;
        // The comment body is unescaped only when a comment exists; a missing comment gets the
        // default text further down.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read StringEscapeUtils.unescapeJava(dataFeedModel.comment.tComment)
            commentText = StringEscapeUtils.unescapeJava(dataFeedModelComment != null ? dataFeedModelComment.getTComment() : null);
        }

        String likeDisLikeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // 1 like picks the like_single text; every other count picks like_multiple.
            likeDisLikeText = ((likeCountsEqualsOne) ? (likeSingleText) : (likeMultipleText));
            // Repeats the zero-likes condition. Zero likes with 0 or 1 comment keeps the flag
            // true; any other like count clears it.
            if (!likeCountsEqualsZero) {
                noLikesFewComments = false;
            }
            if (commentIsNull) {
                // A missing comment shows the be_first_to_comment string in tvComment.
                commentText = tvComment.getResources().getString(R.string.be_first_to_comment);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noLikesFewComments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // These defaults are never shown, because the view writes are gated on the same 0x3
            // test.
            commentText = null;
            noLikesFewComments = false;
        }

        int layTextsVisibility = 0;
        // layTexts is hidden only when there are no likes, fewer than two comments and an empty
        // (non-null) caption.
        if ((dirtyFlags & 0x3L) != 0) {
            // nothing to show: no likes, fewer than two comments and no captions
            boolean hideTexts = noLikesFewComments && captionsIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideTexts) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For example, 0 likes, 1 comment and caption "" give GONE. A null caption, or 2
            // comments, keeps layTexts VISIBLE.
            layTextsVisibility = ((hideTexts) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both profile pictures are handed to DataPostModel.loadGlideImage, and the URLs may
            // be null.
            DataPostModel.loadGlideImage(this.imgCommentUserProfile, commentedUserProfilePicUrl);
            // The commenter's picture and name share one visibility, so they hide together when
            // commentedUser is null.
            this.imgCommentUserProfile.setVisibility(commentedUserVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, favouriteDrawable);
            DataPostModel.loadGlideImage(this.imgUserProfile, userProfilePicUrl);
            this.layTexts.setVisibility(layTextsVisibility);
            TextViewBindingAdapter.setText(this.tvCaptions, captionsText);
            this.tvCaptions.setVisibility(captionsVisibility);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
            TextViewBindingAdapter.setText(this.tvCommentUserName, commentUserNameText);
            this.tvCommentUserName.setVisibility(commentedUserVisibility);
            TextViewBindingAdapter.setText(this.tvCommentsCounts, commentsCountsText);
            this.tvCommentsCounts.setVisibility(commentsCountsVisibility);
            // Text comes from the like string chosen above; the view is GONE at zero likes.
            TextViewBindingAdapter.setText(this.tvLikeDisLike, likeDisLikeText);
            this.tvLikeDisLike.setVisibility(likeDisLikeVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change can require a rebind.
        return false;
    }

}
