/*
 * Abstract binding for activity_notifications. It holds two image views, a RecyclerView and two
 * nested bindings for included layouts, plus a bindable adapter variable. Callers obtain it
 * through the static factories and then hand the RecyclerView its adapter via
 * setNotificationAdapter, which the subclass implements. getNotificationAdapter returns whatever
 * value was stored last.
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
import com.zenvara.notificationdata.NotificationsActivity;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgManage;

  /**
   * A nested binding for an included layout, not a View; its root sits inside this layout, and its
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final RecyclerView rvNotifications;

  @Bindable
  protected NotificationsActivity.NotificationAdapter mNotificationAdapter;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgManage, LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgManage = imgManage;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.rvNotifications = rvNotifications;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; the RecyclerView only
   * changes on the next executeBindings, not inside this call.
   */
  public abstract void setNotificationAdapter(@Nullable NotificationsActivity.NotificationAdapter notificationAdapter);

  @Nullable
  public NotificationsActivity.NotificationAdapter getNotificationAdapter() {
    // Returns the stored value even while a rebind is pending, so it can differ from the adapter
    // the RecyclerView currently shows.
    return mNotificationAdapter;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root, while the binding keeps referring to
    // the layout's own root view.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML root's layout_* attributes stay unapplied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_notifications layout; the layout id picks the
    // mapper entry that builds the concrete binding.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
