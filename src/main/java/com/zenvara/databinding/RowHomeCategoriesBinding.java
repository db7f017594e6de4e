/*
 * Binds the row_home_categories layout. It keeps the inflated category-type text view and the
 * DataGetAllTemplateCategory item shown in it. Every static inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, so both paths do the same work. The
 * subclass supplies the setter that stores the item and schedules a rebind.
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
import com.zenvara.model.DataGetAllTemplateCategory;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowHomeCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCategoryType;

  /**
   * Holds the item the row shows, and is null until the setter stores one. The getter below only
   * reads this field back.
   */
  @Bindable
  protected DataGetAllTemplateCategory mDataGetAllTemplateCategory;

  protected RowHomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvCategoryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryType = tvCategoryType;
  }

  /**
   * A null item is accepted. The subclass stores it in the field above and requests a rebind, so
   * the text view is updated on the next binding pass and not during this call.
   */
  public abstract void setDataGetAllTemplateCategory(@Nullable DataGetAllTemplateCategory dataGetAllTemplateCategory);

  @Nullable
  public DataGetAllTemplateCategory getDataGetAllTemplateCategory() {
    return mDataGetAllTemplateCategory;
  }

  @NonNull
  public static RowHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the row is added to root at once; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<RowHomeCategoriesBinding>inflateInternal(inflater, R.layout.row_home_categories, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so no container layout parameters are applied until the caller adds the row
    // somewhere.
    return ViewDataBinding.<RowHomeCategoriesBinding>inflateInternal(inflater, R.layout.row_home_categories, null, false, component);
  }

  public static RowHomeCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_home_categories.
    return (RowHomeCategoriesBinding)bind(component, view, R.layout.row_home_categories);
  }
}
