/*
 * Declares the views of a feed item that shows images, which are a top card, comment and user
 * avatars, action icons, an image pager with a tab strip and several text labels, together with
 * one bindable feed model. Instances come from inflating or binding the item_feed_image layout
 * through the base class, which returns the concrete subclass. That subclass passes in the
 * nineteen views and implements setDataFeedModel. The getter here only returns what was last
 * stored.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zenvara.R;
import com.zenvara.feed.model.DataFeedModel;

/**
 * Only mDataFeedModel can change after construction; all nineteen view fields are final and
 * non-null.
 */
public abstract class ItemFeedImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardTop;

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
  public final ConstraintLayout layComment;

  @NonNull
  public final ConstraintLayout layImages;

  @NonNull
  public final LinearLayout layTexts;

  /**
   * The pager and tabLayout are held side by side, and any link between them is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 pagerImages;

  @NonNull
  public final TabLayout tabLayout;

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

  @Bindable
  protected DataFeedModel mDataFeedModel;

  /**
   * Parameters follow field name order, and seven of them share the text view type, so swapping
   * two text views compiles but shows text in the wrong place.
   */
  protected ItemFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardTop, AppCompatImageView imgComment, ShapeableImageView imgCommentUserProfile, AppCompatImageView imgFavourite, AppCompatImageView imgShare, ShapeableImageView imgUserProfile, ConstraintLayout layComment, ConstraintLayout layImages, LinearLayout layTexts, ViewPager2 pagerImages, TabLayout tabLayout, AppCompatTextView tvCaptions, AppCompatTextView tvComment, AppCompatTextView tvCommentUserName, AppCompatTextView tvCommentsCounts, AppCompatTextView tvLikeDisLike, AppCompatTextView tvTime, AppCompatTextView tvUserName, View viewBottom) {
    // The base class receives _localFieldCount, the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.imgComment = imgComment;
    this.imgCommentUserProfile = imgCommentUserProfile;
    this.imgFavourite = imgFavourite;
    this.imgShare = imgShare;
    this.imgUserProfile = imgUserProfile;
    this.layComment = layComment;
    this.layImages = layImages;
    this.layTexts = layTexts;
    this.pagerImages = pagerImages;
    this.tabLayout = tabLayout;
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
   * The getter reads mDataFeedModel, so implementations have to store the value there before
   * scheduling a rebind; null is allowed.
   */
  public abstract void setDataFeedModel(@Nullable DataFeedModel dataFeedModel);

  @Nullable
  public DataFeedModel getDataFeedModel() {
    // Returns the last stored model, which is null on a fresh binding.
    return mDataFeedModel;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inside a list adapter, passing the parent with attachToRoot false lets the item take its
    // layout parameters from the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to item_feed_image regardless of the component.
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the root's layout attributes stay unresolved until it joins a parent.
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_feed_image tree.
   */
  public static ItemFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedImageBinding)bind(component, view, R.layout.item_feed_image);
  }
}
