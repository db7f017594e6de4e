/*
 * Renders one comment row from a DataCommentModel: the author's avatar and formatted name, the
 * unescaped comment text, and a favourite icon chosen from the comment's like flag.
 * setDataCommentModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model through
 * null-guarded getters and writes all four bound views in one pass. tvTime and imgDeleteComment
 * are only located by id and never written here, so whatever they show is set outside this class.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowCommentsListBindingImpl extends RowCommentsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are looked up by id here: tvTime goes to slot 5
        // and imgDeleteComment to slot 6. mapBindings fills the other slots from the layout's
        // tagged views.
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.imgDeleteComment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new DataCommentModel and bit 0x2 marks a full invalidation, and
     * executeBindings rebuilds every view when either is set.
     */
    private long mDirtyFlags = -1L;

    public RowCommentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings relied on to find the bound views, leaving those tags free
        // for other code.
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
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone still
                // makes executeBindings rebuild every view from the current model.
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
        // Accepts only id 18, the same id that setDataCommentModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // taken, and a non-null value of the wrong type fails the cast.
        if (18 == variableId) {
            setDataCommentModel((com.zenvara.babycontest.model.DataCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataCommentModel(@Nullable com.zenvara.babycontest.model.DataCommentModel DataCommentModel) {
        this.mDataCommentModel = DataCommentModel;
        synchronized(this) {
            // ORs the bit so a full-invalidation bit set earlier survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            com.zenvara.babycontest.model.DataCommentModel dataCommentModel = mDataCommentModel;
            java.lang.String dataCommentModelGetUserProfile_pic_url = null;
            java.lang.String dataCommentModelGetUserFirst_name = null;
            java.lang.String dataCommentModelGetCommentTComment = null;
            com.zenvara.babycontest.model.PostComment dataCommentModelGetComment = null;
            java.lang.String dataCommentModelGetCommentTIsLike = null;
            com.zenvara.model.User dataCommentModelGetUser = null;
            java.lang.String stringEscapeUtilsUnescapeJavaDataCommentMo = null;
            java.lang.String dataCommentModelGetUserLast_name = null;
            int ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite = 0;
            boolean ifIsLikeEqualsStringValueOfFavInt0For0x0L = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter call below sits behind a null check, so a null model leaves user and
                // comment null and every derived string null, and no getter is called on a null
                // object.
                if (dataCommentModel != null) {
                    // read dataCommentModel.user
                    dataCommentModelGetUser = dataCommentModel.getUser();
                    // read dataCommentModel.comment
                    dataCommentModelGetComment = dataCommentModel.getComment();
                }


                // The first and last names feed the user_name_post format string, and the
                // first-name variable is then overwritten with the formatted text shown in
                // tvUserName.
                if (dataCommentModelGetUser != null) {
                    // read dataCommentModel.user.profile_pic_url
                    dataCommentModelGetUserProfile_pic_url = dataCommentModelGetUser.getProfile_pic_url();
                    // read dataCommentModel.user.first_name
                    dataCommentModelGetUserFirst_name = dataCommentModelGetUser.getFirst_name();
                    // read dataCommentModel.user.last_name
                    dataCommentModelGetUserLast_name = dataCommentModelGetUser.getLast_name();
                }
                // TComment is later passed through StringEscapeUtils.unescapeJava, which turns a
                // backslash followed by n into a real newline and returns null for null input.
                if (dataCommentModelGetComment != null) {
                    // read dataCommentModel.comment.TComment
                    dataCommentModelGetCommentTComment = dataCommentModelGetComment.getTComment();
                    // read dataCommentModel.comment.TIsLike
                    dataCommentModelGetCommentTIsLike = dataCommentModelGetComment.getTIsLike();
                }


                // format the user's full name
                dataCommentModelGetUserFirst_name = tvUserName.getResources().getString(R.string.user_name_post, dataCommentModelGetUserFirst_name, dataCommentModelGetUserLast_name);
                // read StringEscapeUtils.unescapeJava(dataCommentModel.comment.TComment)
                stringEscapeUtilsUnescapeJavaDataCommentMo = org.apache.commons.text.StringEscapeUtils.unescapeJava(dataCommentModelGetCommentTComment);
                // read dataCommentModel.comment.TIsLike.equals(String.valueOf('0'))
                if (dataCommentModelGetCommentTIsLike != null) {
                    // For example, a TIsLike of "0" gives true and the ic_un_favorite_post icon,
                    // while "1", any other text, or null leaves false and picks
                    // ic_favorite_status.
                    ifIsLikeEqualsStringValueOfFavInt0For0x0L = dataCommentModelGetCommentTIsLike.equals(String.valueOf('0'));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ifIsLikeEqualsStringValueOfFavInt0For0x0L) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataCommentModel.comment.TIsLike.equals(String.valueOf('0')) ? @drawable/ic_un_favorite_post : @drawable/ic_favorite_status
                ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite = ifIsLikeEqualsStringValueOfFavInt0For0x0L ? R.drawable.ic_un_favorite_post : R.drawable.ic_favorite_status;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This block uses the same 0x3 mask as the block that computes the icon, so the id
            // given to AppCompatResources is always one of the two drawables and never the initial
            // 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavComment, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavComment.getContext(), ifIsLikeEqualsStringValueOfFavDrawableIdIcUnFavorite));
            // The avatar view and the possibly null URL are handed to
            // DataPostModel.loadGlideImage.
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgUserProfile, dataCommentModelGetUserProfile_pic_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringEscapeUtilsUnescapeJavaDataCommentMo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataCommentModelGetUserFirst_name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
