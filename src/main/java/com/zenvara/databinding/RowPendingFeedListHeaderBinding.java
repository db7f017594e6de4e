/*
 * Declares a pending feed list header row binding with three located views (a MaterialCheckBox, a
 * ConstraintLayout and a text view) plus one bindable adapter reference. The adapter is held in a
 * field that its getter returns, while the setter is abstract and supplied by an implementing
 * class. All inflate and bind overloads resolve to the same header layout id and add the default
 * binding component when none is given.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.storyview.activity.ApproveStatusActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowPendingFeedListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cBoxStatus;

  @NonNull
  public final ConstraintLayout layCategory;

  @NonNull
  public final AppCompatTextView tvUserIdName;

  /**
   * Starts as null and is returned as-is by the getter; its type is the adapter nested in
   * ApproveStatusActivity.
   */
  @Bindable
  protected ApproveStatusActivity.PendingFeedListAdapter mPendingFeedListAdapter;

  /**
   * Stores the views that the implementing class casts from the inflated layout, so this parameter
   * order must match that class's super call.
   */
  protected RowPendingFeedListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cBoxStatus, ConstraintLayout layCategory,
      AppCompatTextView tvUserIdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cBoxStatus = cBoxStatus;
    this.layCategory = layCategory;
    this.tvUserIdName = tvUserIdName;
  }

  /**
   * Left abstract so that the implementing class can record the change and notify listeners
   * together with the field write.
   */
  public abstract void setPendingFeedListAdapter(
      ApproveStatusActivity.PendingFeedListAdapter pendingFeedListAdapter);

  public ApproveStatusActivity.PendingFeedListAdapter getPendingFeedListAdapter() {
    return mPendingFeedListAdapter;
  }

  @NonNull
  public static RowPendingFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<RowPendingFeedListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_feed_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowPendingFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<RowPendingFeedListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_feed_list_header, null, false, component);
  }

  public static RowPendingFeedListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingFeedListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the library built a binding of this type for the header layout id.
    return (RowPendingFeedListHeaderBinding)bind(component, view, R.layout.row_pending_feed_list_header);
  }
}
