/*
 * Declares view handles for the activity_manage_notification layout. These are a toolbar with back
 * and done icons and a title, two SwitchMaterial toggles, a plain View, and a banner container. It
 * has no bindable variables or nested bindings, and the constructor only stores the views it is
 * handed. The inflate and bind helpers end in inflateInternal or bind with
 * R.layout.activity_manage_notification. When no component is passed, DataBindingUtil's default
 * component is used.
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

import com.zenvara.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityManageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final SwitchMaterial switchGeneral;

  @NonNull
  public final SwitchMaterial switchTemplate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityManageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgDone,
      LinearLayout layBannerAd, ConstraintLayout layToolBar, SwitchMaterial switchGeneral,
      SwitchMaterial switchTemplate, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.layBannerAd = layBannerAd;
    this.layToolBar = layToolBar;
    this.switchGeneral = switchGeneral;
    this.switchTemplate = switchTemplate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding is still what
    // gets returned.
    return ViewDataBinding.<ActivityManageNotificationBinding>inflateInternal(inflater, R.layout.activity_manage_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root view has no parent.
    return ViewDataBinding.<ActivityManageNotificationBinding>inflateInternal(inflater, R.layout.activity_manage_notification, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityManageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManageNotificationBinding)bind(component, view, R.layout.activity_manage_notification);
  }
}
