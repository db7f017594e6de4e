/*
 * Holds typed references to the user design screen's back button, its RecyclerView and two
 * included child bindings, plus one bindable adapter slot, and exposes static factories for the
 * activity_user_design layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies the
 * views and implements setUserDesignAdapter, which is what delivers the adapter to rvUserDesigns.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.activity.UserDesignActivity;

public abstract class ActivityUserDesignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Included layouts appear as their own binding objects, so their inner views are reached through
   * these fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final RecyclerView rvUserDesigns;

  /**
   * Only the subclass setter writes this, so getUserDesignAdapter returns null until that setter
   * has run.
   */
  @Bindable
  protected UserDesignActivity.UserDesignAdapter mUserDesignAdapter;

  protected ActivityUserDesignBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination, RecyclerView rvUserDesigns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.rvUserDesigns = rvUserDesigns;
  }

  public abstract void setUserDesignAdapter(@Nullable UserDesignActivity.UserDesignAdapter userDesignAdapter);

  @Nullable
  public UserDesignActivity.UserDesignAdapter getUserDesignAdapter() {
    return mUserDesignAdapter;
  }

  @NonNull
  public static ActivityUserDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDesignBinding>inflateInternal(inflater, R.layout.activity_user_design, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityUserDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDesignBinding>inflateInternal(inflater, R.layout.activity_user_design, null, false, component);
  }

  public static ActivityUserDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from activity_user_design. The cast assumes the base bind
   * produced a binding for that layout.
   */
  @Deprecated
  public static ActivityUserDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDesignBinding)bind(component, view, R.layout.activity_user_design);
  }
}
