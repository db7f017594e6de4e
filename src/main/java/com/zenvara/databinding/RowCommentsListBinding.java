/*
 * Exposes the six views of the row_comments_list layout as public final fields and holds the
 * DataCommentModel variable that a concrete subclass renders. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the row_comments_list layout id.
 * When the caller gives no component, DataBindingUtil's default component is used. Callers set the
 * model through setDataCommentModel, which subclasses implement so that it schedules a rebind,
 * while the getter only reads the stored field.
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
import com.zenvara.babycontest.model.DataCommentModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowCommentsListBinding extends ViewDataBinding {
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
   * Written by the subclass setter and read back by getDataCommentModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DataCommentModel mDataCommentModel;

  /**
   * Receives views that the subclass has already cast from its bindings array; the concrete
   * subclass passes 0 for _localFieldCount.
   */
  protected RowCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setDataCommentModel(@Nullable DataCommentModel dataCommentModel);

  @Nullable
  public DataCommentModel getDataCommentModel() {
    return mDataCommentModel;
  }

  @NonNull
  public static RowCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false, so the row view comes back unattached and without parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater build layout params for the row even when attachToRoot is
    // false; with attachToRoot true the row is also added to root.
    return ViewDataBinding.<RowCommentsListBinding>inflateInternal(inflater, R.layout.row_comments_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentsListBinding>inflateInternal(inflater, R.layout.row_comments_list, null, false, component);
  }

  @NonNull
  public static RowCommentsListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated row_comments_list layout.
    return (RowCommentsListBinding)bind(component, view, R.layout.row_comments_list);
  }
}
