/*
 * Declares the typed binding for the row_challenge_post_list layout. It holds final references to
 * the row's views, from the baby and user images and share icons to the comment block and count
 * labels. It also holds two bindable properties: a baby age string and a DataPostModel. The
 * constructor copies the views it receives, by position, into same-named fields, so a subclass
 * must pass them in exactly that order. The setters are abstract and the getters return the stored
 * fields. The static inflate and bind overloads lead to ViewDataBinding.inflateInternal or the
 * base bind call with R.layout.row_challenge_post_list, using
 * DataBindingUtil.getDefaultComponent() when none is passed.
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

import com.zenvara.R;
import com.zenvara.babycontest.model.DataPostModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowChallengePostListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view
   * instance for the binding's whole lifetime.
   */
  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final AppCompatImageView imgBaby;

  @NonNull
  public final ShapeableImageView imgBabyProfile;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgCommentUserProfile;

  @NonNull
  public final AppCompatImageView imgFB;

  @NonNull
  public final AppCompatImageView imgFavourite;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final ConstraintLayout layComment;

  @NonNull
  public final ConstraintLayout layImages;

  @NonNull
  public final LinearLayout layTexts;

  @NonNull
  public final AppCompatTextView tvBabyAge;

  @NonNull
  public final AppCompatTextView tvBabyName;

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

  /**
   * view and viewBottom are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Backing field for the mBabyAge variable. The property name keeps its leading m, so its
   * accessors are setMBabyAge and getMBabyAge.
   */
  @Bindable
  protected String mMBabyAge;

  /**
   * Backing field for dataPostModel; null until setDataPostModel runs.
   */
  @Bindable
  protected DataPostModel mDataPostModel;

  /**
   * The parameters are positional: swapping two views of the same type, such as two
   * AppCompatTextView labels, would still compile but wire the wrong widgets to the fields.
   */
  protected RowChallengePostListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardTop, AppCompatImageView imgBaby,
      ShapeableImageView imgBabyProfile, AppCompatImageView imgComment,
      ShapeableImageView imgCommentUserProfile, AppCompatImageView imgFB,
      AppCompatImageView imgFavourite, AppCompatImageView imgInsta, AppCompatImageView imgShare,
      ShapeableImageView imgUserProfile, AppCompatImageView imgWhatsApp,
      ConstraintLayout layComment, ConstraintLayout layImages, LinearLayout layTexts,
      AppCompatTextView tvBabyAge, AppCompatTextView tvBabyName, AppCompatTextView tvCaptions,
      AppCompatTextView tvComment, AppCompatTextView tvCommentUserName,
      AppCompatTextView tvCommentsCounts, AppCompatTextView tvLikeDisLike,
      AppCompatTextView tvTime, AppCompatTextView tvUserName, View view, View viewBottom) {
    // Hands the observed-field count to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.imgBaby = imgBaby;
    this.imgBabyProfile = imgBabyProfile;
    this.imgComment = imgComment;
    this.imgCommentUserProfile = imgCommentUserProfile;
    this.imgFB = imgFB;
    this.imgFavourite = imgFavourite;
    this.imgInsta = imgInsta;
    this.imgShare = imgShare;
    this.imgUserProfile = imgUserProfile;
    this.imgWhatsApp = imgWhatsApp;
    this.layComment = layComment;
    this.layImages = layImages;
    this.layTexts = layTexts;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyName = tvBabyName;
    this.tvCaptions = tvCaptions;
    this.tvComment = tvComment;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCommentsCounts = tvCommentsCounts;
    this.tvLikeDisLike = tvLikeDisLike;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementers store the age string and mark the binding dirty, so the next rebind reads it.
   */
  public abstract void setMBabyAge(@Nullable String mBabyAge);

  @Nullable
  public String getMBabyAge() {
    return mMBabyAge;
  }

  /**
   * Implementers store the post model and mark the binding dirty, the same way as the age setter.
   */
  public abstract void setDataPostModel(@Nullable DataPostModel dataPostModel);

  @Nullable
  public DataPostModel getDataPostModel() {
    return mDataPostModel;
  }

  @NonNull
  public static RowChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_challenge_post_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_challenge_post_list and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<RowChallengePostListBinding>inflateInternal(inflater, R.layout.row_challenge_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChallengePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_challenge_post_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the row unattached; the caller adds its root to a
    // container.
    return ViewDataBinding.<RowChallengePostListBinding>inflateInternal(inflater, R.layout.row_challenge_post_list, null, false, component);
  }

  public static RowChallengePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowChallengePostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match how view was inflated, otherwise the cast fails.
    return (RowChallengePostListBinding)bind(component, view, R.layout.row_challenge_post_list);
  }
}
