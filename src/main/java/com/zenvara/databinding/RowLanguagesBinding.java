/*
 * Typed holder for a language list row whose only view is a RadioButton, plus a bindable language
 * string. setLanguage is abstract, so the implementing class decides how the value reaches the
 * view. getLanguage just returns the stored field. The static inflate and bind overloads resolve
 * through ViewDataBinding with the row_languages layout, falling back to DataBindingUtil's default
 * component.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class RowLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLanguage;

  @Bindable
  protected String mLanguage;

  protected RowLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguage = rbLanguage;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static RowLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_languages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the row's root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_languages, null, false, bindingComponent);
  }

  @NonNull
  public static RowLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowLanguagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a row_languages layout.
    return (RowLanguagesBinding)bind(bindingComponent, view, R.layout.row_languages);
  }
}
