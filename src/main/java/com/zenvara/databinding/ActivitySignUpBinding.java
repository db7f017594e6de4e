/*
 * Abstract binding for activity_sign_up that exposes thirteen views as final fields. They are six
 * AppCompatEditText inputs, three image views, the layToolBar ConstraintLayout and three text
 * views. Static inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind overloads wrap an already inflated tree. All of them pass R.layout.activity_sign_up, so the
 * runtime supplies the subclass that locates the views. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvara.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCityName;

  @NonNull
  public final AppCompatEditText etConfirmPin;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPin;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgProfilePic;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical field order, not the layout order. A subclass must pass
   * each view in its exact position: six parameters share the AppCompatEditText type, so a swap
   * would still compile.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etCityName, AppCompatEditText etConfirmPin, AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etPin, AppCompatEditText etReferralCode, AppCompatImageView imgBack, AppCompatImageView imgProfilePic, ShapeableImageView imgUser, ConstraintLayout layToolBar, AppCompatTextView tvReferralCode, AppCompatTextView tvSignUp, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCityName = etCityName;
    this.etConfirmPin = etConfirmPin;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPin = etPin;
    this.etReferralCode = etReferralCode;
    this.imgBack = imgBack;
    this.imgProfilePic = imgProfilePic;
    this.imgUser = imgUser;
    this.layToolBar = layToolBar;
    this.tvReferralCode = tvReferralCode;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_up and returns its binding. It uses root for
    // layout params and attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // For a tree inflated from activity_sign_up by other means; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
