/*
 * Typed view access for the update-app dialog layout: an image, a message text view, and positive
 * and negative actions, each made of a LinearLayout with its own text view. The protected
 * constructor assigns all six fields exactly once. The static inflate overloads create
 * layout_update_app_dialog and the bind overloads wrap an existing view of it. Overloads without a
 * component obtain DataBindingUtil's default and forward it.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutUpdateAppDialogBinding extends ViewDataBinding {
  /**
   * Dialog image. Like every field here, it is final and non-null once constructed.
   */
  @NonNull
  public final AppCompatImageView imgDialog;

  /**
   * Container for the negative action. tvNegative is the matching label.
   */
  @NonNull
  public final LinearLayout layNegative;

  /**
   * Container for the positive action, paired with the tvPositive label.
   */
  @NonNull
  public final LinearLayout layPositive;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass its views in exactly
   * this order.
   */
  protected LayoutUpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgDialog, LinearLayout layNegative, LinearLayout layPositive, AppCompatTextView tvMessage, AppCompatTextView tvNegative, AppCompatTextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialog = imgDialog;
    this.layNegative = layNegative;
    this.layPositive = layPositive;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static LayoutUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_update_app_dialog and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<LayoutUpdateAppDialogBinding>inflateInternal(inflater, R.layout.layout_update_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, for content that the caller places itself.
    return ViewDataBinding.<LayoutUpdateAppDialogBinding>inflateInternal(inflater, R.layout.layout_update_app_dialog, null, false, component);
  }

  public static LayoutUpdateAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from layout_update_app_dialog.
    return (LayoutUpdateAppDialogBinding)bind(component, view, R.layout.layout_update_app_dialog);
  }
}
