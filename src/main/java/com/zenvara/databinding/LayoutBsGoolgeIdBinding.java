/*
 * Abstract binding for layout_bs_goolge_id that exposes an image view and a LinearLayout as public
 * final fields and declares no bindable variables. The inflate overloads create the view tree from
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was
 * already inflated from it. Overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class LayoutBsGoolgeIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final LinearLayout layGoogleSignIn;

  /**
   * Stores the view references that the subclass constructor passes in; no checks are made here.
   */
  protected LayoutBsGoolgeIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGoogle, LinearLayout layGoogleSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoogle = imgGoogle;
    this.layGoogleSignIn = layGoogleSignIn;
  }

  @NonNull
  public static LayoutBsGoolgeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGoolgeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutBsGoolgeIdBinding>inflateInternal(inflater, R.layout.layout_bs_goolge_id, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsGoolgeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGoolgeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<LayoutBsGoolgeIdBinding>inflateInternal(inflater, R.layout.layout_bs_goolge_id, null, false, component);
  }

  public static LayoutBsGoolgeIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsGoolgeIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for layout_bs_goolge_id is a
    // LayoutBsGoolgeIdBinding.
    return (LayoutBsGoolgeIdBinding)bind(component, view, R.layout.layout_bs_goolge_id);
  }
}
