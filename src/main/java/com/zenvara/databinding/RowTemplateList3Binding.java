/*
 * Binds the row_template_list_3 layout to typed references for its four child views and to one
 * bindable template item. Static inflate and bind factories resolve the layout id and hand the
 * work to ViewDataBinding. The concrete subclass supplies setTemplate and the dirty-flag rebinding
 * that a new item starts. Callers inflate or bind first, then set a template; getTemplate returns
 * whatever mTemplate last held, null included.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import com.zenvara.model.DataGetTemplateListBySubCategoryId;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowTemplateList3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final AppCompatImageView imgFreePaid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Holds the row's item; only setTemplate in the subclass writes it, and it may be null.
   */
  @Bindable
  protected DataGetTemplateListBySubCategoryId mTemplate;

  protected RowTemplateList3Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFrame, AppCompatImageView imgFreePaid, ProgressBar progressBar, AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.imgFreePaid = imgFreePaid;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setTemplate(@Nullable DataGetTemplateListBySubCategoryId template);

  @Nullable
  public DataGetTemplateListBySubCategoryId getTemplate() {
    return mTemplate;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static RowTemplateList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller, such as an
    // adapter, adds the row itself.
    return ViewDataBinding.<RowTemplateList3Binding>inflateInternal(inflater, R.layout.row_template_list_3, root, attachToRoot, component);
  }

  @NonNull
  public static RowTemplateList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTemplateList3Binding>inflateInternal(inflater, R.layout.row_template_list_3, null, false, component);
  }

  public static RowTemplateList3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTemplateList3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a
    // RowTemplateList3Binding.
    return (RowTemplateList3Binding)bind(component, view, R.layout.row_template_list_3);
  }
}
