/*
 * Declares the typed binding for the row_category_list layout. It holds final references to a
 * frame image, its ConstraintLayout container, a progress bar and a category name label, plus one
 * bindable DataGetTemplateCategoriesById. A subclass such as RowCategoryListBindingImpl passes the
 * located views into the constructor and implements setCategory. The static inflate and bind
 * overloads lead to ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.row_category_list. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.model.DataGetTemplateCategoriesById;

public abstract class RowCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final ConstraintLayout layFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Holds the value last given to setCategory; getCategory returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected DataGetTemplateCategoriesById mCategory;

  protected RowCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFrame, ConstraintLayout layFrame, ProgressBar progressBar,
      AppCompatTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.layFrame = layFrame;
    this.progressBar = progressBar;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Implementers store the value, mark it dirty and queue a rebind so the name label updates.
   */
  public abstract void setCategory(@Nullable DataGetTemplateCategoriesById dataGetTemplateCategories);

  @Nullable
  public DataGetTemplateCategoriesById getCategory() {
    return mCategory;
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the row to root at once; false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_category_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_category_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, null, false, component);
  }

  public static RowCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_category_list inflation for this cast to hold.
    return (RowCategoryListBinding)bind(component, view, R.layout.row_category_list);
  }
}
