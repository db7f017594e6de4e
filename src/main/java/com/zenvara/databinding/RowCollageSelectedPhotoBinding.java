/*
 * Gives typed access to the delete card and the selected image in the row_collage_selected_photo
 * layout, plus static factories that inflate that layout or bind a view already built from it. The
 * overloads without a component look up the default binding component and forward to the
 * deprecated ones. Those pass R.layout.row_collage_selected_photo to ViewDataBinding, so the
 * matching subclass is created and fills both fields.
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
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowCollageSelectedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardDeleteImage;

  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * Subclasses pass the views already cast to their types; _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected RowCollageSelectedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardDeleteImage, AppCompatImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDeleteImage = cardDeleteImage;
    this.imgSelected = imgSelected;
  }

  @NonNull
  public static RowCollageSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only provides layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCollageSelectedPhotoBinding>inflateInternal(inflater, R.layout.row_collage_selected_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowCollageSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCollageSelectedPhotoBinding>inflateInternal(inflater, R.layout.row_collage_selected_photo, null, false, component);
  }

  public static RowCollageSelectedPhotoBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; the view must come from
    // row_collage_selected_photo, since that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollageSelectedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCollageSelectedPhotoBinding)bind(component, view, R.layout.row_collage_selected_photo);
  }
}
