/*
 * Abstract binding for activity_sign_in_new that holds five views: btnSkip, a CountryCodePicker, a
 * terms checkbox with its text view, and the LinearLayout layGoogleSignIn. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an
 * existing view tree; each is keyed by R.layout.activity_sign_in_new. Calls without a component
 * fall through to the component overloads with DataBindingUtil's default.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;
import com.zenvara.R;

public abstract class ActivitySignInNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialCheckBox chkBoxTermsCondition;

  @NonNull
  public final LinearLayout layGoogleSignIn;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Called once by the subclass constructor. Every argument is expected to be non-null, as the
   * field annotations require.
   */
  protected ActivitySignInNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSkip, CountryCodePicker ccp, MaterialCheckBox chkBoxTermsCondition, LinearLayout layGoogleSignIn, AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ccp = ccp;
    this.chkBoxTermsCondition = chkBoxTermsCondition;
    this.layGoogleSignIn = layGoogleSignIn;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static ActivitySignInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree. Whether that tree is added to root depends
    // on attachToRoot.
    return ViewDataBinding.<ActivitySignInNewBinding>inflateInternal(inflater, R.layout.activity_sign_in_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view wherever it belongs.
    return ViewDataBinding.<ActivitySignInNewBinding>inflateInternal(inflater, R.layout.activity_sign_in_new, null, false, component);
  }

  public static ActivitySignInNewBinding bind(@NonNull View view) {
    // Wraps an existing activity_sign_in_new tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the subclass, which makes this cast valid.
    return (ActivitySignInNewBinding)bind(component, view, R.layout.activity_sign_in_new);
  }
}
