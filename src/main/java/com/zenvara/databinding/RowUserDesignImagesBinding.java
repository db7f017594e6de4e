/*
 * Binds the row_user_design_images layout to typed references for two cards, an image view and a
 * progress bar, plus one bindable user design item. Static inflate and bind factories resolve the
 * layout id and defer to ViewDataBinding. The concrete subclass implements setUserDesignModel and
 * the rebinding it starts. Callers inflate or bind first, then set the item, which
 * getUserDesignModel returns as last stored, null included.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import com.zenvara.model.DataUserDesign;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowUserDesignImagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardDelete;

  @NonNull
  public final MaterialCardView cardSync;

  @NonNull
  public final AppCompatImageView imgUserDesign;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only through setUserDesignModel in the subclass, and it may be null.
   */
  @Bindable
  protected DataUserDesign mUserDesignModel;

  protected RowUserDesignImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardDelete, MaterialCardView cardSync, AppCompatImageView imgUserDesign, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDelete = cardDelete;
    this.cardSync = cardSync;
    this.imgUserDesign = imgUserDesign;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the item, raise its dirty bit and request a rebind.
   */
  public abstract void setUserDesignModel(@Nullable DataUserDesign userDesignModel);

  @Nullable
  public DataUserDesign getUserDesignModel() {
    return mUserDesignModel;
  }

  @NonNull
  public static RowUserDesignImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserDesignImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, so an adapter can add
    // the row itself.
    return ViewDataBinding.<RowUserDesignImagesBinding>inflateInternal(inflater, R.layout.row_user_design_images, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserDesignImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserDesignImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means no layout parameters until a container adds the row.
    return ViewDataBinding.<RowUserDesignImagesBinding>inflateInternal(inflater, R.layout.row_user_design_images, null, false, component);
  }

  public static RowUserDesignImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserDesignImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for row_user_design_images being of this type.
    return (RowUserDesignImagesBinding)bind(component, view, R.layout.row_user_design_images);
  }
}
