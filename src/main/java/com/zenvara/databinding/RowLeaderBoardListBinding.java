/*
 * Typed holder for a leaderboard row: eleven child views covering rank, image, name, trophy and
 * three count rows with icons. It also carries two bindable values, a Leaderboard and a nullable
 * Boolean for the trophy. Setters for both are abstract, so the implementing class handles storing
 * them and refreshing views; the getters return the protected fields. The static inflate and bind
 * overloads reach ViewDataBinding with the row_leader_board_list layout, using DataBindingUtil's
 * default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.Leaderboard;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowLeaderBoardListBinding extends ViewDataBinding {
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
  public final LinearLayout layLikes;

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

  /**
   * Boxed Boolean, so it has three states: true, false and null. It stays null until set, and code
   * that unboxes it must check for null first.
   */
  @Bindable
  protected Boolean mIsShowTrophy;

  /**
   * Null until a setter stores one.
   */
  @Bindable
  protected Leaderboard mLeaderboard;

  /**
   * Parameters run in alphabetical field order. The four AppCompatImageViews and five
   * AppCompatTextViews share types, so a caller that swaps two of them still compiles but binds
   * the wrong views.
   */
  protected RowLeaderBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgBaby, AppCompatImageView imgFBCount, AppCompatImageView imgInstaCount,
      AppCompatImageView imgLikesCount, AppCompatImageView imgTrophy, LinearLayout layLikes,
      AppCompatTextView tvBabyName, AppCompatTextView tvFBCount, AppCompatTextView tvInstaCount,
      AppCompatTextView tvLikesCount, AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaby = imgBaby;
    this.imgFBCount = imgFBCount;
    this.imgInstaCount = imgInstaCount;
    this.imgLikesCount = imgLikesCount;
    this.imgTrophy = imgTrophy;
    this.layLikes = layLikes;
    this.tvBabyName = tvBabyName;
    this.tvFBCount = tvFBCount;
    this.tvInstaCount = tvInstaCount;
    this.tvLikesCount = tvLikesCount;
    this.tvRank = tvRank;
  }

  public abstract void setLeaderboard(@Nullable Leaderboard leaderboard);

  @Nullable
  public Leaderboard getLeaderboard() {
    return mLeaderboard;
  }

  public abstract void setIsShowTrophy(@Nullable Boolean isShowTrophy);

  /**
   * Returns the boxed value as stored, which may be null.
   */
  @Nullable
  public Boolean getIsShowTrophy() {
    return mIsShowTrophy;
  }

  @NonNull
  public static RowLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_leader_board_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the row's root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_leader_board_list, null, false, bindingComponent);
  }

  @NonNull
  public static RowLeaderBoardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLeaderBoardListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a row_leader_board_list layout.
    return (RowLeaderBoardListBinding)bind(bindingComponent, view, R.layout.row_leader_board_list);
  }
}
