/*
 * Declares a view holder for the payment plan layout. It keeps the progress bar, the list, the
 * title and the wrap root as final fields, plus one bindable adapter variable. Callers get an
 * instance through the inflate or bind factories, which all route through ViewDataBinding with
 * R.layout.layout_bs_payment_plan. The concrete subclass supplies the adapter setter and pushes
 * the adapter into the list.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.adapters.PaymentPlanAdapter;

public abstract class LayoutBsPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentPlan;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout wrap;

  @Bindable
  protected PaymentPlanAdapter mPaymentPlanAdapter;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount sizes the
   * library's table of observed fields, and the subclass shown passes zero.
   */
  protected LayoutBsPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rvPaymentPlan, AppCompatTextView tvTitle, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvPaymentPlan = rvPaymentPlan;
    this.tvTitle = tvTitle;
    this.wrap = wrap;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the list picks up the
   * adapter on the next pass rather than at once.
   */
  public abstract void setPaymentPlanAdapter(@Nullable PaymentPlanAdapter paymentPlanAdapter);

  @Nullable
  public PaymentPlanAdapter getPaymentPlanAdapter() {
    return mPaymentPlanAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the new views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBsPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsPaymentPlanBinding>inflateInternal(inflater, R.layout.layout_bs_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach set to false, the returned root view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<LayoutBsPaymentPlanBinding>inflateInternal(inflater, R.layout.layout_bs_payment_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and the
   * deprecated overload casts the result to this type.
   */
  public static LayoutBsPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsPaymentPlanBinding)bind(component, view, R.layout.layout_bs_payment_plan);
  }
}
