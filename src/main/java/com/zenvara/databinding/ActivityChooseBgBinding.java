/*
 * Gives typed access to the views of the activity_choose_bg layout and carries two bindable
 * adapter variables, one for the category list and one for the template list. The static inflate
 * and bind methods resolve R.layout.activity_choose_bg through ViewDataBinding and cast the
 * resulting binding to this type. The constructor only stores the view references handed to it.
 * The adapter setters are abstract, so storing an adapter and scheduling a rebind happen in the
 * subclass, while the getters here return the last stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvara.R;
import com.zenvara.activity.ChooseBGActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityChooseBgBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout layCategories;

  /**
   * This holds the binding of an included layout rather than a plain view, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvCatTemplates;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass setter writes this field, and it is applied to rvCategories on the next binding
   * pass.
   */
  @Bindable
  protected ChooseBGActivity.CategoriesAdapter mCategoriesAdapter;

  /**
   * This is stored the same way as mCategoriesAdapter, but it ends up on rvCatTemplates.
   */
  @Bindable
  protected ChooseBGActivity.CatTemplatesAdapter mCatTemplatesAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments arrive already located in the inflated tree and are stored unchanged.
   */
  protected ActivityChooseBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSearch, AppCompatEditText etSearch, AppCompatImageView imgBack,
      AppCompatImageView imgClose, AppCompatImageView imgSearch, LinearLayout layBannerAd,
      LinearLayout layCategories, LayoutEmptyViewBinding layEmptyView,
      ConstraintLayout layToolBar, RecyclerView rvCatTemplates, RecyclerView rvCategories,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layBannerAd = layBannerAd;
    this.layCategories = layCategories;
    this.layEmptyView = layEmptyView;
    this.layToolBar = layToolBar;
    this.rvCatTemplates = rvCatTemplates;
    this.rvCategories = rvCategories;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the adapter and mark it for the next binding pass. Null is accepted, and
   * it clears the adapter from the list on that pass.
   */
  public abstract void setCategoriesAdapter(@Nullable ChooseBGActivity.CategoriesAdapter categoriesAdapter);

  @Nullable
  public ChooseBGActivity.CategoriesAdapter getCategoriesAdapter() {
    return mCategoriesAdapter;
  }

  public abstract void setCatTemplatesAdapter(@Nullable ChooseBGActivity.CatTemplatesAdapter catTemplatesAdapter);

  @Nullable
  public ChooseBGActivity.CatTemplatesAdapter getCatTemplatesAdapter() {
    return mCatTemplatesAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChooseBgBinding)ViewDataBinding.<ActivityChooseBgBinding>inflateInternal(inflater, R.layout.activity_choose_bg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is attached nowhere and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static ActivityChooseBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChooseBgBinding)ViewDataBinding.<ActivityChooseBgBinding>inflateInternal(inflater, R.layout.activity_choose_bg, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_choose_bg instead of inflating a new one.
   */
  @NonNull
  public static ActivityChooseBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class builds the binding for that layout, then casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseBgBinding)bind(component, view, R.layout.activity_choose_bg);
  }
}
