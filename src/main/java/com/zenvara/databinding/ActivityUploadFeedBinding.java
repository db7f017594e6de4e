/*
 * Holds typed references to the upload-feed screen's views plus two bindable adapter slots, one
 * typed as the pager adapter and one as the thumbnail adapter. It provides static factories that
 * inflate or attach the activity_upload_feed layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass supplies
 * the views to the protected constructor and implements both setters; the getters only return what
 * those setters stored.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvara.R;
import com.zenvara.feed.activity.UploadFeedActivity;

public abstract class ActivityUploadFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCaptions;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgUploadFeed;

  @NonNull
  public final LinearLayout layFeed;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final ViewPager2 pagerFeed;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each adapter field starts null and is written only by its abstract setter, so the matching
   * getter returns null until the subclass setter has been called.
   */
  @Bindable
  protected UploadFeedActivity.FeedPagerAdapter mFeedPagerAdapter;

  @Bindable
  protected UploadFeedActivity.ThumbnailAdapter mThumbnailAdapter;

  /**
   * The view arguments must come in the declared order; each is stored once in a final field and
   * never reassigned.
   */
  protected ActivityUploadFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etCaptions, AppCompatImageView imgBack, AppCompatImageView imgUploadFeed, LinearLayout layFeed, ConstraintLayout layToolBar, ViewPager2 pagerFeed, RecyclerView rvFeed, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptions = etCaptions;
    this.imgBack = imgBack;
    this.imgUploadFeed = imgUploadFeed;
    this.layFeed = layFeed;
    this.layToolBar = layToolBar;
    this.pagerFeed = pagerFeed;
    this.rvFeed = rvFeed;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeedPagerAdapter(@Nullable UploadFeedActivity.FeedPagerAdapter feedPagerAdapter);

  @Nullable
  public UploadFeedActivity.FeedPagerAdapter getFeedPagerAdapter() {
    return mFeedPagerAdapter;
  }

  public abstract void setThumbnailAdapter(@Nullable UploadFeedActivity.ThumbnailAdapter thumbnailAdapter);

  @Nullable
  public UploadFeedActivity.ThumbnailAdapter getThumbnailAdapter() {
    return mThumbnailAdapter;
  }

  @NonNull
  public static ActivityUploadFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadFeedBinding>inflateInternal(inflater, R.layout.activity_upload_feed, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the root view comes back detached and the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivityUploadFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadFeedBinding>inflateInternal(inflater, R.layout.activity_upload_feed, null, false, component);
  }

  public static ActivityUploadFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view instead of inflating. The returned binding works on that view tree
   * rather than creating a new one.
   */
  @Deprecated
  public static ActivityUploadFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadFeedBinding)bind(component, view, R.layout.activity_upload_feed);
  }
}
