/*
 * Exposes the views of the layout_bs_add_baby layout as public final fields and provides static
 * inflate and bind factories that return a binding for that layout. The non-deprecated overloads
 * pass DataBindingUtil's default component to their deprecated counterparts. Those in turn hand
 * the layout id to ViewDataBinding.inflateInternal or to bind. The layout declares no bindable
 * variables, so callers work with the view fields directly.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class LayoutBsAddBabyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBabyName;

  @NonNull
  public final AppCompatEditText etCaptions;

  @NonNull
  public final AppCompatImageView imgAddBabyImage;

  @NonNull
  public final ShapeableImageView imgBaby;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final MaterialRadioButton rdoFemale;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final MaterialRadioButton rdoMale;

  @NonNull
  public final AppCompatTextView tvAddBaby;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the view references supplied by the concrete binding. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected LayoutBsAddBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, AppCompatEditText etBabyName, AppCompatEditText etCaptions,
      AppCompatImageView imgAddBabyImage, ShapeableImageView imgBaby, LinearLayout layGender,
      MaterialRadioButton rdoFemale, RadioGroup rdoGroup, MaterialRadioButton rdoMale,
      AppCompatTextView tvAddBaby, AppCompatTextView tvBirthDate, AppCompatTextView tvGender,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBabyName = etBabyName;
    this.etCaptions = etCaptions;
    this.imgAddBabyImage = imgAddBabyImage;
    this.imgBaby = imgBaby;
    this.layGender = layGender;
    this.rdoFemale = rdoFemale;
    this.rdoGroup = rdoGroup;
    this.rdoMale = rdoMale;
    this.tvAddBaby = tvAddBaby;
    this.tvBirthDate = tvBirthDate;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static LayoutBsAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bs_add_baby and returns the binding created for its root view.
    return ViewDataBinding.<LayoutBsAddBabyBinding>inflateInternal(inflater, R.layout.layout_bs_add_baby, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBsAddBabyBinding>inflateInternal(inflater, R.layout.layout_bs_add_baby, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_bs_add_baby instead of inflating a new one.
   */
  @NonNull
  public static LayoutBsAddBabyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBsAddBabyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being layout_bs_add_baby, so the returned binding
    // matches this class.
    return (LayoutBsAddBabyBinding)bind(component, view, R.layout.layout_bs_add_baby);
  }
}
