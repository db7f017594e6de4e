/*
 * Exposes the picture view and the check-mark view of the row_collage_gallery_image layout, plus
 * static factories that inflate that layout or bind an existing view built from it. The overloads
 * without a component use the default binding component and forward to the deprecated overloads.
 * Those pass R.layout.row_collage_gallery_image to ViewDataBinding, which creates the subclass
 * that assigns both fields.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowCollageGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgChecked;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected RowCollageGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatImageView imgChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgChecked = imgChecked;
  }

  @NonNull
  public static RowCollageGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCollageGalleryImageBinding>inflateInternal(inflater, R.layout.row_collage_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowCollageGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCollageGalleryImageBinding>inflateInternal(inflater, R.layout.row_collage_gallery_image, null, false, component);
  }

  public static RowCollageGalleryImageBinding bind(@NonNull View view) {
    // Binds a view that already exists; the layout id passed on means the view must come from
    // row_collage_gallery_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollageGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCollageGalleryImageBinding)bind(component, view, R.layout.row_collage_gallery_image);
  }
}
