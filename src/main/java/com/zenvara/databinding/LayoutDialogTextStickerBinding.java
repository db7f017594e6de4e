/*
 * Base type for the text-sticker dialog layout, which exposes no view fields and is reached only
 * through its root. The inflate overloads pass R.layout.layout_dialog_text_sticker to
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * wrap a tree that is already inflated, and any overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDialogTextStickerBinding extends ViewDataBinding {
  /**
   * No views are passed up, so callers use getRoot() to reach the layout.
   */
  protected LayoutDialogTextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogTextStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTextStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutDialogTextStickerBinding>inflateInternal(inflater, R.layout.layout_dialog_text_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTextStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a tree with no parent that the caller must add itself.
    return ViewDataBinding.<LayoutDialogTextStickerBinding>inflateInternal(inflater, R.layout.layout_dialog_text_sticker, null, false, component);
  }

  public static LayoutDialogTextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_dialog_text_sticker.
    return (LayoutDialogTextStickerBinding)bind(component, view, R.layout.layout_dialog_text_sticker);
  }
}
