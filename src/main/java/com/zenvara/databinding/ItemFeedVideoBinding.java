package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.feed.model.DataFeedModel;
import com.zenvara.feed.view.FeedPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of item_feed_video for a subclass to bind to a DataFeedModel. Each view field is
 * assigned once in the constructor and never changes.
 */
public abstract class ItemFeedVideoBinding extends ViewDataBinding {
    /**
     * The getter returns this field as it is, so it stays null until a subclass stores a model.
     */
    @Bindable
    protected DataFeedModel mDataFeedModel;
    @NonNull
    public final MaterialCardView cardTop;
    @NonNull
    public final FeedPlayerView feedPlayerView;
    @NonNull
    public final AppCompatImageView imgComment;
    @NonNull
    public final ShapeableImageView imgCommentUserProfile;
    @NonNull
    public final AppCompatImageView imgFavourite;
    @NonNull
    public final AppCompatImageView imgShare;
    @NonNull
    public final ShapeableImageView imgUserProfile;
    @NonNull
    public final AppCompatImageView imgVideoThumb;
    @NonNull
    public final ConstraintLayout layComment;
    @NonNull
    public final ConstraintLayout layImages;
    @NonNull
    public final LinearLayout layTexts;
    @NonNull
    public final AppCompatTextView tvCaptions;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvCommentUserName;
    @NonNull
    public final AppCompatTextView tvCommentsCounts;
    @NonNull
    public final AppCompatTextView tvLikeDisLike;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final View viewBottom;

    protected ItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardTop, FeedPlayerView feedPlayerView, AppCompatImageView imgComment,
            ShapeableImageView imgCommentUserProfile, AppCompatImageView imgFavourite,
            AppCompatImageView imgShare, ShapeableImageView imgUserProfile, AppCompatImageView imgVideoThumb,
            ConstraintLayout layComment, ConstraintLayout layImages, LinearLayout layTexts,
            AppCompatTextView tvCaptions, AppCompatTextView tvComment, AppCompatTextView tvCommentUserName,
            AppCompatTextView tvCommentsCounts, AppCompatTextView tvLikeDisLike, AppCompatTextView tvTime,
            AppCompatTextView tvUserName, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.feedPlayerView = feedPlayerView;
        this.imgComment = imgComment;
        this.imgCommentUserProfile = imgCommentUserProfile;
        this.imgFavourite = imgFavourite;
        this.imgShare = imgShare;
        this.imgUserProfile = imgUserProfile;
        this.imgVideoThumb = imgVideoThumb;
        this.layComment = layComment;
        this.layImages = layImages;
        this.layTexts = layTexts;
        this.tvCaptions = tvCaptions;
        this.tvComment = tvComment;
        this.tvCommentUserName = tvCommentUserName;
        this.tvCommentsCounts = tvCommentsCounts;
        this.tvLikeDisLike = tvLikeDisLike;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewBottom = viewBottom;
    }

    /**
     * Left to the subclass, which decides how a new model leads to a rebind.
     */
    public abstract void setDataFeedModel(@Nullable DataFeedModel dataFeedModel);

    @Nullable
    public DataFeedModel getDataFeedModel() {
        return mDataFeedModel;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The group the view hierarchy will be added too.
     * @param attachToParent Whether the view hierarchy should be attached to the
     *        parent.
     * @return The root view of the inflated hierarchy.
     */
    @NonNull
    public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The group the view hierarchy will be added too.
     * @param attachToParent Whether the view hierarchy should be attached to the
     *        parent.
     * @param component The DataBindingComponent used to build the binding.
     * @return The root view of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast relies on item_feed_video producing this binding type. A null parent leaves
        // nothing to attach to.
        return (ItemFeedVideoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_feed_video, parent, attachToParent, component);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root view of the inflated hierarchy.
     */
    @NonNull
    public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent used to build the binding.
     * @return The root view of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root's layout attributes have no
        // parent to resolve against until it is added somewhere.
        return (ItemFeedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_video,
                null, false, component);
    }

    /**
     * Bind a view to an already inflated ItemFeedVideoBinding.
     *
     * @param view The root view of the inflated layout. Bindings will be created with
     *             the default DataBindingComponent.
     * @return A ItemFeedVideoBinding for the layout.
     */
    @NonNull
    public static ItemFeedVideoBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a given view to an already inflated binding instance and returns a new instance.
     *
     * @param view The root view of the inflated layout.
     * @param component The Data Binding Component used to interact with the binding.
     * @return A ItemFeedVideoBinding which interacts with the given view.
     */
    @NonNull
    @Deprecated
    public static ItemFeedVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_feed_video hierarchy, or the cast to this
        // type fails.
        return (ItemFeedVideoBinding)bind(component, view, R.layout.item_feed_video);
    }
}
