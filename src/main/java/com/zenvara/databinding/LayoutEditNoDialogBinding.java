/*
 * Typed handles for a dialog layout holding a CountryCodePicker, an AppCompatEditText, three
 * LinearLayout containers and two AppCompatTextViews. Callers get an instance through the inflate
 * overloads, which load R.layout.layout_edit_no_dialog through ViewDataBinding.inflateInternal, or
 * through bind on a view already inflated from that layout. The concrete subclass supplies each
 * view from its mapped array, and the fields stay fixed for the life of the binding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutEditNoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layPhoneNo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Parameters follow alphabetical field order (ccp, etPhoneNo, layCancel, layEdit, layPhoneNo,
   * tvCancel, tvMsg), not layout order, so the subclass must pass its mapped views in this order.
   */
  protected LayoutEditNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, AppCompatEditText etPhoneNo, LinearLayout layCancel, LinearLayout layEdit, LinearLayout layPhoneNo, AppCompatTextView tvCancel, AppCompatTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.etPhoneNo = etPhoneNo;
    this.layCancel = layCancel;
    this.layEdit = layEdit;
    this.layPhoneNo = layPhoneNo;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutEditNoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditNoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only overload that can attach the result to a parent.
    return ViewDataBinding.<LayoutEditNoDialogBinding>inflateInternal(inflater, R.layout.layout_edit_no_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditNoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<LayoutEditNoDialogBinding>inflateInternal(inflater, R.layout.layout_edit_no_dialog, null, false, component);
  }

  public static LayoutEditNoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditNoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here; a view from another layout
    // would not give this type.
    return (LayoutEditNoDialogBinding)bind(component, view, R.layout.layout_edit_no_dialog);
  }
}
