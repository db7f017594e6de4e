/*
 * Declares typed view handles and bindable variables for the activity_leaderboard layout. There
 * are sixteen view fields, two of which are nested bindings for included layouts, plus a Challenge
 * and two adapters from LeaderboardActivity. The abstract setters leave dirty tracking and view
 * updates to a subclass; the getters just return the protected fields that subclass assigns. Every
 * static inflate and bind method ends in inflateInternal or bind with
 * R.layout.activity_leaderboard. When no component is passed, DataBindingUtil's default component
 * is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.LeaderboardActivity;
import com.zenvara.babycontest.model.Challenge;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityLeaderboardBinding extends ViewDataBinding {
  /**
   * Holds the challenge that getChallenge returns; the subclass setter writes it, and the binding
   * pass reads its name and image URL.
   */
  @Bindable
  protected Challenge mChallenge;

  /**
   * Holds the adapter that getBabyListAdapter returns; the subclass attaches it to rvUserBaby
   * during binding.
   */
  @Bindable
  protected LeaderboardActivity.BabyListAdapter mBabyListAdapter;

  /**
   * Holds the adapter that getLeaderboardAdapter returns; the subclass attaches it to
   * rvLeaderboard during binding.
   */
  @Bindable
  protected LeaderboardActivity.LeaderboardAdapter mLeaderboardAdapter;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgChallengePhoto;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final ConstraintLayout layBabyRank;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final LinearLayout layChallenge;

  /**
   * This is a nested binding for the included empty-state layout, not a View, so its views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LinearLayout layParent;

  /**
   * This is a nested binding for the included pagination-progress layout, not a View.
   */
  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final RecyclerView rvUserBaby;

  @NonNull
  public final AppCompatTextView tvBabyRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopRanks;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes
   * 2, one for each nested binding. The view arguments are stored unchanged, in the order
   * received.
   */
  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, ShapeableImageView imgChallengePhoto,
      AppCompatImageView imgDown, AppCompatImageView imgInfo, ConstraintLayout layBabyRank,
      LinearLayout layBannerAd, LinearLayout layChallenge, LayoutEmptyViewBinding layEmptyView,
      LinearLayout layParent, LayoutProgressPaginationBinding layProgressPagination,
      ConstraintLayout layToolBar, RecyclerView rvLeaderboard, RecyclerView rvUserBaby,
      AppCompatTextView tvBabyRank, AppCompatTextView tvTitle, AppCompatTextView tvTopRanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgChallengePhoto = imgChallengePhoto;
    this.imgDown = imgDown;
    this.imgInfo = imgInfo;
    this.layBabyRank = layBabyRank;
    this.layBannerAd = layBannerAd;
    this.layChallenge = layChallenge;
    this.layEmptyView = layEmptyView;
    this.layParent = layParent;
    this.layProgressPagination = layProgressPagination;
    this.layToolBar = layToolBar;
    this.rvLeaderboard = rvLeaderboard;
    this.rvUserBaby = rvUserBaby;
    this.tvBabyRank = tvBabyRank;
    this.tvTitle = tvTitle;
    this.tvTopRanks = tvTopRanks;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views change on
   * the next binding pass, not during this call.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setBabyListAdapter(@Nullable LeaderboardActivity.BabyListAdapter babyListAdapter);

  @Nullable
  public LeaderboardActivity.BabyListAdapter getBabyListAdapter() {
    return mBabyListAdapter;
  }

  public abstract void setLeaderboardAdapter(@Nullable LeaderboardActivity.LeaderboardAdapter leaderboardAdapter);

  @Nullable
  public LeaderboardActivity.LeaderboardAdapter getLeaderboardAdapter() {
    return mLeaderboardAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated tree stays
   * detached.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_leaderboard and returns the binding typed to this class.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding that matches activity_leaderboard is created for the
    // view.
    return (ActivityLeaderboardBinding)bind(component, view, R.layout.activity_leaderboard);
  }
}
