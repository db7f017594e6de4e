/*
 * Gives typed access to six views of the layout_payment_dialog layout: a title text view, a
 * Material checkbox, and a LinearLayout and a text view for each of the negative and positive
 * sides. Every inflate and bind overload reaches ViewDataBinding, which inflates or maps the
 * layout and builds a concrete subclass. That subclass passes the found views to the protected
 * constructor, which keeps them in final fields.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class LayoutPaymentDialogBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final MaterialCheckBox chkBoxCoin;

  @NonNull
  public final LinearLayout layNegative;

  @NonNull
  public final LinearLayout layPositive;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  protected LayoutPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox chkBoxCoin, LinearLayout layNegative, LinearLayout layPositive,
      AppCompatTextView tvDialogTitle, AppCompatTextView tvNegative, AppCompatTextView tvPositive) {
    // Must precede the assignments; the local field count sets how many observable fields
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBoxCoin = chkBoxCoin;
    this.layNegative = layNegative;
    this.layPositive = layPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root; a null root gives no parent
    // layout parameters.
    return ViewDataBinding.<LayoutPaymentDialogBinding>inflateInternal(inflater, R.layout.layout_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutPaymentDialogBinding>inflateInternal(inflater, R.layout.layout_payment_dialog, null, false, component);
  }

  public static LayoutPaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_payment_dialog.
    return (LayoutPaymentDialogBinding)bind(component, view, R.layout.layout_payment_dialog);
  }
}
