/*
 * Declares typed references to the challenge post list screen's views, including a
 * swipe-to-refresh container, search views and two included layouts. It also holds a bindable
 * ChallengePostAdapter whose setter a subclass supplies. Instances come from the inflate
 * overloads, which inflate activity_challenge_post_list, or from bind on an existing view. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvara.R;
import com.zenvara.babycontest.ChallengePostListActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityChallengePostListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgLeaderboard;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * Both includes are exposed as their own bindings, so their views are reached through
   * layEmptyView and layProgressPagination.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvChallengePost;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvParticipate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last adapter passed to the subclass setter; getChallengePostAdapter returns it, and
   * it is null before any set.
   */
  @Bindable
  protected ChallengePostListActivity.ChallengePostAdapter mChallengePostAdapter;

  /**
   * Arguments are stored as given; the subclass must pass its array slots in this same order,
   * since several parameters share a type and a swap would still compile.
   */
  protected ActivityChallengePostListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardSearch, AppCompatEditText etSearch,
      AppCompatImageView imgBack, AppCompatImageView imgClose, AppCompatImageView imgLeaderboard,
      AppCompatImageView imgSearch, LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView,
      LayoutProgressPaginationBinding layProgressPagination, ConstraintLayout layToolBar,
      RecyclerView rvChallengePost, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvParticipate, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgLeaderboard = imgLeaderboard;
    this.imgSearch = imgSearch;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.layToolBar = layToolBar;
    this.rvChallengePost = rvChallengePost;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvParticipate = tvParticipate;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the adapter, sets a dirty bit and requests a rebind that passes it
   * to rvChallengePost.
   */
  public abstract void setChallengePostAdapter(
      @Nullable ChallengePostListActivity.ChallengePostAdapter challengePostAdapter);

  @Nullable
  public ChallengePostListActivity.ChallengePostAdapter getChallengePostAdapter() {
    return mChallengePostAdapter;
  }

  /**
   * A parent with attachToRoot false supplies layout params only; the view is not added to it.
   */
  @NonNull
  public static ActivityChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengePostListBinding>inflateInternal(inflater, R.layout.activity_challenge_post_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller adds the root view itself.
   */
  @NonNull
  public static ActivityChallengePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengePostListBinding>inflateInternal(inflater, R.layout.activity_challenge_post_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_challenge_post_list and casts the result to this
   * type.
   */
  public static ActivityChallengePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengePostListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChallengePostListBinding)bind(component, view, R.layout.activity_challenge_post_list);
  }
}
