/*
 * Holds typed references to the views of the wallet screen layout and one bindable adapter, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Callers obtain an instance through inflate or bind, then pass a
 * WalletActivity.WalletAdapter to setWalletHeaderAdapter. The subclass stores that adapter in
 * mWalletHeaderAdapter and later places it on rvWalletTransactionList. The included empty-state
 * layout is exposed as its own child binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.walletdata.WalletActivity;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * Child binding for the included empty-state layout; the subclass forwards invalidation,
   * lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final RecyclerView rvWalletTransactionList;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Last adapter passed to setWalletHeaderAdapter, null until one is set; the subclass reads it
   * when it binds the list.
   */
  @Bindable
  protected WalletActivity.WalletAdapter mWalletHeaderAdapter;

  /**
   * Only stores views the subclass has already located; _localFieldCount tells the base class how
   * many observed child fields to track.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgInfo, AppCompatImageView ivCalender, LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView, RecyclerView rvWalletTransactionList, AppCompatTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.ivCalender = ivCalender;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.rvWalletTransactionList = rvWalletTransactionList;
    this.tvAmount = tvAmount;
  }

  public abstract void setWalletHeaderAdapter(@Nullable WalletActivity.WalletAdapter walletHeaderAdapter);

  @Nullable
  public WalletActivity.WalletAdapter getWalletHeaderAdapter() {
    return mWalletHeaderAdapter;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wallet through the data binding library, which returns the
    // subclass built for that layout.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached and without
    // container layout params.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_wallet; the cast assumes the
    // view really came from that layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
