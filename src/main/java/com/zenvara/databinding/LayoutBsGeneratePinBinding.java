/*
 * Gives typed access to the PIN entry, confirm-PIN entry and two text views of the generate-PIN
 * bottom sheet. The static inflate and bind helpers supply this layout's resource id and delegate
 * to ViewDataBinding. No bindable variables are declared, so the binding only holds view
 * references.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutBsGeneratePinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvPinDesc;

  /**
   * The subclass passes the views already resolved. etConfirmPin precedes etPin in this list, so
   * the argument order matters.
   */
  protected LayoutBsGeneratePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etConfirmPin, TextInputEditText etPin, AppCompatTextView tvGenerate,
      AppCompatTextView tvPinDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
    this.tvGenerate = tvGenerate;
    this.tvPinDesc = tvPinDesc;
  }

  @NonNull
  public static LayoutBsGeneratePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGeneratePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit binding component may be passed here. The non-deprecated overloads pass
    // DataBindingUtil's default one.
    return ViewDataBinding.<LayoutBsGeneratePinBinding>inflateInternal(inflater, R.layout.layout_bs_generate_pin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsGeneratePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGeneratePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutBsGeneratePinBinding>inflateInternal(inflater, R.layout.layout_bs_generate_pin, null, false, component);
  }

  @NonNull
  public static LayoutBsGeneratePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGeneratePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from layout_bs_generate_pin.
    return (LayoutBsGeneratePinBinding)bind(component, view, R.layout.layout_bs_generate_pin);
  }
}
