/*
 * Declares the typed binding for the user baby leaderboard row layout. It holds the two bindable
 * variables and eleven public view references, and the concrete subclass fills these through the
 * constructor and implements both setters. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those resolve the binding
 * through ViewDataBinding against row_leader_board_user_baby_list.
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
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.BabyLeaderboard;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowLeaderBoardUserBabyListBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BabyLeaderboard mBabyLeaderboard;
  /**
   * Boxed, so it can be null; the subclass treats null as false and hides the trophy.
   */
  @Bindable
  protected Boolean mIsShowTrophy;

  // views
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
   * Stores the view references exactly as given. The subclass casts each one from its slot in the
   * mapped bindings array, in this parameter order.
   */
  @SuppressWarnings("unchecked")
  protected RowLeaderBoardUserBabyListBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount
      , ShapeableImageView imgBaby
      , AppCompatImageView imgFBCount
      , AppCompatImageView imgInstaCount
      , AppCompatImageView imgLikesCount
      , AppCompatImageView imgTrophy
      , LinearLayout layLikes
      , AppCompatTextView tvBabyName
      , AppCompatTextView tvFBCount
      , AppCompatTextView tvInstaCount
      , AppCompatTextView tvLikesCount
      , AppCompatTextView tvRank
  ) {
    super(bindingComponent, root, localFieldCount);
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

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; views update on
   * the next binding pass, not inside this call.
   */
  public abstract void setBabyLeaderboard(@Nullable BabyLeaderboard babyLeaderboard);

  @Nullable
  public BabyLeaderboard getBabyLeaderboard() {
    return mBabyLeaderboard;
  }

  public abstract void setIsShowTrophy(@Nullable Boolean isShowTrophy);

  @Nullable
  public Boolean getIsShowTrophy() {
    return mIsShowTrophy;
  }

  @NonNull
  public static RowLeaderBoardUserBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies layout parameters, and the new view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeaderBoardUserBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id must be the one this class binds, or the returned object would not be this
    // type.
    return androidx.databinding.ViewDataBinding.<RowLeaderBoardUserBabyListBinding>inflateInternal(inflater, R.layout.row_leader_board_user_baby_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLeaderBoardUserBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeaderBoardUserBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return androidx.databinding.ViewDataBinding.<RowLeaderBoardUserBabyListBinding>inflateInternal(inflater, R.layout.row_leader_board_user_baby_list, null, false, bindingComponent);
  }

  @NonNull
  public static RowLeaderBoardUserBabyListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeaderBoardUserBabyListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a binding of this class.
    return (RowLeaderBoardUserBabyListBinding)bind(bindingComponent, view, R.layout.row_leader_board_user_baby_list);
  }
}
