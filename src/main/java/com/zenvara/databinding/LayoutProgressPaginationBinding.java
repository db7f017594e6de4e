/*
 * Entry point for the pagination progress layout. Its static methods either inflate
 * layout_progress_pagination or bind an existing view of it, and each hands back the typed
 * binding. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overload that takes one, which calls into ViewDataBinding. The class exposes no
 * child views or variables, only the root held by ViewDataBinding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutProgressPaginationBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no child views by id.
   */
  protected LayoutProgressPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProgressPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null there is
    // no parent to attach to.
    return ViewDataBinding.<LayoutProgressPaginationBinding>inflateInternal(inflater, R.layout.layout_progress_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<LayoutProgressPaginationBinding>inflateInternal(inflater, R.layout.layout_progress_pagination, null, false, component);
  }

  public static LayoutProgressPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_progress_pagination.
    return (LayoutProgressPaginationBinding)bind(component, view, R.layout.layout_progress_pagination);
  }
}
