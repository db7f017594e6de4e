/*
 * Gives typed access to the views of the payment transaction screen layout and holds one bindable
 * adapter variable, built on the data binding library's ViewDataBinding. The static inflate and
 * bind methods turn the layout resource into a binding and return it as this abstract type. The
 * adapter setter is abstract, and ActivityPaymentTransactionBindingImpl implements it: it stores
 * the value in the protected field and schedules a rebind. Callers inflate or bind first, then set
 * the adapter so the list can receive it.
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
import com.zenvara.paymenttransaction.PaymentTransactionActivity;

/**
 * Abstract, so every instance comes from inflate or bind. Each view field is final and assigned
 * once in the constructor, so a reference stays fixed for the life of the binding.
 */
public abstract class ActivityPaymentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * This is the binding of an included layout, not a View, so its widgets are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvPaymentTransactionList;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The field is protected so the subclass setter can write it; being Bindable, a change can be
   * announced to observers by the variable's id.
   */
  @Bindable
  protected PaymentTransactionActivity.PaymentTransactionAdapter mPaymentTransactionAdapter;

  /**
   * The subclass resolves each view and passes it in this parameter order. Swapping the two
   * AppCompatImageView or the two AppCompatTextView arguments would still compile but would wire
   * the wrong view.
   */
  protected ActivityPaymentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgSort,
      LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView,
      LayoutProgressPaginationBinding layProgressPagination, ConstraintLayout layToolBar,
      RecyclerView rvPaymentTransactionList, AppCompatTextView tvLabel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSort = imgSort;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.layToolBar = layToolBar;
    this.rvPaymentTransactionList = rvPaymentTransactionList;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setPaymentTransactionAdapter(
      @Nullable PaymentTransactionActivity.PaymentTransactionAdapter paymentTransactionAdapter);

  /**
   * Returns the stored field directly, so it gives null until the setter has run.
   */
  @Nullable
  public PaymentTransactionActivity.PaymentTransactionAdapter getPaymentTransactionAdapter() {
    return mPaymentTransactionAdapter;
  }

  @NonNull
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and otherwise behaves like the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if root is null, the layout
    // is inflated without parent layout params.
    return ViewDataBinding.<ActivityPaymentTransactionBinding>inflateInternal(inflater, R.layout.activity_payment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityPaymentTransactionBinding>inflateInternal(inflater, R.layout.activity_payment_transaction, null, false, component);
  }

  public static ActivityPaymentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_payment_transaction; the library's generic result is
    // cast to this type.
    return (ActivityPaymentTransactionBinding)bind(component, view, R.layout.activity_payment_transaction);
  }
}
