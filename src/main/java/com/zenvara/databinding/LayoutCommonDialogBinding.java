/*
 * Declares a view holder for the common dialog layout: an image, a title, negative and positive
 * rows each with a text label, and the wrap root. All are final fields, with no bindable
 * variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_common_dialog, using a given component or DataBindingUtil's default. bind wraps
 * an existing view of that layout.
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

public abstract class LayoutCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDialog;

  @NonNull
  public final LinearLayout layNegative;

  @NonNull
  public final LinearLayout layPositive;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Receives the seven views in the order the subclass casts them. Swapping two arguments of the
   * same type, such as tvNegative and tvPositive, would still compile but would wire the wrong
   * view to each field.
   */
  protected LayoutCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgDialog, LinearLayout layNegative, LinearLayout layPositive, AppCompatTextView tvDialogTitle, AppCompatTextView tvNegative, AppCompatTextView tvPositive, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialog = imgDialog;
    this.layNegative = layNegative;
    this.layPositive = layPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.wrap = wrap;
  }

  /**
   * Delegates with DataBindingUtil's default component, and attachToRoot decides whether the
   * dialog view is added to root at once.
   */
  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a tree with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_common_dialog without creating new views.
   */
  public static LayoutCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonDialogBinding)bind(component, view, R.layout.layout_common_dialog);
  }
}
