/*
 * Holds typed references to the views of the template list screen's layout and one bindable
 * adapter slot, and offers static factories that create or attach the binding. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the activity_template_list
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor and implements the adapter setter, which is where the RecyclerView
 * actually receives the adapter.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import com.zenvara.activity.TemplateListActivity;

public abstract class ActivityTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * The empty-state and pagination-progress entries are child bindings of included layouts, not
   * plain views, so their own views are reached through these objects.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LayoutProgressPaginationBinding layProgressPagination;

  @NonNull
  public final RecyclerView rvTemplatesList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getTemplatesListAdapter reads this back. Only the subclass setter writes it, and that setter
   * also schedules the rebind that hands the value to rvTemplatesList.
   */
  @Bindable
  protected TemplateListActivity.TemplatesListAdapter mTemplatesListAdapter;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks. The view
   * arguments arrive already cast from its bindings array and must follow the declared order.
   */
  protected ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardSearch, AppCompatEditText etSearch, AppCompatImageView imgBack, AppCompatImageView imgClose, AppCompatImageView imgSearch, LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination, RecyclerView rvTemplatesList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.layProgressPagination = layProgressPagination;
    this.rvTemplatesList = rvTemplatesList;
    this.tvTitle = tvTitle;
  }

  public abstract void setTemplatesListAdapter(@Nullable TemplateListActivity.TemplatesListAdapter templatesListAdapter);

  @Nullable
  public TemplateListActivity.TemplatesListAdapter getTemplatesListAdapter() {
    return mTemplatesListAdapter;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_template_list instead of inflating a new
   * one. The cast assumes the base bind returned a binding for that layout.
   */
  public static ActivityTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateListBinding)bind(component, view, R.layout.activity_template_list);
  }
}
