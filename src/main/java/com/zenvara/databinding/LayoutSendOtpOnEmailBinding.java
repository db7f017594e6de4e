/*
 * Static gateway to the OTP-by-email layout: the inflate overloads create layout_send_otp_on_email
 * and the bind overloads wrap an existing view of it. The component-less overloads obtain
 * DataBindingUtil's default component and pass it to the overloads that call ViewDataBinding. The
 * class holds no view fields or variables of its own.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutSendOtpOnEmailBinding extends ViewDataBinding {
  /**
   * The layout exposes no ids, so only the component, root and field count are passed up.
   */
  protected LayoutSendOtpOnEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSendOtpOnEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendOtpOnEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root as part of
    // inflation.
    return ViewDataBinding.<LayoutSendOtpOnEmailBinding>inflateInternal(inflater, R.layout.layout_send_otp_on_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSendOtpOnEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendOtpOnEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutSendOtpOnEmailBinding>inflateInternal(inflater, R.layout.layout_send_otp_on_email, null, false, component);
  }

  public static LayoutSendOtpOnEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendOtpOnEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from layout_send_otp_on_email for the cast to hold.
    return (LayoutSendOtpOnEmailBinding)bind(component, view, R.layout.layout_send_otp_on_email);
  }
}
