/*
 * Gives typed access to seven views of the layout_pop_up layout: two LinearLayouts, two image
 * views and two text views named for save and share, and one plain View. Every inflate and bind
 * overload reaches ViewDataBinding, which inflates or maps the layout and builds a concrete
 * subclass; the protected constructor then stores the views it is given in final fields.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class LayoutPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayout laySave;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View view;

  protected LayoutPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSave, AppCompatImageView imgShare, LinearLayout laySave,
      LinearLayout layShare, AppCompatTextView tvSave, AppCompatTextView tvShare, View view) {
    // The local field count passed here sets how many observable fields ViewDataBinding tracks;
    // the fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.laySave = laySave;
    this.layShare = layShare;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.view = view;
  }

  @NonNull
  public static LayoutPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutPopUpBinding>inflateInternal(inflater, R.layout.layout_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<LayoutPopUpBinding>inflateInternal(inflater, R.layout.layout_pop_up, null, false, component);
  }

  public static LayoutPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_pop_up.
    return (LayoutPopUpBinding)bind(component, view, R.layout.layout_pop_up);
  }
}
