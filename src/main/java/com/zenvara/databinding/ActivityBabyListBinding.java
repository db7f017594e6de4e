/*
 * Declares the view-holding base for the activity_baby_list layout: a back image, a toolbar, a
 * title, an add-baby text, the baby list, and an included empty-view binding. It also holds one
 * bindable variable, the BabyListActivity.BabyListAdapter for the list. The getter is concrete,
 * but the setter is abstract, so ActivityBabyListBindingImpl decides how a new adapter is stored
 * and pushed to rvBabyList. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated Object-component forms, which
 * pass the layout id to ViewDataBinding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.BabyListActivity;

public abstract class ActivityBabyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RecyclerView rvBabyList;

  @NonNull
  public final AppCompatTextView tvAddBaby;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through setBabyListAdapter in the subclass, and read back by getBabyListAdapter
   * and by executeBindings.
   */
  @Bindable
  protected BabyListActivity.BabyListAdapter mBabyListAdapter;

  /**
   * _localFieldCount is 1 when called from ActivityBabyListBindingImpl, which matches its single
   * observed field, the included empty view.
   */
  protected ActivityBabyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LayoutEmptyViewBinding layEmptyView,
      ConstraintLayout layToolBar, RecyclerView rvBabyList, AppCompatTextView tvAddBaby,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layEmptyView = layEmptyView;
    this.layToolBar = layToolBar;
    this.rvBabyList = rvBabyList;
    this.tvAddBaby = tvAddBaby;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the adapter, marks it dirty, notifies BR.babyListAdapter and
   * requests a rebind. The list receives the adapter only when the bindings next execute.
   */
  public abstract void setBabyListAdapter(@Nullable BabyListActivity.BabyListAdapter babyListAdapter);

  @Nullable
  public BabyListActivity.BabyListAdapter getBabyListAdapter() {
    return mBabyListAdapter;
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning, and
    // R.layout.activity_baby_list picks the layout to inflate.
    return ViewDataBinding.<ActivityBabyListBinding>inflateInternal(inflater, R.layout.activity_baby_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach request, the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ActivityBabyListBinding>inflateInternal(inflater, R.layout.activity_baby_list, null, false, component);
  }

  @NonNull
  public static ActivityBabyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBabyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view, and the cast
    // narrows it to this type.
    return (ActivityBabyListBinding)bind(component, view, R.layout.activity_baby_list);
  }
}
