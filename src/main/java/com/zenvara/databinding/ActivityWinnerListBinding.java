/*
 * Holds typed references to the winner list screen's views and one bindable WinnerListAdapter, and
 * supplies static inflate and bind entry points for R.layout.activity_winner_list. Callers get an
 * instance from those factories and then call setWinnerListAdapter. The subclass stores the
 * adapter in mWinnerListAdapter and later sets it on rvWinners. The included empty-state layout
 * appears as a child binding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.WinnerListActivity;

public abstract class ActivityWinnerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * Child binding for the included empty-state layout; invalidation and lifecycle owner are
   * forwarded to it by the subclass.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final RecyclerView rvWinners;

  /**
   * Adapter last given to setWinnerListAdapter, null until set; read when the list is bound.
   */
  @Bindable
  protected WinnerListActivity.WinnerListAdapter mWinnerListAdapter;

  /**
   * Only assigns the views that the subclass located; _localFieldCount is the number of observed
   * child fields.
   */
  protected ActivityWinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgInfo, LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView, RecyclerView rvWinners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.rvWinners = rvWinners;
  }

  public abstract void setWinnerListAdapter(@Nullable WinnerListActivity.WinnerListAdapter winnerListAdapter);

  @Nullable
  public WinnerListActivity.WinnerListAdapter getWinnerListAdapter() {
    return mWinnerListAdapter;
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the activity_winner_list layout id.
    return ViewDataBinding.<ActivityWinnerListBinding>inflateInternal(inflater, R.layout.activity_winner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityWinnerListBinding>inflateInternal(inflater, R.layout.activity_winner_list, null, false, component);
  }

  public static ActivityWinnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_winner_list.
    return (ActivityWinnerListBinding)bind(component, view, R.layout.activity_winner_list);
  }
}
