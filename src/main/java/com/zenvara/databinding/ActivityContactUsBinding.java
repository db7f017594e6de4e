/*
 * Gives typed access to the views of the activity_contact_us layout. These include a
 * CountryCodePicker, the text inputs etName, etEmail, etPhoneNo and etMessage, a banner container
 * and a toolbar. It declares no bindable variables, so callers read and write the views directly.
 * Instances come from the static inflate and bind methods, which resolve
 * R.layout.activity_contact_us through ViewDataBinding with the default binding component unless
 * one is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.hbb20.CountryCodePicker;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final LinearLayout layPhoneNo;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final AppCompatTextView tvSendMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The subclass supplies the observed-field count and the views already found in the inflated
   * tree, and they are stored as given.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatEditText etEmail, AppCompatEditText etMessage,
      AppCompatEditText etName, AppCompatEditText etPhoneNo, AppCompatImageView imgBack,
      LinearLayout layBannerAd, LinearLayout layPhoneNo, ConstraintLayout layToolBar,
      AppCompatTextView tvSendMsg, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhoneNo = etPhoneNo;
    this.imgBack = imgBack;
    this.layBannerAd = layBannerAd;
    this.layPhoneNo = layPhoneNo;
    this.layToolBar = layToolBar;
    this.tvSendMsg = tvSendMsg;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id straight to inflateInternal, then casts the result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and always inflates with a null parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Works on a view tree already inflated from activity_contact_us, and no new inflation happens.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the result of the base bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
