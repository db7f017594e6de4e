/*
 * Declares the view-holding base for the activity_approve_status layout: a back image, an approve
 * image, a toolbar, a title, a radio group with story, post and feed buttons, a pending-status
 * list, and two included bindings for the empty view and the pagination progress. Every reference
 * is final and set once in the constructor, and the subclass supplies the views it found in the
 * inflated tree. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component. They then delegate to the deprecated Object-component
 * forms, which hand the layout id to ViewDataBinding. No bindable variables are declared, so
 * callers only read the view fields.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;

public abstract class ActivityApproveStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgApprove;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFeed;

  @NonNull
  public final RadioButton rbPost;

  @NonNull
  public final RadioButton rbStory;

  @NonNull
  public final RecyclerView rvPendingStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields.
   * ActivityApproveStatusBindingImpl passes 2, one for each included binding, and handles them as
   * ids 0 and 1 in onFieldChange.
   */
  protected ActivityApproveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgApprove, AppCompatImageView imgBack, LayoutEmptyViewBinding layEmptyView,
      LayoutProgressPaginationBinding layProgressPagination, ConstraintLayout layToolBar,
      RadioGroup radioGroup, RadioButton rbFeed, RadioButton rbPost, RadioButton rbStory,
      RecyclerView rvPendingStatus, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApprove = imgApprove;
    this.imgBack = imgBack;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.layToolBar = layToolBar;
    this.radioGroup = radioGroup;
    this.rbFeed = rbFeed;
    this.rbPost = rbPost;
    this.rbStory = rbStory;
    this.rvPendingStatus = rvPendingStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so this overload uses whatever component is
    // registered as the default at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning: a non-null root
    // supplies layout params, and true also adds the inflated view to it.
    return ViewDataBinding.<ActivityApproveStatusBinding>inflateInternal(inflater, R.layout.activity_approve_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach request, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveStatusBinding>inflateInternal(inflater, R.layout.activity_approve_status, null, false, component);
  }

  @NonNull
  public static ActivityApproveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityApproveStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view, and the cast
    // narrows the result to this type.
    return (ActivityApproveStatusBinding)bind(component, view, R.layout.activity_approve_status);
  }
}
