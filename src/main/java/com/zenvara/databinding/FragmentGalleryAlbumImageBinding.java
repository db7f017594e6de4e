/*
 * Exposes the image list of the gallery album image layout and one bindable adapter variable, and
 * creates instances by inflating or binding that layout. All inflate and bind overloads resolve to
 * the fixed layout id. The subclass that comes back implements the setter, so an adapter assigned
 * later is installed on rvImages during the next rebind, while the getter here just returns the
 * stored field.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.editimagecollage.SelectImageActivity;

/**
 * The adapter field is the only piece of bindable state; the list view itself is fixed at
 * construction.
 */
public abstract class FragmentGalleryAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImages;

  @Bindable
  protected SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter mGalleryAlbumImageAdapter;

  protected FragmentGalleryAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
  }

  /**
   * The getter reads mGalleryAlbumImageAdapter, so implementations have to store the value there;
   * null is accepted.
   */
  public abstract void setGalleryAlbumImageAdapter(@Nullable SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter galleryAlbumImageAdapter);

  @Nullable
  public SelectImageActivity.GalleryAlbumImageFragment.GalleryAlbumImageAdapter getGalleryAlbumImageAdapter() {
    return mGalleryAlbumImageAdapter;
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding even when attachToRoot is true; the inflated root stays reachable
    // through getRoot().
    return ViewDataBinding.<FragmentGalleryAlbumImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is detached and its root layout parameters are not resolved.
    return ViewDataBinding.<FragmentGalleryAlbumImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_album_image, null, false, component);
  }

  public static FragmentGalleryAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for this layout id.
    return (FragmentGalleryAlbumImageBinding)bind(component, view, R.layout.fragment_gallery_album_image);
  }
}
