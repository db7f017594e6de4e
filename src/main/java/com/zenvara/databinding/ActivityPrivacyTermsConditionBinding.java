/*
 * Declares the binding type for the privacy and terms layout: five views (back icon, banner
 * container, toolbar, title and a WebView) held as final fields, plus static factories. Each
 * inflate overload and bind resolves R.layout.activity_privacy_terms_condition through
 * ViewDataBinding and returns the typed binding built for that layout.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class ActivityPrivacyTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views found in the layout; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityPrivacyTermsConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, LinearLayout layBannerAd,
      ConstraintLayout layToolBar, AppCompatTextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layBannerAd = layBannerAd;
    this.layToolBar = layToolBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityPrivacyTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyTermsConditionBinding>inflateInternal(inflater, R.layout.activity_privacy_terms_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPrivacyTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyTermsConditionBinding>inflateInternal(inflater, R.layout.activity_privacy_terms_condition, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ActivityPrivacyTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyTermsConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this binding type.
    return (ActivityPrivacyTermsConditionBinding)bind(component, view, R.layout.activity_privacy_terms_condition);
  }
}
