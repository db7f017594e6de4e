/*
 * Gives typed access to the views of the row_pending_status_list_header layout and to one bindable
 * adapter variable. Callers get an instance from inflate, which inflates the layout, or from bind,
 * which wraps a view already inflated from it; each returns the concrete subclass that the data
 * binding runtime picks for this layout. The two text views are fixed at construction. The adapter
 * sits in a protected field that is written only through the abstract setter, which the subclass
 * implements, and the getter returns whatever was last set, or null.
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

public abstract class RowPendingStatusListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStatusCount;

  @NonNull
  public final AppCompatTextView tvUserIdName;

  /**
   * Holds the last adapter given to the setter; it is null until setPendingStatusListAdapter is
   * first called.
   */
  @Bindable
  protected ApproveStatusActivity.PendingStatusListAdapter mPendingStatusListAdapter;

  protected RowPendingStatusListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvStatusCount, AppCompatTextView tvUserIdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusCount = tvStatusCount;
    this.tvUserIdName = tvUserIdName;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind, so the list view
   * receives it on the next binding pass; null is accepted.
   */
  public abstract void setPendingStatusListAdapter(@Nullable ApproveStatusActivity.PendingStatusListAdapter pendingStatusListAdapter);

  @Nullable
  public ApproveStatusActivity.PendingStatusListAdapter getPendingStatusListAdapter() {
    return mPendingStatusListAdapter;
  }

  @NonNull
  public static RowPendingStatusListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingStatusListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowPendingStatusListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_status_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowPendingStatusListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingStatusListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<RowPendingStatusListHeaderBinding>inflateInternal(inflater, R.layout.row_pending_status_list_header, null, false, component);
  }

  public static RowPendingStatusListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingStatusListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_pending_status_list_header layout for the
    // runtime to map it to this binding type.
    return (RowPendingStatusListHeaderBinding)bind(component, view, R.layout.row_pending_status_list_header);
  }
}
