/*
 * Declares the abstract binding for the activity_upload_status layout. It holds final references
 * to seven views and two bindable adapter variables. The inflate overloads without a component
 * forward to the ones taking DataBindingUtil's default component, which inflate
 * R.layout.activity_upload_status through inflateInternal. The bind overloads attach to a view
 * that is already inflated. Subclasses supply the setters that store an adapter and schedule a
 * rebind; the getters here only return the stored field.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvara.R;
import com.zenvara.storyview.activity.UploadStatusActivity;

public abstract class ActivityUploadStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgUploadStory;

  @NonNull
  public final LinearLayout layStatus;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final ViewPager2 pagerStory;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass setter; null until one is set, and getStoryPagerAdapter returns it
   * unchanged.
   */
  @Bindable
  protected UploadStatusActivity.StoryPagerAdapter mStoryPagerAdapter;

  @Bindable
  protected UploadStatusActivity.ThumbnailAdapter mThumbnailAdapter;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments arrive
   * already cast from the mapped slot array, and each is stored once in a final field.
   */
  protected ActivityUploadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgUploadStory, LinearLayout layStatus,
      ConstraintLayout layToolBar, ViewPager2 pagerStory, RecyclerView rvStatus,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgUploadStory = imgUploadStory;
    this.layStatus = layStatus;
    this.layToolBar = layToolBar;
    this.pagerStory = pagerStory;
    this.rvStatus = rvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation has to mark this variable dirty and request a rebind, otherwise the pager
   * does not receive the new adapter until some other change triggers a pass.
   */
  public abstract void setStoryPagerAdapter(
      @Nullable UploadStatusActivity.StoryPagerAdapter storyPagerAdapter);

  @Nullable
  public UploadStatusActivity.StoryPagerAdapter getStoryPagerAdapter() {
    return mStoryPagerAdapter;
  }

  public abstract void setThumbnailAdapter(
      @Nullable UploadStatusActivity.ThumbnailAdapter thumbnailAdapter);

  @Nullable
  public UploadStatusActivity.ThumbnailAdapter getThumbnailAdapter() {
    return mThumbnailAdapter;
  }

  @NonNull
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStatusBinding>inflateInternal(inflater, R.layout.activity_upload_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStatusBinding>inflateInternal(inflater, R.layout.activity_upload_status, null, false, component);
  }

  public static ActivityUploadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the given layout id; the cast matches because that id is
    // this class's layout.
    return (ActivityUploadStatusBinding)bind(component, view, R.layout.activity_upload_status);
  }
}
