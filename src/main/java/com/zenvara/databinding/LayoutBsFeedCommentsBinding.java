/*
 * Declares typed handles for the views of the feed-comments bottom sheet and two bindable
 * variables, and leaves the setters to a concrete subclass. Every view arrives through the
 * constructor already resolved, so the fields are final and set once. The included empty-view and
 * pagination layouts appear as nested binding objects instead of plain views. The static inflate
 * and bind methods supply this layout's resource id and delegate to ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.feed.model.DataFeedModel;
import com.zenvara.home.fragment.FeedFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBsFeedCommentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTop;

  @NonNull
  public final MaterialCardView cardProfileName;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  @NonNull
  public final ConstraintLayout layBottom;

  /**
   * The included layout is exposed as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Written through the abstract setter. In the subclass, that setter also schedules the adapter
   * onto rvComments.
   */
  @Bindable
  protected FeedFragment.CommentsDialogFragment.CommentsAdapter mCommentsAdapter;

  /**
   * Holds whatever setDataFeedModel stored. getDataFeedModel returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected DataFeedModel mDataFeedModel;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The subclass passes the
   * views already cast, in exactly this parameter order.
   */
  protected LayoutBsFeedCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTop, MaterialCardView cardProfileName, AppCompatEditText etComment,
      AppCompatImageView imgSend, ShapeableImageView imgUserProfile, ConstraintLayout layBottom,
      LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination,
      ProgressBar progressBar, RecyclerView rvComments, AppCompatTextView tvComments, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.cardProfileName = cardProfileName;
    this.etComment = etComment;
    this.imgSend = imgSend;
    this.imgUserProfile = imgUserProfile;
    this.layBottom = layBottom;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.tvComments = tvComments;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so that the generated subclass can add dirty-flag and rebind handling on top of
   * storing the value.
   */
  public abstract void setCommentsAdapter(
      @Nullable FeedFragment.CommentsDialogFragment.CommentsAdapter commentsAdapter);

  @Nullable
  public FeedFragment.CommentsDialogFragment.CommentsAdapter getCommentsAdapter() {
    return mCommentsAdapter;
  }

  public abstract void setDataFeedModel(@Nullable DataFeedModel dataFeedModel);

  @Nullable
  public DataFeedModel getDataFeedModel() {
    return mDataFeedModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. root may be null.
   */
  @NonNull
  public static LayoutBsFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bs_feed_comments and builds its binding in one step. component may be null.
    return ViewDataBinding.<LayoutBsFeedCommentsBinding>inflateInternal(inflater, R.layout.layout_bs_feed_comments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<LayoutBsFeedCommentsBinding>inflateInternal(inflater, R.layout.layout_bs_feed_comments, null, false, component);
  }

  @NonNull
  public static LayoutBsFeedCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsFeedCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from layout_bs_feed_comments, the same layout id
    // passed here.
    return (LayoutBsFeedCommentsBinding)bind(component, view, R.layout.layout_bs_feed_comments);
  }
}
