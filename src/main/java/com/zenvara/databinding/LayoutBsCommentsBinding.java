/*
 * Exposes the views of layout_bs_comments and two bindable variables, a comments adapter and a
 * DataPostModel. Two included layouts are held as their own binding objects. The setters are
 * abstract and the getters return the protected fields, so an implementation must store each value
 * in its field for the getter to return it. The static inflate and bind factories pass
 * layout_bs_comments to ViewDataBinding, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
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
import com.zenvara.babycontest.ChallengePostListActivity;
import com.zenvara.babycontest.model.DataPostModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBsCommentsBinding extends ViewDataBinding {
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
   * A nested binding object rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  /**
   * Also a nested binding, for the included pagination progress layout.
   */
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

  @Bindable
  protected ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter mCommentsAdapter;

  /**
   * Returned as-is by getDataPostModel; it stays null until an implementation of setDataPostModel
   * stores a value.
   */
  @Bindable
  protected DataPostModel mDataPostModel;

  /**
   * Only stores the view and nested-binding references handed in by the concrete binding.
   */
  protected LayoutBsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract. getCommentsAdapter returns mCommentsAdapter, so an implementation has to assign that
   * field.
   */
  public abstract void setCommentsAdapter(@Nullable ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter commentsAdapter);

  @Nullable
  public ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter getCommentsAdapter() {
    return mCommentsAdapter;
  }

  /**
   * Abstract. getDataPostModel returns mDataPostModel, so an implementation has to assign that
   * field.
   */
  public abstract void setDataPostModel(@Nullable DataPostModel dataPostModel);

  @Nullable
  public DataPostModel getDataPostModel() {
    return mDataPostModel;
  }

  @NonNull
  public static LayoutBsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bs_comments, including its two included layouts, and returns the binding for
    // its root.
    return ViewDataBinding.<LayoutBsCommentsBinding>inflateInternal(inflater, R.layout.layout_bs_comments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached from any view hierarchy.
    return ViewDataBinding.<LayoutBsCommentsBinding>inflateInternal(inflater, R.layout.layout_bs_comments, null, false, component);
  }

  @NonNull
  public static LayoutBsCommentsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_bs_comments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being layout_bs_comments.
    return (LayoutBsCommentsBinding)bind(component, view, R.layout.layout_bs_comments);
  }
}
