/*
 * Gives typed access to the row_settings layout: an icon image, a name text view and one bindable
 * SettingsModel variable. Instances come from inflate, which inflates the layout, or from bind,
 * which wraps an existing view from it. The model is held in a protected field that is written
 * only through the abstract setter. The subclass implements that setter and also schedules the
 * rebind that copies the model's name into tvName. The getter returns whatever was last set, or
 * null.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import com.zenvara.model.SettingsModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Null until setSettingsModel is first called.
   */
  @Bindable
  protected SettingsModel mSettingsModel;

  protected RowSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  /**
   * A null model is accepted, and on the next binding pass tvName then receives null text.
   */
  public abstract void setSettingsModel(@Nullable SettingsModel settingsModel);

  @Nullable
  public SettingsModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowSettingsBinding>inflateInternal(inflater, R.layout.row_settings, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<RowSettingsBinding>inflateInternal(inflater, R.layout.row_settings, null, false, component);
  }

  public static RowSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_settings layout for the runtime to map it to
    // this binding type.
    return (RowSettingsBinding)bind(component, view, R.layout.row_settings);
  }
}
