/*
 * Holds typed references to the home layout's views and offers static ways to obtain a binding for
 * that layout. The inflate overloads inflate R.layout.activity_home_new through inflateInternal,
 * with or without a parent and an explicit component. The bind overloads wrap a view already
 * inflated from that layout. The constructor assigns every view once, and the fields are final.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvara.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so the view wiring and binding logic come from a subclass; callers only receive this
 * type from inflate or bind.
 */
public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialCardView cardWallet;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * A nested binding for an included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final ConstraintLayout layWallet;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are positional and
   * must arrive in exactly this order.
   */
  protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, MaterialCardView cardWallet,
      FragmentContainerView fragmentContainer, AppCompatImageView imgIcon,
      AppCompatImageView imgNotification, ShapeableImageView imgUser,
      LayoutEmptyViewBinding layEmptyView, LinearLayout layProfile, ConstraintLayout layToolBar,
      ConstraintLayout layWallet, AppCompatTextView tvCoins, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cardWallet = cardWallet;
    this.fragmentContainer = fragmentContainer;
    this.imgIcon = imgIcon;
    this.imgNotification = imgNotification;
    this.imgUser = imgUser;
    this.layEmptyView = layEmptyView;
    this.layProfile = layProfile;
    this.layToolBar = layToolBar;
    this.layWallet = layWallet;
    this.tvCoins = tvCoins;
    this.tvUserName = tvUserName;
  }

  /**
   * Supplies the default component from DataBindingUtil; attachToParent true adds the inflated
   * root to parent.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which view tree is inflated, and the type argument gives the result its
    // type.
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_home_new layout, since the binding lookup below
   * is keyed to that layout id.
   */
  public static ActivityHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeNewBinding)bind(component, view, R.layout.activity_home_new);
  }
}
