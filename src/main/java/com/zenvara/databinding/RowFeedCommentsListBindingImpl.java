/*
 * Renders one feed comment row from a DataFeedCommentModel: avatar, formatted author name,
 * unescaped comment text and a favourite icon chosen by the like flag. Setting the model or
 * invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings then swaps the
 * bits out under the lock, walks the model through null checks and updates all four bound views
 * together. tvTime and imgDeleteComment are found by id only and never written here.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowFeedCommentsListBindingImpl extends RowFeedCommentsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are located by id: tvTime in slot 5 and imgDeleteComment in
        // slot 6. mapBindings places the root in slot 0 and the tagged, bound views in slots 1 to
        // 4.
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.imgDeleteComment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means a new model and bit 0x2 means a full invalidation; either one makes
     * executeBindings refresh every bound view. It starts at all ones until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowFeedCommentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and the six views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFeedCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags left on the bound views after lookup, so their tags can be used
        // elsewhere.
        this.imgFavComment.setTag(null);
        this.imgUserProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which on its own still makes the next pass
                // rebuild every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, matching the id setDataFeedCommentModel passes to
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type throws when
        // it is cast.
        if (19 == variableId) {
            setDataFeedCommentModel((com.zenvara.feed.model.DataFeedCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataFeedCommentModel(@Nullable com.zenvara.feed.model.DataFeedCommentModel DataFeedCommentModel) {
        this.mDataFeedCommentModel = DataFeedCommentModel;
        synchronized(this) {
            // ORs the bit so an earlier invalidation bit is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a model set while the views are being
            // written raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            com.zenvara.feed.model.DataFeedCommentModel dataFeedCommentModel = mDataFeedCommentModel;
            java.lang.String dataFeedCommentModelGetUserFirst_name = null;
            java.lang.String dataFeedCommentModelGetCommentTComment = null;
            java.lang.String dataFeedCommentModelGetUserProfile_pic_url = null;
            java.lang.String dataFeedCommentModelGetCommentTIsLike = null;
            com.zenvara.feed.model.FeedComment dataFeedCommentModelGetComment = null;
            java.lang.String dataFeedCommentModelGetUserLast_name = null;
            java.lang.String stringEscapeUtilsUnescapeJavaDataFeedCom = null;
            com.zenvara.model.User dataFeedCommentModelGetUser = null;
            boolean ifIsLikeEqualsStringValueOfFavInt0For0x0L = false;
            int ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite = 0;

        // With a null model, user and comment stay null and so does every string read from them,
        // and no getter runs on a null reference.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataFeedCommentModel != null) {
                    // read dataFeedCommentModel.user
                    dataFeedCommentModelGetUser = dataFeedCommentModel.getUser();
                    // read dataFeedCommentModel.comment
                    dataFeedCommentModelGetComment = dataFeedCommentModel.getComment();
                }


                // The first and last names are formatted through user_name_post into tvUserName's
                // text, reusing the first-name variable for the result.
                if (dataFeedCommentModelGetUser != null) {
                    // read dataFeedCommentModel.user.first_name
                    dataFeedCommentModelGetUserFirst_name = dataFeedCommentModelGetUser.getFirst_name();
                    // read dataFeedCommentModel.user.last_name
                    dataFeedCommentModelGetUserLast_name = dataFeedCommentModelGetUser.getLast_name();
                    // read dataFeedCommentModel.user.profile_pic_url
                    dataFeedCommentModelGetUserProfile_pic_url = dataFeedCommentModelGetUser.getProfile_pic_url();
                }
                // TComment then goes through StringEscapeUtils.unescapeJava, turning a written
                // backslash-u escape into its character; a null comment stays null.
                if (dataFeedCommentModelGetComment != null) {
                    // read dataFeedCommentModel.comment.TComment
                    dataFeedCommentModelGetCommentTComment = dataFeedCommentModelGetComment.getTComment();
                    // read dataFeedCommentModel.comment.TIsLike
                    dataFeedCommentModelGetCommentTIsLike = dataFeedCommentModelGetComment.getTIsLike();
                }


                // format the user's full name
                dataFeedCommentModelGetUserFirst_name = tvUserName.getResources().getString(R.string.user_name_post, dataFeedCommentModelGetUserFirst_name, dataFeedCommentModelGetUserLast_name);
                // read StringEscapeUtils.unescapeJava(dataFeedCommentModel.comment.TComment)
                stringEscapeUtilsUnescapeJavaDataFeedCom = org.apache.commons.text.StringEscapeUtils.unescapeJava(dataFeedCommentModelGetCommentTComment);
                // read dataFeedCommentModel.comment.TIsLike.equals(String.valueOf('0'))
                if (dataFeedCommentModelGetCommentTIsLike != null) {
                    // For example, "0" selects ic_un_favorite_post, while "1", any other value or
                    // a null TIsLike keeps the flag false and selects ic_favorite_status.
                    ifIsLikeEqualsStringValueOfFavInt0For0x0L = dataFeedCommentModelGetCommentTIsLike.equals(String.valueOf('0'));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ifIsLikeEqualsStringValueOfFavInt0For0x0L) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataFeedCommentModel.comment.TIsLike.equals(String.valueOf('0')) ? @drawable/ic_un_favorite_post : @drawable/ic_favorite_status
                ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite = ifIsLikeEqualsStringValueOfFavInt0For0x0L ? R.drawable.ic_un_favorite_post : R.drawable.ic_favorite_status;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon id was computed under the same 0x3 mask, so it is one of the two drawables
            // whenever this runs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavComment, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavComment.getContext(), ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite));
            // The avatar view and the possibly null URL go to
            // DataFeedCommentModel.loadFeedCommentImage.
            com.zenvara.feed.model.DataFeedCommentModel.loadFeedCommentImage(this.imgUserProfile, dataFeedCommentModelGetUserProfile_pic_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringEscapeUtilsUnescapeJavaDataFeedCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataFeedCommentModelGetUserFirst_name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
