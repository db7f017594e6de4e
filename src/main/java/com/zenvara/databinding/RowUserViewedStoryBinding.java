/*
 * Binds the row_user_viewed_story layout to one bindable viewer model and exposes no child view
 * fields, because the subclass holds its child views privately. Static inflate and bind factories
 * resolve the layout id and defer to ViewDataBinding. The subclass implements
 * setUserViewedStoryModel, which drives the image and name shown in the row.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import com.zenvara.storyview.model.DataUserViewedStoryModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowUserViewedStoryBinding extends ViewDataBinding {
  /**
   * Holds the viewer shown in the row; when null, the subclass passes null to both view updates.
   */
  @Bindable
  protected DataUserViewedStoryModel mUserViewedStoryModel;

  protected RowUserViewedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass.
   */
  public abstract void setUserViewedStoryModel(@Nullable DataUserViewedStoryModel userViewedStoryModel);

  @Nullable
  public DataUserViewedStoryModel getUserViewedStoryModel() {
    return mUserViewedStoryModel;
  }

  @NonNull
  public static RowUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // row.
    return ViewDataBinding.<RowUserViewedStoryBinding>inflateInternal(inflater, R.layout.row_user_viewed_story, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowUserViewedStoryBinding>inflateInternal(inflater, R.layout.row_user_viewed_story, null, false, component);
  }

  public static RowUserViewedStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserViewedStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for row_user_viewed_story being of this type.
    return (RowUserViewedStoryBinding)bind(component, view, R.layout.row_user_viewed_story);
  }
}
