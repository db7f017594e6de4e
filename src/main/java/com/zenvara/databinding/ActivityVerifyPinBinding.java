/*
 * Holds typed references to the PIN verification screen's three views (a forgot-PIN button, the
 * PIN entry field and a verify text view) and provides static factories for the
 * activity_verify_pin layout. The layout declares no binding variables, so there are no setters or
 * getters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvara.R;

public abstract class ActivityVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgotPin;

  @NonNull
  public final AppCompatEditText pinView;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * The subclass passes the views in declared order together with 0 observed fields.
   */
  protected ActivityVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnForgotPin, AppCompatEditText pinView, AppCompatTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPin = btnForgotPin;
    this.pinView = pinView;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root comes back detached.
   */
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, null, false, component);
  }

  public static ActivityVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view instead of inflating. The cast assumes that view's layout is
   * activity_verify_pin.
   */
  @Deprecated
  public static ActivityVerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPinBinding)bind(component, view, R.layout.activity_verify_pin);
  }
}
