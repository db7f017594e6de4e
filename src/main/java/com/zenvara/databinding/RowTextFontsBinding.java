/*
 * Binds the row_text_fonts layout to a text view and a plain view, with no bindable variables.
 * Static inflate overloads load the layout by id through ViewDataBinding, and bind overloads wrap
 * a view that is already inflated. The overloads without a component use DataBindingUtil's default
 * one.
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

public abstract class RowTextFontsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTextFont;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFont;

  protected RowTextFontsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTextFont, View viewFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextFont = tvTextFont;
    this.viewFont = viewFont;
  }

  @NonNull
  public static RowTextFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowTextFontsBinding>inflateInternal(inflater, R.layout.row_text_fonts, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, no layout parameters are applied until the row is placed in a container.
    return ViewDataBinding.<RowTextFontsBinding>inflateInternal(inflater, R.layout.row_text_fonts, null, false, component);
  }

  public static RowTextFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTextFontsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for row_text_fonts being of this type.
    return (RowTextFontsBinding)bind(component, view, R.layout.row_text_fonts);
  }
}
