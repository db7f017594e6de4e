/*
 * Gives typed access to the one image view of the layout_pager_item layout. Each inflate and bind
 * overload ends in ViewDataBinding, which inflates or maps the layout and builds a concrete
 * subclass; that subclass hands the image view to the protected constructor.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class LayoutPagerItemBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, the slot of the layout's root, so this view is
   * the root itself.
   */
  @NonNull
  public final AppCompatImageView imgUserDesign;

  protected LayoutPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgUserDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserDesign = imgUserDesign;
  }

  @NonNull
  public static LayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPagerItemBinding>inflateInternal(inflater, R.layout.layout_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPagerItemBinding>inflateInternal(inflater, R.layout.layout_pager_item, null, false, component);
  }

  public static LayoutPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_pager_item.
    return (LayoutPagerItemBinding)bind(component, view, R.layout.layout_pager_item);
  }
}
