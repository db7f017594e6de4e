/*
 * Gives typed access to the row_status_thumbnail layout: a ConstraintLayout, layThumbnail, and an
 * image view, imgThumbnail. The layout has no bindable variables. The inflate overloads inflate
 * the layout and bind wraps one that is already inflated; both return the implementation the data
 * binding runtime chooses. Both fields are fixed at construction, and since nothing is bound,
 * callers set content on them directly.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowStatusThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * This is not the layout root; the root is a separate FrameLayout that the implementation holds.
   */
  @NonNull
  public final ConstraintLayout layThumbnail;

  protected RowStatusThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgThumbnail, ConstraintLayout layThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.layThumbnail = layThumbnail;
  }

  @NonNull
  public static RowStatusThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStatusThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowStatusThumbnailBinding>inflateInternal(inflater, R.layout.row_status_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static RowStatusThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStatusThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<RowStatusThumbnailBinding>inflateInternal(inflater, R.layout.row_status_thumbnail, null, false, component);
  }

  public static RowStatusThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStatusThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_status_thumbnail layout for the runtime to map
    // it to this binding type.
    return (RowStatusThumbnailBinding)bind(component, view, R.layout.row_status_thumbnail);
  }
}
