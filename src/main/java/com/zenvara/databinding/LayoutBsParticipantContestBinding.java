/*
 * Abstract binding for layout_bs_participant_contest that exposes the sheet's views as public
 * final fields: a terms checkbox, two edit texts, three image views, a ConstraintLayout container
 * and five text views. It declares no bindable variable, so callers read and change these views
 * directly. The static inflate overloads create the view tree from
 * R.layout.layout_bs_participant_contest through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.zenvara.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBsParticipantContestBinding extends ViewDataBinding {
  /**
   * The binding keeps no state for this checkbox; its checked value lives only in the view.
   */
  @NonNull
  public final MaterialCheckBox chkBoxTermsCondition;

  /**
   * Text entered here stays in the view, because the binding holds no variable that mirrors it.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCaptions;

  @NonNull
  public final AppCompatImageView imgAddImage;

  @NonNull
  public final AppCompatImageView imgBabyImage;

  /**
   * This is a ShapeableImageView, while imgAddImage and imgBabyImage are AppCompatImageView, so
   * only this field offers the Material shape APIs.
   */
  @NonNull
  public final ShapeableImageView imgReplaceImage;

  /**
   * Declared as ConstraintLayout, so callers can reach its child views through this field.
   */
  @NonNull
  public final ConstraintLayout layAddImage;

  @NonNull
  public final AppCompatTextView tvBabyName;

  @NonNull
  public final AppCompatTextView tvContestName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvParticipate;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Each argument is stored into the field of the same name in the order given, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutBsParticipantContestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox chkBoxTermsCondition, AppCompatEditText etAddress,
      AppCompatEditText etCaptions, AppCompatImageView imgAddImage,
      AppCompatImageView imgBabyImage, ShapeableImageView imgReplaceImage,
      ConstraintLayout layAddImage, AppCompatTextView tvBabyName, AppCompatTextView tvContestName,
      AppCompatTextView tvNote, AppCompatTextView tvParticipate,
      AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBoxTermsCondition = chkBoxTermsCondition;
    this.etAddress = etAddress;
    this.etCaptions = etCaptions;
    this.imgAddImage = imgAddImage;
    this.imgBabyImage = imgBabyImage;
    this.imgReplaceImage = imgReplaceImage;
    this.layAddImage = layAddImage;
    this.tvBabyName = tvBabyName;
    this.tvContestName = tvContestName;
    this.tvNote = tvNote;
    this.tvParticipate = tvParticipate;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static LayoutBsParticipantContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload behaves the same as the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsParticipantContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as given; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<LayoutBsParticipantContestBinding>inflateInternal(inflater, R.layout.layout_bs_participant_contest, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsParticipantContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsParticipantContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<LayoutBsParticipantContestBinding>inflateInternal(inflater, R.layout.layout_bs_participant_contest, null, false, component);
  }

  public static LayoutBsParticipantContestBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsParticipantContestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for layout_bs_participant_contest is a
    // LayoutBsParticipantContestBinding.
    return (LayoutBsParticipantContestBinding)bind(component, view, R.layout.layout_bs_participant_contest);
  }
}
