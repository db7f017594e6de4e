/*
 * Typed access to the progress bar layout, exposing its message text view as tvMsg. Static inflate
 * overloads create the view tree from layout_progressbar, and bind overloads attach to an existing
 * tree. Overloads without a component resolve DataBindingUtil's default component and forward to
 * the variant that takes one. Subclasses provide the tvMsg instance through the protected
 * constructor.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutProgressbarBinding extends ViewDataBinding {
  /**
   * Non-null handle to the message text view, fixed at construction. Callers can set its text
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvMsg;

  protected LayoutProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, so tvMsg cannot change for the life of the binding.
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component, then inflates exactly as the component-taking overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot true adds the new view to that parent during
    // inflation.
    return ViewDataBinding.<LayoutProgressbarBinding>inflateInternal(inflater, R.layout.layout_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so layout params from a container are not applied.
    return ViewDataBinding.<LayoutProgressbarBinding>inflateInternal(inflater, R.layout.layout_progressbar, null, false, component);
  }

  public static LayoutProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding layout_progressbar. Passing a view from another layout would
    // make that cast fail.
    return (LayoutProgressbarBinding)bind(component, view, R.layout.layout_progressbar);
  }
}
