/*
 * Declares a view holder for the viewed story layout. It keeps the user list, the view count text
 * and the wrap root as final fields, plus one bindable adapter variable whose type is nested in
 * LUserStoryDisplayFragment. The inflate and bind factories all route through ViewDataBinding with
 * R.layout.layout_bs_user_viewed_story. The subclass implements the setter and places the adapter
 * on rvUserList during its binding pass.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.storyview.ui.fragment.LUserStoryDisplayFragment;

public abstract class LayoutBsUserViewedStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final AppCompatTextView tvViewCounts;

  @NonNull
  public final LinearLayout wrap;

  @Bindable
  protected LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter mUserViewedStoryListAdapter;

  /**
   * The three views arrive already located and cast by the subclass. _localFieldCount is zero
   * there because no observables are watched.
   */
  protected LayoutBsUserViewedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUserList, AppCompatTextView tvViewCounts, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserList = rvUserList;
    this.tvViewCounts = tvViewCounts;
    this.wrap = wrap;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the list picks up
   * the adapter on the next pass rather than at once.
   */
  public abstract void setUserViewedStoryListAdapter(@Nullable LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter userViewedStoryListAdapter);

  @Nullable
  public LUserStoryDisplayFragment.ViewedUserStatusBottomSheet.UserViewedStoryListAdapter getUserViewedStoryListAdapter() {
    return mUserViewedStoryListAdapter;
  }

  /**
   * Uses the default component. When root is given it provides layout parameters, and it becomes
   * the parent only if attachToRoot is true.
   */
  @NonNull
  public static LayoutBsUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsUserViewedStoryBinding>inflateInternal(inflater, R.layout.layout_bs_user_viewed_story, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<LayoutBsUserViewedStoryBinding>inflateInternal(inflater, R.layout.layout_bs_user_viewed_story, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static LayoutBsUserViewedStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsUserViewedStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsUserViewedStoryBinding)bind(component, view, R.layout.layout_bs_user_viewed_story);
  }
}
