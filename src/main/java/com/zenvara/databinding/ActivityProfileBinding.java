/*
 * Declares the binding type for the profile layout: fourteen views (country code picker, four text
 * fields, several icons and images, toolbar, texts and a plain View) held as final fields, plus
 * static factories. Every inflate overload and bind resolves R.layout.activity_profile through
 * ViewDataBinding and returns the typed binding, whose views are already set when the factory
 * returns. The overloads that take no component use DataBindingUtil's default component.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etCityName;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgProfilePic;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final LinearLayout layPhoneNo;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final AppCompatTextView tvEditSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores each view found in the layout; the constructor's caller decides the local field count
   * and passes it to ViewDataBinding.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatEditText etCityName, AppCompatEditText etFirstName,
      AppCompatEditText etLastName, AppCompatEditText etPhoneNo, AppCompatImageView imgBack,
      AppCompatImageView imgMore, AppCompatImageView imgProfilePic, ShapeableImageView imgUser,
      LinearLayout layPhoneNo, ConstraintLayout layToolBar, AppCompatTextView tvEditSave,
      AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.etCityName = etCityName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNo = etPhoneNo;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgProfilePic = imgProfilePic;
    this.imgUser = imgUser;
    this.layPhoneNo = layPhoneNo;
    this.layToolBar = layToolBar;
    this.tvEditSave = tvEditSave;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_profile with the given component and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the result is not attached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to ActivityProfileBinding.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
