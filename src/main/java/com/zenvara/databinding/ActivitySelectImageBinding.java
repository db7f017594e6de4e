/*
 * Abstract binding for the activity_select_image layout. It holds final references to six of the
 * layout's views and offers static factories that either inflate the layout or attach to a view
 * tree already inflated from it. Every factory passes R.layout.activity_select_image to
 * ViewDataBinding.inflateInternal or bind, so the data binding runtime picks the concrete subclass
 * that finds the views. That subclass fills the public fields through the protected constructor,
 * once per binding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenvara.R;

public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final AppCompatTextView tvImgCount;

  /**
   * Receives the views a subclass has already found. _localFieldCount goes to ViewDataBinding as
   * the number of observable local fields it tracks.
   */
  protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, FrameLayout frameContainer, AppCompatImageView imgBack, AppCompatImageView imgCamera, RecyclerView rvAlbums, AppCompatTextView tvImgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.frameContainer = frameContainer;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.rvAlbums = rvAlbums;
    this.tvImgCount = tvImgCount;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, so results match the four-argument form whenever
    // no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given, it supplies layout params for the inflated root.
    // attachToRoot decides whether the inflated root is also added to it.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated from activity_select_image without going through one of
    // the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type in the runtime's
    // mapper.
    return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
  }
}
