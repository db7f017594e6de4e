/*
 * Gives typed access to a payment plan row's pay button and days text view. The binding is created
 * either by inflating the row layout or by attaching to a view that is already inflated. Every
 * inflate and bind overload funnels into the library's inflateInternal or bind with the same
 * layout id, adding the default binding component when the caller passes none.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final AppCompatTextView tvDays;

  protected RowPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, AppCompatTextView tvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tvDays = tvDays;
  }

  @NonNull
  public static RowPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<RowPaymentPlanBinding>inflateInternal(inflater, R.layout.row_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowPaymentPlanBinding>inflateInternal(inflater, R.layout.row_payment_plan, null, false, component);
  }

  public static RowPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (RowPaymentPlanBinding)bind(component, view, R.layout.row_payment_plan);
  }
}
