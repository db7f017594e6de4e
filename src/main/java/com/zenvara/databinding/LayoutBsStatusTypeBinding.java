/*
 * Holds the two LinearLayout rows of the status type layout, layImage and layVideo, as final
 * fields, with no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_bs_status_type. bind wraps an existing view
 * of that layout instead of creating one.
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

public abstract class LayoutBsStatusTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layVideo;

  /**
   * Both rows come from the subclass's lookup, and the root view itself is kept only by the
   * subclass.
   */
  protected LayoutBsStatusTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layImage, LinearLayout layVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layImage = layImage;
    this.layVideo = layVideo;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
   * tree is added to root immediately.
   */
  @NonNull
  public static LayoutBsStatusTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsStatusTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsStatusTypeBinding>inflateInternal(inflater, R.layout.layout_bs_status_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsStatusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsStatusTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutBsStatusTypeBinding>inflateInternal(inflater, R.layout.layout_bs_status_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_bs_status_type, so no views are created.
   */
  public static LayoutBsStatusTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsStatusTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsStatusTypeBinding)bind(component, view, R.layout.layout_bs_status_type);
  }
}
