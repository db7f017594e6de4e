/*
 * Gives typed access to eleven views of the layout_pop_up_sort layout: four text views named dot1
 * to dot4, four RelativeLayouts named all, active, successful and failed, and three plain Views.
 * Each inflate and bind overload reaches ViewDataBinding, which inflates or maps the layout and
 * builds a concrete subclass that passes the found views to the protected constructor. The
 * constructor stores them in final fields that callers read directly.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class LayoutPopUpSortBinding extends ViewDataBinding {
  /**
   * dot1 to dot4 are bare text views; nothing in this class ties any of them to a particular
   * RelativeLayout.
   */
  @NonNull
  public final AppCompatTextView dot1;

  @NonNull
  public final AppCompatTextView dot2;

  @NonNull
  public final AppCompatTextView dot3;

  @NonNull
  public final AppCompatTextView dot4;

  @NonNull
  public final RelativeLayout layActive;

  @NonNull
  public final RelativeLayout layAll;

  @NonNull
  public final RelativeLayout layFailed;

  @NonNull
  public final RelativeLayout laySuccessful;

  /**
   * These three are typed only as View, so no widget-specific methods are reachable through them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  protected LayoutPopUpSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dot1, AppCompatTextView dot2, AppCompatTextView dot3,
      AppCompatTextView dot4, RelativeLayout layActive, RelativeLayout layAll,
      RelativeLayout layFailed, RelativeLayout laySuccessful, View view, View view2, View view3) {
    // Runs before any field is set; the local field count tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.layActive = layActive;
    this.layAll = layAll;
    this.layFailed = layFailed;
    this.laySuccessful = laySuccessful;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static LayoutPopUpSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // lends its layout parameters.
    return ViewDataBinding.<LayoutPopUpSortBinding>inflateInternal(inflater, R.layout.layout_pop_up_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopUpSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root yields a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutPopUpSortBinding>inflateInternal(inflater, R.layout.layout_pop_up_sort, null, false, component);
  }

  public static LayoutPopUpSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopUpSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_pop_up_sort.
    return (LayoutPopUpSortBinding)bind(component, view, R.layout.layout_pop_up_sort);
  }
}
