/*
 * Holds two AppCompatTextViews of the logout/delete layout and supplies the static ways to create
 * or attach the binding. The inflate overloads load R.layout.layout_logout_delete through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * subclass passes in the mapped views.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutLogoutDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvLogOut;

  /**
   * Parameters are alphabetical, tvDeleteAccount then tvLogOut, which the subclass must follow.
   */
  protected LayoutLogoutDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDeleteAccount, AppCompatTextView tvLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogOut = tvLogOut;
  }

  @NonNull
  public static LayoutLogoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<LayoutLogoutDeleteBinding>inflateInternal(inflater, R.layout.layout_logout_delete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller places the returned root itself.
    return ViewDataBinding.<LayoutLogoutDeleteBinding>inflateInternal(inflater, R.layout.layout_logout_delete, null, false, component);
  }

  public static LayoutLogoutDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLogoutDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast fits only a view inflated from layout_logout_delete.
    return (LayoutLogoutDeleteBinding)bind(component, view, R.layout.layout_logout_delete);
  }
}
