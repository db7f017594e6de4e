/*
 * Binds the row_pending_post_list_header layout. It exposes the post-count and user-name text
 * views and holds the bound PendingPostListAdapter. The subclass setter stores the adapter in
 * mPendingPostListAdapter and schedules a rebind, and the getter reads that field back. Each
 * static inflate or bind overload passes the row_pending_post_list_header layout id to
 * ViewDataBinding. Those without a component use DataBindingUtil's default one.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import com.zenvara.storyview.activity.ApproveStatusActivity;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowPendingPostListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final AppCompatTextView tvUserIdName;

  /**
   * Is null until the setter stores an adapter. The subclass's binding pass copies it into the
   * row's RecyclerView.
   */
  @Bindable
  protected ApproveStatusActivity.PendingPostListAdapter mPendingPostListAdapter;

  /**
   * Both text views share a type, so swapping the arguments would compile but mislabel them. The
   * subclass passes slot 3 first and slot 2 second.
   */
  protected RowPendingPostListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvPostCount, AppCompatTextView tvUserIdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPostCount = tvPostCount;
    this.tvUserIdName = tvUserIdName;
  }

  /**
   * A null adapter is accepted and is later handed to the RecyclerView unchanged.
   */
  public abstract void setPendingPostListAdapter(@Nullable ApproveStatusActivity.PendingPostListAdapter pendingPostListAdapter);

  @Nullable
  public ApproveStatusActivity.PendingPostListAdapter getPendingPostListAdapter() {
    return mPendingPostListAdapter;
  }

  @NonNull
  public static RowPendingPostListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingPostListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<RowPendingPostListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_post_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowPendingPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingPostListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so no container layout parameters are applied until the row is added to one.
    return ViewDataBinding.<RowPendingPostListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_post_list_header, null, false, component);
  }

  public static RowPendingPostListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingPostListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_pending_post_list_header.
    return (RowPendingPostListHeaderBinding)bind(component, view, R.layout.row_pending_post_list_header);
  }
}
