/*
 * Declares the abstract binding for the activity_upload_video_status layout. It exposes nine views
 * as final fields, among them a VideoTimeLineView from the app's trimmer package, and holds no
 * bindable variables. The static inflate and bind methods create or attach a binding. The
 * overloads without a component pass DataBindingUtil's default component to the ones that inflate
 * or bind R.layout.activity_upload_video_status.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.storyview.trimmer.VideoTimeLineView;

public abstract class ActivityUploadVideoStatusBinding extends ViewDataBinding {
  @NonNull
  public final View controlView;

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

  /**
   * Typed as the app's own VideoTimeLineView, so a subclass must cast its slot to that class or
   * the constructor call fails.
   */
  @NonNull
  public final VideoTimeLineView timeLineView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Views are taken in field-name order. A subclass must match this order exactly, since several
   * parameters share the type AppCompatImageView and a mix-up would not be caught at compile time.
   */
  protected ActivityUploadVideoStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View controlView, AppCompatImageView imgBack,
      AppCompatImageView imgPlayPause, AppCompatImageView imgUploadStory,
      ConstraintLayout layToolBar, FrameLayout layoutVideoView, VideoTimeLineView timeLineView,
      AppCompatTextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.imgUploadStory = imgUploadStory;
    this.layToolBar = layToolBar;
    this.layoutVideoView = layoutVideoView;
    this.timeLineView = timeLineView;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityUploadVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, either attached to root or using root only for layout
    // parameters.
    return ViewDataBinding.<ActivityUploadVideoStatusBinding>inflateInternal(inflater, R.layout.activity_upload_video_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadVideoStatusBinding>inflateInternal(inflater, R.layout.activity_upload_video_status, null, false, component);
  }

  public static ActivityUploadVideoStatusBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of this layout id and casts it to this class.
    return (ActivityUploadVideoStatusBinding)bind(component, view, R.layout.activity_upload_video_status);
  }
}
