/*
 * Abstract binding for activity_otp. It exposes five non-null views (a resend button, an edit text
 * and three text views), which the subclass constructor fills. The static inflate and bind
 * factories all resolve to R.layout.activity_otp. They differ only in whether a parent, an attach
 * flag or a DataBindingComponent is supplied.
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

public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * MaterialButton needs a MaterialComponents-based theme on the inflating context, or inflating
   * the layout fails.
   */
  @NonNull
  public final MaterialButton btnResendOtp;

  @NonNull
  public final AppCompatEditText pinView;

  @NonNull
  public final AppCompatTextView tvSentOTPTitle;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * The subclass passes views already cast from their mapped slots; the fields are final and set
   * once here.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnResendOtp, AppCompatEditText pinView, AppCompatTextView tvSentOTPTitle, AppCompatTextView tvTimer, AppCompatTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.pinView = pinView;
    this.tvSentOTPTitle = tvSentOTPTitle;
    this.tvTimer = tvTimer;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root, but the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the XML root's layout_* attributes unapplied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_otp layout; the layout id picks the mapper entry
    // that builds the concrete binding.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
