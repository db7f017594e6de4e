/*
 * Declares the typed binding for the notification row layout: one bindable DataNotification and
 * three text views for the created-at time, body and title. A concrete subclass supplies the views
 * and implements the setter. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and resolve the binding through ViewDataBinding for
 * row_notification.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.notificationdata.model.DataNotification;

public abstract class RowNotificationBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected DataNotification mNotificationModel;

  // views
  @NonNull
  public final AppCompatTextView tvCreatedAt;
  @NonNull
  public final AppCompatTextView tvNotification;
  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  /**
   * The subclass passes the three text views in this order after mapping them from the inflated
   * layout.
   */
  @SuppressWarnings("unchecked")
  protected RowNotificationBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount
      , AppCompatTextView tvCreatedAt
      , AppCompatTextView tvNotification
      , AppCompatTextView tvNotificationTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tvCreatedAt = tvCreatedAt;
    this.tvNotification = tvNotification;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind, so the text views
   * change on the next binding pass.
   */
  public abstract void setNotificationModel(@Nullable DataNotification notificationModel);

  @Nullable
  public DataNotification getNotificationModel() {
    return mNotificationModel;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, bindingComponent);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View view) {
    // Binds an existing view already inflated from row_notification, without inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowNotificationBinding)bind(bindingComponent, view, R.layout.row_notification);
  }
}
