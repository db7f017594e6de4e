/*
 * Exposes the image, container and name text of the row_filters layout, and holds one bindable
 * string, mFilterName, that the layout shows. Callers either inflate the layout or bind an
 * existing view through the static factories, then call setFilterName. The subclass implements
 * that setter to store the value and schedule a rebind, and getFilterName returns whatever was
 * stored last. Overloads without a component forward with the default binding component to the
 * deprecated ones, which pass R.layout.row_filters to ViewDataBinding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final AppCompatTextView tvFilterName;

  @Bindable
  protected String mFilterName;

  /**
   * The three views arrive in alphabetical field order, which need not match their slot order in
   * the mapped array.
   */
  protected RowFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFilter, LinearLayout layFilter, AppCompatTextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.layFilter = layFilter;
    this.tvFilterName = tvFilterName;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking it dirty and requesting a
   * rebind.
   */
  public abstract void setFilterName(@Nullable String filterName);

  @Nullable
  public String getFilterName() {
    // Returns the stored value even if the view has not been rebound yet; it is null until a name
    // is set.
    return mFilterName;
  }

  @NonNull
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFiltersBinding>inflateInternal(inflater, R.layout.row_filters, root, attachToRoot, component);
  }

  @NonNull
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFiltersBinding>inflateInternal(inflater, R.layout.row_filters, null, false, component);
  }

  public static RowFiltersBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must come from row_filters, as that
    // layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFiltersBinding)bind(component, view, R.layout.row_filters);
  }
}
