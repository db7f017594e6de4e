/*
 * Gives typed access to row_reasons, whose only bound view, rbReason, is the MaterialRadioButton
 * at the layout's root. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated from it. The layout has no bindable variables, so
 * the class only exposes the button, which is set once in the constructor.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowReasonsBinding extends ViewDataBinding {
  /**
   * This is also the layout's root view, so getRoot returns this same button.
   */
  @NonNull
  public final MaterialRadioButton rbReason;

  protected RowReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton rbReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReason = rbReason;
  }

  @NonNull
  public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the button is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowReasonsBinding>inflateInternal(inflater, R.layout.row_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the button with no parent; the caller must attach it to a hierarchy.
    return ViewDataBinding.<RowReasonsBinding>inflateInternal(inflater, R.layout.row_reasons, null, false, component);
  }

  public static RowReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_reasons layout for the runtime to map it to
    // this binding type.
    return (RowReasonsBinding)bind(component, view, R.layout.row_reasons);
  }
}
