/*
 * Holds typed references to the fourteen views of the row_challenges_participated_baby layout and
 * to two bound variables: a BabyList entry and a Boolean certificate flag. It also offers static
 * factories that inflate the layout or attach to a view that already exists. Each factory ends in
 * inflateInternal or bind with R.layout.row_challenges_participated_baby. The concrete subclass
 * fills the view fields through the constructor and implements both setters, each of which stores
 * its value and schedules a rebind.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.BabyList;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowChallengesParticipatedBabyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgBaby;

  @NonNull
  public final AppCompatImageView imgCertificate;

  @NonNull
  public final AppCompatImageView imgFBCount;

  @NonNull
  public final AppCompatImageView imgInstaCount;

  @NonNull
  public final AppCompatImageView imgLikesCount;

  @NonNull
  public final AppCompatImageView imgSaveCertificate;

  @NonNull
  public final AppCompatImageView imgShareCertificate;

  @NonNull
  public final ConstraintLayout layCertificate;

  @NonNull
  public final AppCompatTextView tvBabyName;

  @NonNull
  public final AppCompatTextView tvFBCount;

  @NonNull
  public final AppCompatTextView tvInstaCount;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final View view;

  /**
   * The entry shown in this row; null until setBabyList is called.
   */
  @Bindable
  protected BabyList mBabyList;

  /**
   * Boxed so it can be null; the subclass treats null as false when choosing layCertificate's
   * visibility.
   */
  @Bindable
  protected Boolean mIsVisibleCertificate;

  /**
   * Receives views already found in the inflated tree and keeps them fixed as final fields;
   * _localFieldCount goes straight to the base class.
   */
  protected RowChallengesParticipatedBabyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgBaby, AppCompatImageView imgCertificate,
      AppCompatImageView imgFBCount, AppCompatImageView imgInstaCount,
      AppCompatImageView imgLikesCount, AppCompatImageView imgSaveCertificate,
      AppCompatImageView imgShareCertificate, ConstraintLayout layCertificate,
      AppCompatTextView tvBabyName, AppCompatTextView tvFBCount, AppCompatTextView tvInstaCount,
      AppCompatTextView tvLikesCount, AppCompatTextView tvRank, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaby = imgBaby;
    this.imgCertificate = imgCertificate;
    this.imgFBCount = imgFBCount;
    this.imgInstaCount = imgInstaCount;
    this.imgLikesCount = imgLikesCount;
    this.imgSaveCertificate = imgSaveCertificate;
    this.imgShareCertificate = imgShareCertificate;
    this.layCertificate = layCertificate;
    this.tvBabyName = tvBabyName;
    this.tvFBCount = tvFBCount;
    this.tvInstaCount = tvInstaCount;
    this.tvLikesCount = tvLikesCount;
    this.tvRank = tvRank;
    this.view = view;
  }

  /**
   * Implementations store the entry and request a rebind so names, counts and images refresh.
   */
  public abstract void setBabyList(@Nullable BabyList babyList);

  @Nullable
  public BabyList getBabyList() {
    return mBabyList;
  }

  /**
   * Implementations store the flag and request a rebind; of all the views, only layCertificate's
   * visibility depends on it.
   */
  public abstract void setIsVisibleCertificate(@Nullable Boolean isVisibleCertificate);

  @Nullable
  public Boolean getIsVisibleCertificate() {
    return mIsVisibleCertificate;
  }

  @NonNull
  public static RowChallengesParticipatedBabyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, matching the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesParticipatedBabyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowChallengesParticipatedBabyBinding>inflateInternal(inflater, R.layout.row_challenges_participated_baby, root, attachToRoot, component);
  }

  @NonNull
  public static RowChallengesParticipatedBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesParticipatedBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RowChallengesParticipatedBabyBinding>inflateInternal(inflater, R.layout.row_challenges_participated_baby, null, false, component);
  }

  public static RowChallengesParticipatedBabyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChallengesParticipatedBabyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from row_challenges_participated_baby, whose layout id is
    // passed along.
    return (RowChallengesParticipatedBabyBinding)bind(component, view, R.layout.row_challenges_participated_baby);
  }
}
