/*
 * Binds the row_text_colors layout to typed references for a card and a linear layout, with no
 * bindable variables. Static inflate overloads load the layout by id through ViewDataBinding, and
 * bind overloads attach to a view that is already inflated. The overloads without a component fall
 * back to the default component from DataBindingUtil.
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
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowTextColorsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardTextColors;

  @NonNull
  public final LinearLayout layCardTextColors;

  /**
   * Only stores the view references; the concrete subclass finds and casts them before calling
   * this.
   */
  protected RowTextColorsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardTextColors, LinearLayout layCardTextColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTextColors = cardTextColors;
    this.layCardTextColors = layCardTextColors;
  }

  @NonNull
  public static RowTextColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters, as with a plain
    // LayoutInflater.
    return ViewDataBinding.<RowTextColorsBinding>inflateInternal(inflater, R.layout.row_text_colors, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row carries no layout parameters until a container adds it.
    return ViewDataBinding.<RowTextColorsBinding>inflateInternal(inflater, R.layout.row_text_colors, null, false, component);
  }

  public static RowTextColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTextColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for row_text_colors being of this type.
    return (RowTextColorsBinding)bind(component, view, R.layout.row_text_colors);
  }
}
