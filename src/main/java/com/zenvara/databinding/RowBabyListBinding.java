/*
 * Declares the typed binding for the row_baby_list layout: five final references to the row's
 * views plus one bindable DataBabyModel property. The constructor only stores views handed over by
 * a subclass such as RowBabyListBindingImpl, and that subclass implements setDataBabyModel. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind call
 * with R.layout.row_baby_list. When the caller passes no component, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.DataBabyModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowBabyListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgBaby;

  @NonNull
  public final AppCompatTextView tvBabyName;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvEditBaby;

  @NonNull
  public final AppCompatTextView tvParticipate;

  /**
   * Backing field for the dataBabyModel variable. getDataBabyModel reads it directly, and it stays
   * null until the subclass setter runs.
   */
  @Bindable
  protected DataBabyModel mDataBabyModel;

  protected RowBabyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgBaby, AppCompatTextView tvBabyName, AppCompatTextView tvBirthDate,
      AppCompatTextView tvEditBaby, AppCompatTextView tvParticipate) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaby = imgBaby;
    this.tvBabyName = tvBabyName;
    this.tvBirthDate = tvBirthDate;
    this.tvEditBaby = tvEditBaby;
    this.tvParticipate = tvParticipate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the row views refresh
   * from it.
   */
  public abstract void setDataBabyModel(@Nullable DataBabyModel dataBabyModel);

  @Nullable
  public DataBabyModel getDataBabyModel() {
    return mDataBabyModel;
  }

  @NonNull
  public static RowBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_baby_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBabyListBinding>inflateInternal(inflater, R.layout.row_baby_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_baby_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so no container layout
    // params are applied and the caller attaches the returned root itself.
    return ViewDataBinding.<RowBabyListBinding>inflateInternal(inflater, R.layout.row_baby_list, null, false, component);
  }

  public static RowBabyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowBabyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from row_baby_list; the layout id lets the
    // base class choose the matching binding class.
    return (RowBabyListBinding)bind(component, view, R.layout.row_baby_list);
  }
}
