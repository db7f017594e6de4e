/*
 * Abstract binding for layout_bs_language_sticky whose only view reference is tvApply; it has no
 * bindable variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutBsLanguageStickyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvApply;

  /**
   * The subclass passes in the root view as tvApply, so this field and the binding root are the
   * same view.
   */
  protected LayoutBsLanguageStickyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
  }

  @NonNull
  public static LayoutBsLanguageStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves the same as the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsLanguageStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<LayoutBsLanguageStickyBinding>inflateInternal(inflater, R.layout.layout_bs_language_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsLanguageStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsLanguageStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<LayoutBsLanguageStickyBinding>inflateInternal(inflater, R.layout.layout_bs_language_sticky, null, false, component);
  }

  public static LayoutBsLanguageStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsLanguageStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for layout_bs_language_sticky is this type.
    return (LayoutBsLanguageStickyBinding)bind(component, view, R.layout.layout_bs_language_sticky);
  }
}
