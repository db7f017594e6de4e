/*
 * Typed holder for the story pager row, keeping the root ConstraintLayout and thirteen child views
 * as final fields. The child views include profile, name and time views, a progress view, a media3
 * PlayerView, action icons and a view-count row. The constructor only stores what an implementing
 * class passes in. The static inflate and bind overloads all reach ViewDataBinding with the
 * row_item_story_pager layout, using DataBindingUtil's default component when none is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zenvara.R;
import com.zenvara.storyview.ui.StoryHorizontalProgressView;

public abstract class RowItemStoryPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardUserProfile;

  /**
   * Holds the layout's root view. RowItemStoryPagerBindingImpl fills it from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View controlView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgStatusView;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final LinearLayout layViewCounts;

  @NonNull
  public final StoryHorizontalProgressView storiesProgressView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvViewCounts;

  @NonNull
  public final PlayerView videoPlayerContainer;

  /**
   * Parameters run in alphabetical field order. A caller must keep that order exactly, because
   * imgDelete, imgDismiss, imgLike, imgStatusView and imgUserProfile share one type, and swapping
   * two of them still compiles. _localFieldCount is 0 from the shown implementation.
   */
  protected RowItemStoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardUserProfile, ConstraintLayout constraintLayout, View controlView,
      AppCompatImageView imgDelete, AppCompatImageView imgDismiss, AppCompatImageView imgLike,
      AppCompatImageView imgStatusView, AppCompatImageView imgUserProfile,
      LinearLayout layViewCounts, StoryHorizontalProgressView storiesProgressView,
      AppCompatTextView tvTime, AppCompatTextView tvUserName, AppCompatTextView tvViewCounts,
      PlayerView videoPlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUserProfile = cardUserProfile;
    this.constraintLayout = constraintLayout;
    this.controlView = controlView;
    this.imgDelete = imgDelete;
    this.imgDismiss = imgDismiss;
    this.imgLike = imgLike;
    this.imgStatusView = imgStatusView;
    this.imgUserProfile = imgUserProfile;
    this.layViewCounts = layViewCounts;
    this.storiesProgressView = storiesProgressView;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvViewCounts = tvViewCounts;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @NonNull
  public static RowItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_story_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the row's root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_story_pager, null, false, bindingComponent);
  }

  @NonNull
  public static RowItemStoryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static RowItemStoryPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a row_item_story_pager layout.
    return (RowItemStoryPagerBinding)bind(bindingComponent, view, R.layout.row_item_story_pager);
  }
}
