/*
 * Exposes a MaterialCardView and a ViewPager2 from the pager dialog layout as final fields, along
 * with the static ways to obtain the binding. Each inflate overload loads
 * R.layout.layout_pager_dialog through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a tree that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutPagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardClose;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameters are in alphabetical order, cardClose then pager, and a subclass must pass its views
   * the same way; both fields are set once here.
   */
  protected LayoutPagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardClose, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.pager = pager;
  }

  @NonNull
  public static LayoutPagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only overload that can attach the result directly under a parent.
    return ViewDataBinding.<LayoutPagerDialogBinding>inflateInternal(inflater, R.layout.layout_pager_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<LayoutPagerDialogBinding>inflateInternal(inflater, R.layout.layout_pager_dialog, null, false, component);
  }

  public static LayoutPagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_pager_dialog.
    return (LayoutPagerDialogBinding)bind(component, view, R.layout.layout_pager_dialog);
  }
}
