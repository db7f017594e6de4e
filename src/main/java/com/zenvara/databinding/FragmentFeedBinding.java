/*
 * Holds the feed fragment's views, two included child bindings and one bindable FeedAdapter, with
 * static factories for R.layout.fragment_feed. After inflate or bind, callers pass the adapter to
 * setFeedAdapter. The subclass keeps it in mFeedAdapter and later assigns it to rvFeed. The
 * empty-state and pagination-progress layouts are reached through their own bindings, not as plain
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvara.R;
import com.zenvara.home.fragment.FeedFragment;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabUploadFeed;

  /**
   * Child binding for the included empty-state layout.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  /**
   * Child binding for the included pagination progress layout; invalidated and bound together with
   * the empty view.
   */
  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Adapter from the last setFeedAdapter call, null until set; the subclass applies it to rvFeed.
   */
  @Bindable
  protected FeedFragment.FeedAdapter mFeedAdapter;

  /**
   * Only stores what the subclass located; _localFieldCount counts the two child bindings it
   * observes.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabUploadFeed, LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination, RecyclerView rvFeed, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabUploadFeed = fabUploadFeed;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.rvFeed = rvFeed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLogin = tvLogin;
  }

  public abstract void setFeedAdapter(@Nullable FeedFragment.FeedAdapter feedAdapter);

  @Nullable
  public FeedFragment.FeedAdapter getFeedAdapter() {
    return mFeedAdapter;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the fragment_feed layout id.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feed.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
