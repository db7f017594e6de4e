/*
 * Binds the row_pending_status_list layout, exposing its selection checkbox, play-pause icon,
 * status image and progress bar. It has no bindable variables, so these views are filled by
 * whatever code holds the binding. All static inflate and bind methods pass the
 * row_pending_status_list layout id to ViewDataBinding. The component-less overloads supply
 * DataBindingUtil's default component.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowPendingStatusListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cBoxStatus;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * imgPlayPause and imgStatus share a type, so their argument order must be kept. The subclass
   * passes slot 3, then slot 1.
   */
  protected RowPendingStatusListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox cBoxStatus, AppCompatImageView imgPlayPause, AppCompatImageView imgStatus, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cBoxStatus = cBoxStatus;
    this.imgPlayPause = imgPlayPause;
    this.imgStatus = imgStatus;
    this.progressBar = progressBar;
  }

  @NonNull
  public static RowPendingStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowPendingStatusListBinding>inflateInternal(inflater, R.layout.row_pending_status_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowPendingStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so no container layout parameters are applied here.
    return ViewDataBinding.<RowPendingStatusListBinding>inflateInternal(inflater, R.layout.row_pending_status_list, null, false, component);
  }

  public static RowPendingStatusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingStatusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_pending_status_list.
    return (RowPendingStatusListBinding)bind(component, view, R.layout.row_pending_status_list);
  }
}
