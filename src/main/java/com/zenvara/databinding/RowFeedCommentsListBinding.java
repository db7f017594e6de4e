/*
 * Exposes the six views of the row_feed_comments_list layout as public final fields and holds the
 * DataFeedCommentModel that a concrete subclass renders into them. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the row_feed_comments_list layout id. A component
 * is passed only by the deprecated overloads; the others supply DataBindingUtil's default
 * component. The model reaches the views only through the abstract setter, whose implementation
 * marks the binding dirty, while the getter just returns the stored field.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.feed.model.DataFeedCommentModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowFeedCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeleteComment;

  @NonNull
  public final AppCompatImageView imgFavComment;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Assigned by the subclass's setDataFeedCommentModel and returned by getDataFeedCommentModel; it
   * is null before any model is set.
   */
  @Bindable
  protected DataFeedCommentModel mDataFeedCommentModel;

  /**
   * The subclass passes views it has already cast from its bindings array, with 0 as
   * _localFieldCount.
   */
  protected RowFeedCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDeleteComment, AppCompatImageView imgFavComment,
      ShapeableImageView imgUserProfile, AppCompatTextView tvComment, AppCompatTextView tvTime,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteComment = imgDeleteComment;
    this.imgFavComment = imgFavComment;
    this.imgUserProfile = imgUserProfile;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setDataFeedCommentModel(@Nullable DataFeedCommentModel dataFeedCommentModel);

  @Nullable
  public DataFeedCommentModel getDataFeedCommentModel() {
    return mDataFeedCommentModel;
  }

  @NonNull
  public static RowFeedCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and attachToRoot false, so
    // the returned row has no parent and no layout params from one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent while keeping attachToRoot false gives the row the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is also added to root.
    return ViewDataBinding.<RowFeedCommentsListBinding>inflateInternal(inflater, R.layout.row_feed_comments_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeedCommentsListBinding>inflateInternal(inflater, R.layout.row_feed_comments_list, null, false, component);
  }

  @NonNull
  public static RowFeedCommentsListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the parameterless inflate path uses.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated row_feed_comments_list layout.
    return (RowFeedCommentsListBinding)bind(component, view, R.layout.row_feed_comments_list);
  }
}
