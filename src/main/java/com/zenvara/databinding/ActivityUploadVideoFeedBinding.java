/*
 * Declares the abstract binding for the activity_upload_video_feed layout. It exposes nine views
 * as final fields and holds no bindable variables. The static inflate and bind methods create or
 * attach a binding. The overloads without a component forward to the ones using DataBindingUtil's
 * default component, which inflate or bind R.layout.activity_upload_video_feed.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class ActivityUploadVideoFeedBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View controlView;

  @NonNull
  public final AppCompatEditText etCaptions;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgUploadStory;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final FrameLayout layoutVideoView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * The nine view parameters come in alphabetical order of field name, and the subclass passes its
   * slots in that same order. Swapping two of the same type, such as the image views, would
   * compile but bind the wrong views.
   */
  protected ActivityUploadVideoFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View controlView, AppCompatEditText etCaptions,
      AppCompatImageView imgBack, AppCompatImageView imgPlayPause,
      AppCompatImageView imgUploadStory, ConstraintLayout layToolBar,
      FrameLayout layoutVideoView, AppCompatTextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.etCaptions = etCaptions;
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.imgUploadStory = imgUploadStory;
    this.layToolBar = layToolBar;
    this.layoutVideoView = layoutVideoView;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityUploadVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityUploadVideoFeedBinding>inflateInternal(inflater, R.layout.activity_upload_video_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadVideoFeedBinding>inflateInternal(inflater, R.layout.activity_upload_video_feed, null, false, component);
  }

  public static ActivityUploadVideoFeedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one created without the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for activity_upload_video_feed being an instance of this
    // class.
    return (ActivityUploadVideoFeedBinding)bind(component, view, R.layout.activity_upload_video_feed);
  }
}
