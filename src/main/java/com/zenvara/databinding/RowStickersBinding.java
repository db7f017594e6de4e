/*
 * Gives typed access to imgSticker, the ImageView in the row_stickers layout, which has no
 * bindable variables. The inflate overloads inflate the layout, optionally into a parent, and bind
 * wraps a view already inflated from it. Each returns the implementation the data binding runtime
 * selects, with the image field fixed once in the constructor.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowStickersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSticker;

  protected RowStickersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSticker = imgSticker;
  }

  @NonNull
  public static RowStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowStickersBinding>inflateInternal(inflater, R.layout.row_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static RowStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<RowStickersBinding>inflateInternal(inflater, R.layout.row_stickers, null, false, component);
  }

  public static RowStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_stickers layout for the runtime to map it to
    // this binding type.
    return (RowStickersBinding)bind(component, view, R.layout.row_stickers);
  }
}
