/*
 * Binds one challenge post row: it takes a post model and a baby-age string, derives texts, image
 * URLs, visibilities and a favourite icon from them, and pushes the results into the row's views.
 * Each setter stores its value, ORs one bit into a shared dirty mask under the object's lock, and
 * asks for a rebind. executeBindings later takes and clears that mask and redraws only the view
 * groups whose inputs changed. Bit 0x1 covers the age text, bit 0x2 covers everything read from
 * the post, and bit 0x4, set by invalidateAll from the constructor, forces both groups. Images are
 * loaded through DataPostModel.loadGlideImage, with URLs read from the post, its baby, its user
 * and its commented user.
 */
package com.zenvara.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvara.R;
import com.zenvara.babycontest.model.Baby;
import com.zenvara.babycontest.model.DataPostModel;
import com.zenvara.babycontest.model.PostComment;
import com.zenvara.model.User;

import org.apache.commons.text.StringEscapeUtils;

public class RowChallengePostListBindingImpl extends RowChallengePostListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id alone, and each id maps to its slot in the bindings array,
        // slots 14 to 25. Slot 0 holds the root, and slots 1 to 13 hold the views that take bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTop, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.layImages, 17);
        sViewsWithIds.put(R.id.imgComment, 18);
        sViewsWithIds.put(R.id.imgInsta, 19);
        sViewsWithIds.put(R.id.imgFB, 20);
        sViewsWithIds.put(R.id.imgWhatsApp, 21);
        sViewsWithIds.put(R.id.imgShare, 22);
        sViewsWithIds.put(R.id.layTexts, 23);
        sViewsWithIds.put(R.id.layComment, 24);
        sViewsWithIds.put(R.id.viewBottom, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 26-slot array, one slot for each index 0 to 25 cast
     * below, then hands it to the private constructor. The count must stay above the highest index
     * used, or a cast below would read outside the array.
     */
    public RowChallengePostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts and their order must match the parent constructor's parameters. A view whose
     * layout type differs from its cast fails here with ClassCastException when the row is bound.
     */
    private RowChallengePostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            );
        // Clears the tags of the views that receive bound values. Slot 0 is the row's root
        // ConstraintLayout, and it is kept only in mboundView0.
        this.imgBaby.setTag(null);
        this.imgBabyProfile.setTag(null);
        this.imgCommentUserProfile.setTag(null);
        this.imgFavourite.setTag(null);
        this.imgUserProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBabyAge.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvCaptions.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentUserName.setTag(null);
        this.tvCommentsCounts.setTag(null);
        this.tvLikeDisLike.setTag(null);
        this.tvUserName.setTag(null);
        // Registers this binding on the root first, then marks the full-redraw bit so the first
        // pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own forces a full redraw, because both group tests in executeBindings
                // include that bit: 0x6 for the post fields and 0x5 for the age. It also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a setter or invalidateAll has run since the last executeBindings.
     * The read is done under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its variable id: 41 is the baby age and 24 the post model. A value of the
     * wrong type fails with ClassCastException. Any other id changes nothing and returns false, so
     * the caller can tell the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                setMBabyAge((String) variable);
            }
            else if (24 == variableId) {
                setDataPostModel((DataPostModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMBabyAge(@Nullable String MBabyAge) {
        // The field is written before the lock is taken. The bit set under the lock is what makes
        // the next pass read it.
        this.mMBabyAge = MBabyAge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 41, then schedules a pass. Several setter calls made
        // before that pass merge into one, since each only ORs in a bit.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDataPostModel(@Nullable com.zenvara.babycontest.model.DataPostModel DataPostModel) {
        // Bit 0x2 makes the next pass rebuild every view fed from the post, even when the same
        // object is set again, since the new value is never compared with the old.
        this.mDataPostModel = DataPostModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding observes no fields (its local field count
     * is 0). Changes made inside a DataPostModel after it is set therefore reach the views only
     * through setDataPostModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter called during this pass then sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals so the whole pass works on one consistent pair, even
        // if a setter replaces a field meanwhile.
        java.lang.String mBabyAge = mMBabyAge;
        com.zenvara.babycontest.model.DataPostModel dataPostModel = mDataPostModel;
        java.lang.String likeCounts = null;
        PostComment comment = null;
        java.lang.String babyProfilePicUrl = null;
        boolean likeCountsEqualsOne = false;
        boolean commentIsNull = false;
        Drawable favouriteDrawable = null;
        int likeVisibility = 0;
        java.lang.String userFullName = null;
        java.lang.String challengePhotoUrl = null;
        java.lang.String babyName = null;
        java.lang.String commentedUserProfilePicUrl = null;
        java.lang.String userProfilePicUrl = null;
        int commentsCountsVisibility = 0;
        int commentedUserVisibility = 0;
        java.lang.String commentsCountsText = null;
        java.lang.String commentedUserFullName = null;
        java.lang.String captions = null;
        java.lang.String commentText = null;
        java.lang.String likeText = null;
        java.lang.String likeMultipleText = null;
        java.lang.String commentOrPrompt = null;

        // Bit 0x2 (new post) or 0x4 (full redraw) rebuilds every value derived from the post. With
        // a null post, each read below stays null, zero or false, and the views are fed those
        // defaults instead of keeping an earlier row's content.
        if ((dirtyFlags & 0x6L) != 0) {
            Baby baby = null;
            User user = null;
            int commentsCounts = 0;
            java.lang.String rawCaptions = null;
            User commentedUser = null;
            java.lang.String isLike = null;
            java.lang.String rawBabyName = null;
            boolean likeCountsEqualsZero = false;
            java.lang.String userFirstName = null;
            java.lang.String userLastName = null;
            boolean isLikeEqualsZero = false;
            boolean showCommentsCounts = false;
            boolean commentedUserIsNull = false;
            java.lang.String commentedUserFirstName = null;
            java.lang.String commentedUserLastName = null;

                if (dataPostModel != null) {
                    // read dataPostModel.baby
                    baby = dataPostModel.getBaby();
                    // read dataPostModel.TLikeCounts
                    likeCounts = dataPostModel.getTLikeCounts();
                    // read dataPostModel.TChallengePhotoUrl
                    challengePhotoUrl = dataPostModel.getTChallengePhotoUrl();
                    // read dataPostModel.user
                    user = dataPostModel.getUser();
                    // read dataPostModel.TIsLike
                    isLike = dataPostModel.getTIsLike();
                    // read dataPostModel.comment
                    comment = dataPostModel.getComment();
                    // read dataPostModel.TCommentsCounts
                    commentsCounts = dataPostModel.getTCommentsCounts();
                    // read dataPostModel.TCaptions
                    rawCaptions = dataPostModel.getTCaptions();
                    // read dataPostModel.commented_user
                    commentedUser = dataPostModel.getCommented_user();
                }

                // A null baby leaves the name and picture URL null, so the image load and the
                // unescaped name both receive null.
                if (baby != null) {
                    // read dataPostModel.baby.VBabyName
                    rawBabyName = baby.getVBabyName();
                    // read dataPostModel.baby.TBabyProfilePicUrl
                    babyProfilePicUrl = baby.getTBabyProfilePicUrl();
                }

                // Like counts arrive as a string and are compared as text. Exactly "1" selects the
                // singular wording, and exactly "0" hides the like text. A null count matches
                // neither case, and neither does "01".
                if (likeCounts != null) {
                    // read TLikeCounts.equals("1")
                    likeCountsEqualsOne = likeCounts.equals("1");
                    // read TLikeCounts.equals("0")
                    likeCountsEqualsZero = likeCounts.equals("0");
                }
                // Records the wording choice as extra local bits: 0x4000 for a count of exactly
                // "1", 0x2000 for anything else. Only the chosen format is run further down.
                if((dirtyFlags & 0x6L) != 0) {
                    if(likeCountsEqualsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(likeCountsEqualsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The poster's names are later passed as two format arguments to user_name_post
                // and then unescaped to give the shown full name.
                if (user != null) {
                    // read dataPostModel.user.first_name
                    userFirstName = user.getFirst_name();
                    // read dataPostModel.user.profile_pic_url
                    userProfilePicUrl = user.getProfile_pic_url();
                    // read dataPostModel.user.last_name
                    userLastName = user.getLast_name();
                }

                // A post counts as liked unless TIsLike is exactly "0", so a null flag also
                // selects the ic_favorite_status icon.
                if (isLike != null) {
                    // read dataPostModel.TIsLike.equals("0")
                    isLikeEqualsZero = isLike.equals("0");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLikeEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read dataPostModel.comment == null
                commentIsNull = comment == null;
                // read String.format(@string/comment_counts, dataPostModel.TCommentsCounts)
                commentsCountsText = java.lang.String.format(tvCommentsCounts.getResources().getString(R.string.comment_counts), java.lang.Integer.valueOf(commentsCounts));
                // read dataPostModel.TCommentsCounts >= 2
                showCommentsCounts = commentsCounts >= 2;
                // read StringEscapeUtils.unescapeJava(dataPostModel.TCaptions)
                captions = StringEscapeUtils.unescapeJava(rawCaptions);
                // read dataPostModel.commented_user == null
                commentedUserIsNull = commentedUser == null;
                // 0x800 marks that the post has a comment, and only then is the comment text read
                // and unescaped below. The count text above is always formatted, but it is shown
                // only for two or more comments: 1 gives GONE and 3 gives VISIBLE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(commentIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(showCommentsCounts) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(commentedUserIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Without a commented user, its picture URL and names stay null. The picture and
                // name views are still given that content and are hidden through
                // commentedUserVisibility.
                if (commentedUser != null) {
                    // read dataPostModel.commented_user.profile_pic_url
                    commentedUserProfilePicUrl = commentedUser.getProfile_pic_url();
                    // read dataPostModel.commented_user.first_name
                    commentedUserFirstName = commentedUser.getFirst_name();
                    // read dataPostModel.commented_user.last_name
                    commentedUserLastName = commentedUser.getLast_name();
                }

                // read StringEscapeUtils.unescapeJava(dataPostModel.baby.VBabyName)
                babyName = StringEscapeUtils.unescapeJava(rawBabyName);
                // read TLikeCounts.equals("0") ? View.GONE : View.VISIBLE
                likeVisibility = ((likeCountsEqualsZero) ? (View.GONE) : (View.VISIBLE));
                // read @string/user_name_post
                java.lang.String userNamePost = tvUserName.getResources().getString(R.string.user_name_post, userFirstName, userLastName);
                // read AppCompatResources.getDrawable(imgFavourite.getContext(), dataPostModel.TIsLike.equals("0") ? @drawable/ic_un_favorite_post : @drawable/ic_favorite_status)
                favouriteDrawable = AppCompatResources.getDrawable(this.imgFavourite.getContext(), ((isLikeEqualsZero) ? (R.drawable.ic_un_favorite_post) : (R.drawable.ic_favorite_status)));
                // read dataPostModel.TCommentsCounts >= 2 ? View.VISIBLE : View.GONE
                commentsCountsVisibility = ((showCommentsCounts) ? (View.VISIBLE) : (View.GONE));
                // read dataPostModel.commented_user == null ? View.GONE : View.VISIBLE
                commentedUserVisibility = ((commentedUserIsNull) ? (View.GONE) : (View.VISIBLE));
                // read @string/user_name_post
                java.lang.String commentedUserNamePost = tvCommentUserName.getResources().getString(R.string.user_name_post, commentedUserFirstName, commentedUserLastName);
                // read StringEscapeUtils.unescapeJava(@string/user_name_post)
                userFullName = StringEscapeUtils.unescapeJava(userNamePost);
                // read StringEscapeUtils.unescapeJava(@string/user_name_post)
                commentedUserFullName = StringEscapeUtils.unescapeJava(commentedUserNamePost);
        }
        // Runs only when the post has a comment (0x800). The text is passed through unescapeJava,
        // so backslash escape sequences stored in it display as the characters they encode.
        if ((dirtyFlags & 0x800L) != 0) {
                // read StringEscapeUtils.unescapeJava(dataPostModel.comment.TComment)
                commentText = StringEscapeUtils.unescapeJava(comment != null ? comment.getTComment() : null);
        }
        // A count of exactly "1" set 0x4000, so like_single is formatted with the raw count
        // string.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read String.format(@string/like_single, TLikeCounts)
                likeText = java.lang.String.format(tvLikeDisLike.getResources().getString(R.string.like_single), likeCounts);
        }
        // Any other count, including null, set 0x2000. like_multiple is then formatted with the
        // raw string, so "12" fills the plural wording.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read String.format(@string/like_multiple, TLikeCounts)
                likeMultipleText = java.lang.String.format(tvLikeDisLike.getResources().getString(R.string.like_multiple), likeCounts);
        }
        // Picks the comment line: the be_first_to_comment prompt when there is no comment,
        // otherwise the unescaped comment text. likeText keeps the single form only when 0x4000
        // ran, and every other count replaces it below.
        if ((dirtyFlags & 0x6L) != 0) {
                // read dataPostModel.comment == null ? @string/be_first_to_comment : dataPostModel.comment.TComment
                commentOrPrompt = ((commentIsNull) ? (tvComment.getResources().getString(R.string.be_first_to_comment)) : (commentText));
                // read TLikeCounts.equals("1") ? like_single : like_multiple
                if (!likeCountsEqualsOne) {
                    likeText = likeMultipleText;
                }
        }
        else {
                // Reached when only bit 0x1 is set. These texts stay null, and the 0x6 block below
                // that would use them is skipped as well.
                commentOrPrompt = null;
                likeText = null;
        }
        // Pushes every post-derived value to its view in one group, so a new post refreshes all of
        // them together. Image loads may receive null URLs when the related object was missing.
        if ((dirtyFlags & 0x6L) != 0) {
                DataPostModel.loadGlideImage(this.imgBaby, challengePhotoUrl);
                DataPostModel.loadGlideImage(this.imgBabyProfile, babyProfilePicUrl);
                DataPostModel.loadGlideImage(this.imgCommentUserProfile, commentedUserProfilePicUrl);
                // The commenter's picture and name share one visibility, which is GONE when the
                // post has no commented user.
                this.imgCommentUserProfile.setVisibility(commentedUserVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, favouriteDrawable);
                DataPostModel.loadGlideImage(this.imgUserProfile, userProfilePicUrl);
                TextViewBindingAdapter.setText(this.tvBabyName, babyName);
                TextViewBindingAdapter.setText(this.tvCaptions, captions);
                TextViewBindingAdapter.setText(this.tvComment, commentOrPrompt);
                TextViewBindingAdapter.setText(this.tvCommentUserName, commentedUserFullName);
                this.tvCommentUserName.setVisibility(commentedUserVisibility);
                TextViewBindingAdapter.setText(this.tvCommentsCounts, commentsCountsText);
                this.tvCommentsCounts.setVisibility(commentsCountsVisibility);
                TextViewBindingAdapter.setText(this.tvLikeDisLike, likeText);
                // The like text is GONE only for a count of exactly "0". Any other value, null
                // included, leaves it visible.
                this.tvLikeDisLike.setVisibility(likeVisibility);
                TextViewBindingAdapter.setText(this.tvUserName, userFullName);
        }
        // Bit 0x1 (new age) or 0x4 (full redraw) refreshes only the age text, so setting the age
        // alone skips all the post work above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBabyAge, mBabyAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBabyAge
        flag 1 (0x2L): dataPostModel
        flag 2 (0x4L): null
    flag mapping end*/
}
