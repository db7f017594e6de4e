/*
 * Gives typed access to the delete card, thumbnail image and thumbnail container of the
 * row_feed_thumbnail layout. The layout has no bindable variable, so the binding holds only view
 * references and offers no setter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the row_feed_thumbnail layout id, and
 * DataBindingUtil's default component is used when none is given.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RowFeedThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardDelete;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * The ConstraintLayout that contains the thumbnail image, separate from the RelativeLayout root
   * that the concrete subclass holds.
   */
  @NonNull
  public final ConstraintLayout layThumbnail;

  /**
   * The subclass supplies the three views already cast from its bindings array, with 0 as
   * _localFieldCount.
   */
  protected RowFeedThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardDelete, AppCompatImageView imgThumbnail,
      ConstraintLayout layThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDelete = cardDelete;
    this.imgThumbnail = imgThumbnail;
    this.layThumbnail = layThumbnail;
  }

  @NonNull
  public static RowFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the row comes back
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<RowFeedThumbnailBinding>inflateInternal(inflater, R.layout.row_feed_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeedThumbnailBinding>inflateInternal(inflater, R.layout.row_feed_thumbnail, null, false, component);
  }

  @NonNull
  public static RowFeedThumbnailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated row_feed_thumbnail layout.
    return (RowFeedThumbnailBinding)bind(component, view, R.layout.row_feed_thumbnail);
  }
}
