/*
 * Declares the views and bindable values of a payment transaction history row: eight views located
 * in the layout, and seven values covering two colors, a transaction model and four display
 * strings. The fields hold the current values that the getters return. Each setter is abstract, so
 * the implementing class can store the value, flag it dirty and schedule a rebind. Creation goes
 * through the inflate and bind overloads, which all resolve to the same row layout id.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class RowPaymentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRenew;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCreatedAt;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvStartEndDate;

  /**
   * The colors are boxed Integers, so they can be null; the binding pass reads them through
   * safeUnbox.
   */
  @Bindable
  protected Integer mColorCardBG;

  @Bindable
  protected Integer mColorPaymentStatus;

  @Bindable
  protected com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel mPaymentTransactionHistoryModel;

  /**
   * The four string values are shown as given, because no formatting happens in the binding
   * itself.
   */
  @Bindable
  protected String mStrAmount;

  @Bindable
  protected String mStrPaymentStatus;

  @Bindable
  protected String mStrStartEndDate;

  @Bindable
  protected String mStrTCreatedAt;

  /**
   * Receives views already cast by the implementing class, so this parameter order must match the
   * order of the arguments in that class's super call.
   */
  protected RowPaymentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgRenew, ConstraintLayout layTop,
      ProgressBar progressBar, AppCompatTextView tvAmount, AppCompatTextView tvCreatedAt,
      AppCompatTextView tvDesc, AppCompatTextView tvPaymentStatus,
      AppCompatTextView tvStartEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRenew = imgRenew;
    this.layTop = layTop;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDesc = tvDesc;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvStartEndDate = tvStartEndDate;
  }

  /**
   * Left abstract so that the implementing class pairs the field write with its own dirty bit and
   * property notification.
   */
  public abstract void setColorCardBG(Integer colorCardBG);

  public Integer getColorCardBG() {
    return mColorCardBG;
  }

  public abstract void setPaymentTransactionHistoryModel(com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel paymentTransactionHistoryModel);

  public com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel getPaymentTransactionHistoryModel() {
    return mPaymentTransactionHistoryModel;
  }

  public abstract void setColorPaymentStatus(Integer colorPaymentStatus);

  public Integer getColorPaymentStatus() {
    return mColorPaymentStatus;
  }

  public abstract void setStrTCreatedAt(String strTCreatedAt);

  public String getStrTCreatedAt() {
    return mStrTCreatedAt;
  }

  public abstract void setStrStartEndDate(String strStartEndDate);

  public String getStrStartEndDate() {
    return mStrStartEndDate;
  }

  public abstract void setStrAmount(String strAmount);

  public String getStrAmount() {
    return mStrAmount;
  }

  public abstract void setStrPaymentStatus(String strPaymentStatus);

  public String getStrPaymentStatus() {
    return mStrPaymentStatus;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static RowPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<RowPaymentTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_payment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the returned root view.
    return ViewDataBinding.<RowPaymentTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_payment_transaction_history, null, false, component);
  }

  public static RowPaymentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view of this row layout and casts it to this
    // type.
    return (RowPaymentTransactionHistoryBinding)bind(component, view, R.layout.row_payment_transaction_history);
  }
}
