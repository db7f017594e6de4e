/*
 * Holds the two LinearLayout rows of the profile layout, layCamera and layGallery, as final
 * fields, with no bindable variables. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.layout_bs_profile, using either the given
 * component or DataBindingUtil's default. bind wraps an existing view of that layout.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class LayoutBsProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layCamera;

  @NonNull
  public final LinearLayout layGallery;

  /**
   * Both fields are assigned once, here, from views the subclass located in the inflated tree, and
   * are annotated as never null afterwards.
   */
  protected LayoutBsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layCamera, LinearLayout layGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCamera = layCamera;
    this.layGallery = layGallery;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever was set application-wide and may
   * be null.
   */
  @NonNull
  public static LayoutBsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsProfileBinding>inflateInternal(inflater, R.layout.layout_bs_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<LayoutBsProfileBinding>inflateInternal(inflater, R.layout.layout_bs_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_bs_profile, and no new views are created.
   */
  public static LayoutBsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsProfileBinding)bind(component, view, R.layout.layout_bs_profile);
  }
}
