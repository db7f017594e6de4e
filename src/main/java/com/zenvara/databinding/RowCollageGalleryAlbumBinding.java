/*
 * Gives typed access to the picture and the name text in the row_collage_gallery_album layout,
 * along with static factories that inflate that layout or bind a view already built from it. The
 * overloads without a component fetch the default binding component and forward to the deprecated
 * ones. Those pass R.layout.row_collage_gallery_album to ViewDataBinding, so the matching subclass
 * is created and fills both fields.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowCollageGalleryAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvImgName;

  /**
   * Subclasses pass the views already cast to their widget types; _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected RowCollageGalleryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatTextView tvImgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvImgName = tvImgName;
  }

  @NonNull
  public static RowCollageGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the row and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCollageGalleryAlbumBinding>inflateInternal(inflater, R.layout.row_collage_gallery_album, root, attachToRoot, component);
  }

  @NonNull
  public static RowCollageGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCollageGalleryAlbumBinding>inflateInternal(inflater, R.layout.row_collage_gallery_album, null, false, component);
  }

  public static RowCollageGalleryAlbumBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the same layout id goes along, so the view must
    // come from row_collage_gallery_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollageGalleryAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCollageGalleryAlbumBinding)bind(component, view, R.layout.row_collage_gallery_album);
  }
}
