/*
 * Gives typed access to the views of the post detail layout and holds two bindable variables: a
 * comments adapter and a post detail model. The layout's views include the comment input, share
 * and action icons, profile images, text fields, the comments list and two included layouts. The
 * static inflate and bind methods turn the activity_post_detail resource into a binding and return
 * it as this abstract type. The setters are abstract and are supplied by a concrete subclass,
 * while the getters read the protected fields directly. Callers inflate or bind first, then set
 * the adapter and the model.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.PostDetailActivity;
import com.zenvara.babycontest.model.DataPostDetailModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so an instance is only obtained through inflate or bind. Every view field is final and
 * set once in the constructor.
 */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardProfileName;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView imgBaby;

  @NonNull
  public final ShapeableImageView imgBabyProfile;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDeletePost;

  @NonNull
  public final AppCompatImageView imgFB;

  @NonNull
  public final AppCompatImageView imgFavourite;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgLeaderboard;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final ConstraintLayout layComment;

  /**
   * This holds the included empty-view layout as a binding object; its widgets are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  /**
   * This holds the included pagination progress layout as a binding, not as a View.
   */
  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ConstraintLayout layTexts;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvBabyName;

  @NonNull
  public final AppCompatTextView tvCaptions;

  @NonNull
  public final AppCompatTextView tvLikeDisLike;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Unlike the other fields, this one is typed as a plain View, so callers must cast it to use any
   * widget-specific API.
   */
  @NonNull
  public final View view;

  /**
   * Bindable and protected, so a subclass setter can store the value and notify observers by the
   * variable's id.
   */
  @Bindable
  protected PostDetailActivity.CommentsAdapter mCommentsAdapter;

  /**
   * This holds the post model that the layout's expressions read. It stays null until its setter
   * stores a value.
   */
  @Bindable
  protected DataPostDetailModel mDataPostDetailModel;

  /**
   * The subclass supplies the views in this exact parameter order. Because eleven parameters share
   * the AppCompatImageView type and six share AppCompatTextView, a swapped argument would compile
   * but wire the wrong view.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProfileName, AppCompatEditText etComment, AppCompatImageView imgBaby,
      ShapeableImageView imgBabyProfile, AppCompatImageView imgBack,
      AppCompatImageView imgDeletePost, AppCompatImageView imgFB, AppCompatImageView imgFavourite,
      AppCompatImageView imgInsta, AppCompatImageView imgLeaderboard, AppCompatImageView imgSend,
      AppCompatImageView imgShare, ShapeableImageView imgUserProfile,
      AppCompatImageView imgWhatsApp, ConstraintLayout layComment,
      LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination,
      ConstraintLayout layTexts, ConstraintLayout layToolBar, ConstraintLayout layTop,
      RecyclerView rvComments, AppCompatTextView tvBabyName, AppCompatTextView tvCaptions,
      AppCompatTextView tvLikeDisLike, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvUserName, View view) {
    // The root and the number of observed local fields go to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProfileName = cardProfileName;
    this.etComment = etComment;
    this.imgBaby = imgBaby;
    this.imgBabyProfile = imgBabyProfile;
    this.imgBack = imgBack;
    this.imgDeletePost = imgDeletePost;
    this.imgFB = imgFB;
    this.imgFavourite = imgFavourite;
    this.imgInsta = imgInsta;
    this.imgLeaderboard = imgLeaderboard;
    this.imgSend = imgSend;
    this.imgShare = imgShare;
    this.imgUserProfile = imgUserProfile;
    this.imgWhatsApp = imgWhatsApp;
    this.layComment = layComment;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.layTexts = layTexts;
    this.layToolBar = layToolBar;
    this.layTop = layTop;
    this.rvComments = rvComments;
    this.tvBabyName = tvBabyName;
    this.tvCaptions = tvCaptions;
    this.tvLikeDisLike = tvLikeDisLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Abstract; the implementation decides how the new adapter is recorded and when it reaches the
   * comments list.
   */
  public abstract void setCommentsAdapter(
      @Nullable PostDetailActivity.CommentsAdapter commentsAdapter);

  /**
   * Returns the stored field as is; it is null until a value has been set.
   */
  @Nullable
  public PostDetailActivity.CommentsAdapter getCommentsAdapter() {
    return mCommentsAdapter;
  }

  /**
   * Abstract; accepts null, so an implementation must cope with clearing the model.
   */
  public abstract void setDataPostDetailModel(@Nullable DataPostDetailModel dataPostDetailModel);

  @Nullable
  public DataPostDetailModel getDataPostDetailModel() {
    // Gives back the last stored model without copying it.
    return mDataPostDetailModel;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. The component argument is
    // passed through to the library.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone inflate with no parent; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_post_detail; the library's generic result is cast to
    // this type.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
