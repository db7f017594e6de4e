/*
 * Declares the typed handle for the row_wallet_transaction layout. It exposes two text views and
 * one plain view, plus two bindable inputs: a DataWalletModel and a ready-made amount string.
 * Callers get an instance from an inflate or bind factory and set both inputs through the abstract
 * setters. The concrete subclass then pushes those inputs into the views. Each factory without a
 * component argument forwards to its twin and passes the default binding component.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.walletdata.model.DataWalletModel;

public abstract class RowWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final View view;

  /**
   * The bindable inputs are kept here so the getters can return the last value passed to the
   * subclass setters. Both start as null.
   */
  @Bindable
  protected DataWalletModel mDataWalletModel;

  @Bindable
  protected String mFinalAmount;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass casts
   * the view arguments before passing them in.
   */
  protected RowWalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvDesc, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.view = view;
  }

  public abstract void setDataWalletModel(@Nullable DataWalletModel dataWalletModel);

  @Nullable
  public DataWalletModel getDataWalletModel() {
    return mDataWalletModel;
  }

  public abstract void setFinalAmount(@Nullable String finalAmount);

  @Nullable
  public String getFinalAmount() {
    return mFinalAmount;
  }

  @NonNull
  public static RowWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row_wallet_transaction layout id tells the base class which layout to inflate and which
    // binding class to return for it.
    return ViewDataBinding.<RowWalletTransactionBinding>inflateInternal(inflater, R.layout.row_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RowWalletTransactionBinding>inflateInternal(inflater, R.layout.row_wallet_transaction, null, false, component);
  }

  @NonNull
  public static RowWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_wallet_transaction instead of inflating a new one;
    // the layout id selects the matching binding.
    return (RowWalletTransactionBinding)bind(component, view, R.layout.row_wallet_transaction);
  }
}
