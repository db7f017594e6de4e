/*
 * Typed holder for the story image/video row layout, exposing its one image view as a final field.
 * The static inflate and bind methods each end in a ViewDataBinding call with the
 * row_item_story_image_video layout id. Overloads without a component fill in DataBindingUtil's
 * default component.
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

public abstract class RowItemStoryImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStatusView;

  /**
   * _localFieldCount is the number of observable fields the implementing class tracks;
   * RowItemStoryImageVideoBindingImpl passes 0.
   */
  protected RowItemStoryImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatusView = imgStatusView;
  }

  @NonNull
  public static RowItemStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_story_image_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowItemStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_story_image_video, null, false, bindingComponent);
  }

  @NonNull
  public static RowItemStoryImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryImageVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a row_item_story_image_video layout.
    return (RowItemStoryImageVideoBinding)bind(bindingComponent, view, R.layout.row_item_story_image_video);
  }
}
