/*
 * Declares typed references to the challenge list screen's views and a bindable
 * ChallengeListAdapter, leaving its setter to a subclass that performs the binding. Instances come
 * from the inflate overloads, which inflate activity_challenge_list, or from bind on an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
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
import com.zenvara.babycontest.ChallengeListActivity;

public abstract class ActivityChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * The included layout is held as its own binding, not as a View; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvChallengeList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass setter and returned unchanged by getChallengeListAdapter; null until a
   * setter runs.
   */
  @Bindable
  protected ChallengeListActivity.ChallengeListAdapter mChallengeListAdapter;

  /**
   * The views are stored as given, and _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgInfo, LinearLayout layBannerAd,
      LayoutEmptyViewBinding layEmptyView, ConstraintLayout layToolBar, RecyclerView rvChallengeList,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.layToolBar = layToolBar;
    this.rvChallengeList = rvChallengeList;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the adapter, sets a dirty bit and requests a rebind that hands it to
   * rvChallengeList.
   */
  public abstract void setChallengeListAdapter(
      @Nullable ChallengeListActivity.ChallengeListAdapter challengeListAdapter);

  @Nullable
  public ChallengeListActivity.ChallengeListAdapter getChallengeListAdapter() {
    return mChallengeListAdapter;
  }

  /**
   * A parent with attachToRoot false lets LayoutInflater take layout params from it without adding
   * the view.
   */
  @NonNull
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_challenge_list; bind casts the result to this
   * type.
   */
  public static ActivityChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeListBinding)bind(component, view, R.layout.activity_challenge_list);
  }
}
