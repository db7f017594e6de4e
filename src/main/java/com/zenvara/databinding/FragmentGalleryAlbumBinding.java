/*
 * Holds direct references to the progress bar and the image list of the gallery album layout, and
 * creates them by inflating or binding that layout. Every inflate overload funnels into
 * inflateInternal with the fixed layout id, and every bind overload into the base bind with the
 * same id. The object returned is the concrete subclass that the data binding mapper picks for
 * that layout, and that subclass calls this constructor with the two views.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;

/**
 * Subclasses supply the two views; both fields are final, so they keep pointing at the same views
 * for the life of the binding.
 */
public abstract class FragmentGalleryAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGalleryImages;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is handed
   * straight to the base class.
   */
  protected FragmentGalleryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rvGalleryImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvGalleryImages = rvGalleryImages;
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated tree is not added to it.
    return ViewDataBinding.<FragmentGalleryAlbumBinding>inflateInternal(inflater, R.layout.fragment_gallery_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters
    // until the view is added to a container.
    return ViewDataBinding.<FragmentGalleryAlbumBinding>inflateInternal(inflater, R.layout.fragment_gallery_album, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_gallery_album tree, not one of its
   * children.
   */
  public static FragmentGalleryAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryAlbumBinding)bind(component, view, R.layout.fragment_gallery_album);
  }
}
