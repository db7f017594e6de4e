/*
 * Declares the typed handle for the row_winners layout. It holds eleven views: a
 * ShapeableImageView, four AppCompatImageViews, five text views and one plain view. It also holds
 * two bindable inputs, a Winners record and a Boolean trophy switch. The inflate and bind
 * factories build an instance for that layout, and the abstract setters hand the inputs to the
 * concrete subclass, which decides how they reach the views. Factories without a component
 * argument forward to the versions that take one and pass the default binding component.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.Winners;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowWinnersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgBaby;

  @NonNull
  public final AppCompatImageView imgFBCount;

  @NonNull
  public final AppCompatImageView imgInstaCount;

  @NonNull
  public final AppCompatImageView imgLikesCount;

  @NonNull
  public final AppCompatImageView imgTrophy;

  @NonNull
  public final AppCompatTextView tvBabyName;

  @NonNull
  public final AppCompatTextView tvFBCount;

  @NonNull
  public final AppCompatTextView tvInstaCount;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final View view;

  /**
   * The bindable inputs are kept here for the getters, which return the last value set, or null
   * before any setter runs.
   */
  @Bindable
  protected Winners mWinners;

  @Bindable
  protected Boolean mIsShowTrophy;

  /**
   * The view parameters must come in exactly this order, because the subclass pulls each one from
   * a fixed slot of its bindings array.
   */
  protected RowWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgBaby, AppCompatImageView imgFBCount, AppCompatImageView imgInstaCount,
      AppCompatImageView imgLikesCount, AppCompatImageView imgTrophy, AppCompatTextView tvBabyName,
      AppCompatTextView tvFBCount, AppCompatTextView tvInstaCount, AppCompatTextView tvLikesCount,
      AppCompatTextView tvRank, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaby = imgBaby;
    this.imgFBCount = imgFBCount;
    this.imgInstaCount = imgInstaCount;
    this.imgLikesCount = imgLikesCount;
    this.imgTrophy = imgTrophy;
    this.tvBabyName = tvBabyName;
    this.tvFBCount = tvFBCount;
    this.tvInstaCount = tvInstaCount;
    this.tvLikesCount = tvLikesCount;
    this.tvRank = tvRank;
    this.view = view;
  }

  public abstract void setWinners(@Nullable Winners winners);

  @Nullable
  public Winners getWinners() {
    return mWinners;
  }

  public abstract void setIsShowTrophy(@Nullable Boolean isShowTrophy);

  @Nullable
  public Boolean getIsShowTrophy() {
    return mIsShowTrophy;
  }

  @NonNull
  public static RowWinnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.row_winners lets the base class inflate that layout and return the binding
    // registered for it.
    return ViewDataBinding.<RowWinnersBinding>inflateInternal(inflater, R.layout.row_winners, root, attachToRoot, component);
  }

  @NonNull
  public static RowWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<RowWinnersBinding>inflateInternal(inflater, R.layout.row_winners, null, false, component);
  }

  @NonNull
  public static RowWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row_winners view instead of inflating a new one.
    return (RowWinnersBinding)bind(component, view, R.layout.row_winners);
  }
}
