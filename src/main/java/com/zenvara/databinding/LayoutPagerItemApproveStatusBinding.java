/*
 * Gives typed access to four views of the layout_pager_item_approve_status layout: a media3
 * PlayerView, two image views and a progress bar. Every static inflate and bind overload ends in
 * ViewDataBinding, which inflates the layout or finds its views and builds a concrete subclass.
 * That subclass passes the views it found to the protected constructor, which stores them in final
 * fields that callers read directly.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zenvara.R;

public abstract class LayoutPagerItemApproveStatusBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here, and never reassigned.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView imgPager;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  protected LayoutPagerItemApproveStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView exoPlayer, AppCompatImageView imgPager,
      AppCompatImageView imgPlayPause, ProgressBar progressBar) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // language requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.imgPager = imgPager;
    this.imgPlayPause = imgPlayPause;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutPagerItemApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerItemApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPagerItemApproveStatusBinding>inflateInternal(inflater, R.layout.layout_pager_item_approve_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerItemApproveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerItemApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the view comes back with no parent and no parent
    // layout parameters.
    return ViewDataBinding.<LayoutPagerItemApproveStatusBinding>inflateInternal(inflater, R.layout.layout_pager_item_approve_status, null, false, component);
  }

  public static LayoutPagerItemApproveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagerItemApproveStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (LayoutPagerItemApproveStatusBinding)bind(component, view, R.layout.layout_pager_item_approve_status);
  }
}
