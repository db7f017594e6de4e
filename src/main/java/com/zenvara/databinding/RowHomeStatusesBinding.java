/*
 * Binds the row_home_statuses layout and exposes four of its views: the add-status card, the
 * status image, the item container and the user-name text. It declares no bindable variables, so
 * code holding the binding fills these views itself through the public fields. Every static
 * inflate and bind method passes the row_home_statuses layout id to ViewDataBinding. The overloads
 * without a component supply DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Each public view field is final and set once in the constructor, so it refers to the same view
 * for the binding's whole life.
 */
public abstract class RowHomeStatusesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAddStatus;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final ConstraintLayout layStatusItem;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and its subclass passes
   * 0. The four views arrive already located by the subclass's id table.
   */
  protected RowHomeStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardAddStatus, AppCompatImageView imgStatus, ConstraintLayout layStatusItem, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddStatus = cardAddStatus;
    this.imgStatus = imgStatus;
    this.layStatusItem = layStatusItem;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowHomeStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<RowHomeStatusesBinding>inflateInternal(inflater, R.layout.row_home_statuses, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so no container layout parameters are applied until the row is
    // added to one.
    return ViewDataBinding.<RowHomeStatusesBinding>inflateInternal(inflater, R.layout.row_home_statuses, null, false, component);
  }

  public static RowHomeStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_home_statuses.
    return (RowHomeStatusesBinding)bind(component, view, R.layout.row_home_statuses);
  }
}
