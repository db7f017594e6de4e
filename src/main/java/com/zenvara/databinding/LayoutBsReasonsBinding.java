/*
 * Holds the list and the wrap root of the reasons layout as final fields, with no bindable
 * variables. All inflate overloads pass R.layout.layout_bs_reasons to
 * ViewDataBinding.inflateInternal, using either a supplied component or DataBindingUtil's default.
 * bind wraps an already inflated view, and any adapter for rvReasons has to be set directly on the
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;

public abstract class LayoutBsReasonsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final LinearLayout wrap;

  /**
   * wrap is the layout's root view and rvReasons is the list inside it. Both are assigned once and
   * kept for the life of the binding.
   */
  protected LayoutBsReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvReasons, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReasons = rvReasons;
    this.wrap = wrap;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static LayoutBsReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsReasonsBinding>inflateInternal(inflater, R.layout.layout_bs_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsReasonsBinding>inflateInternal(inflater, R.layout.layout_bs_reasons, null, false, component);
  }

  /**
   * Used for a view already inflated from layout_bs_reasons, and the deprecated overload below
   * casts the result to this type.
   */
  public static LayoutBsReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsReasonsBinding)bind(component, view, R.layout.layout_bs_reasons);
  }
}
