/*
 * Holds typed references to the two LinearLayouts of the rewarded-dialog layout and supplies the
 * static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_dialog_rewarded, and each bind overload ends in ViewDataBinding.bind. A caller
 * therefore either inflates a fresh view tree or attaches to one that is already inflated, and the
 * concrete subclass fills both fields from the mapped views.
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

public abstract class LayoutDialogRewardedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layOk;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Both fields are final and are set only here; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected LayoutDialogRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layOk, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layOk = layOk;
    this.wrap = wrap;
  }

  @NonNull
  public static LayoutDialogRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRewardedBinding>inflateInternal(inflater, R.layout.layout_dialog_rewarded, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the new tree unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<LayoutDialogRewardedBinding>inflateInternal(inflater, R.layout.layout_dialog_rewarded, null, false, component);
  }

  public static LayoutDialogRewardedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogRewardedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_dialog_rewarded.
    return (LayoutDialogRewardedBinding)bind(component, view, R.layout.layout_dialog_rewarded);
  }
}
