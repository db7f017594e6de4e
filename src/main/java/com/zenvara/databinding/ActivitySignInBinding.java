/*
 * Abstract binding for the activity_sign_in layout. It exposes six of its views as final public
 * fields, including a CountryCodePicker and an AppCompatEditText, etPhoneNo. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view already inflated from it. Both pass R.layout.activity_sign_in, so the runtime can choose
 * the subclass that does the view lookup. Overloads without a component argument forward the
 * default component from DataBindingUtil.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;
import com.zenvara.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialCheckBox chkBoxTermsCondition;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Only subclasses call this, after they have located each view. The arguments arrive in the same
   * order as the fields are declared.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSkip, CountryCodePicker ccp, MaterialCheckBox chkBoxTermsCondition, AppCompatEditText etPhoneNo, AppCompatTextView tvSignIn, AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ccp = ccp;
    this.chkBoxTermsCondition = chkBoxTermsCondition;
    this.etPhoneNo = etPhoneNo;
    this.tvSignIn = tvSignIn;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies the default component, so callers never need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root means no layout params are generated for the inflated root view, and nothing is
    // attached.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as calling the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // Use this for a view tree inflated from activity_sign_in outside these factories. The default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds because the layout id selects the matching subclass.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
