/*
 * Binds the row_home_template_list layout. It holds the frame image, its progress bar, two
 * container layouts, the category-name text and a bound Categories value. setCategories is left to
 * a subclass. getCategories only reads mCategories back, so it returns whatever that setter
 * stored. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * row_home_template_list id. The ones without a component use DataBindingUtil's default.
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
import com.zenvara.model.Categories;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowHomeTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Is null until a value is stored. It is protected so the subclass setter and binding pass can
   * read and write it.
   */
  @Bindable
  protected Categories mCategories;

  /**
   * layBottom and layFrame share the ConstraintLayout type. A subclass passing them in the wrong
   * order would still compile but would swap the two fields.
   */
  protected RowHomeTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFrame, ConstraintLayout layBottom, ConstraintLayout layFrame, ProgressBar progressBar, AppCompatTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.layBottom = layBottom;
    this.layFrame = layFrame;
    this.progressBar = progressBar;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * A null Categories is allowed by the annotation. The subclass decides what storing it does.
   */
  public abstract void setCategories(@Nullable Categories categories);

  @Nullable
  public Categories getCategories() {
    return mCategories;
  }

  @NonNull
  public static RowHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowHomeTemplateListBinding>inflateInternal(inflater, R.layout.row_home_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied at this point.
    return ViewDataBinding.<RowHomeTemplateListBinding>inflateInternal(inflater, R.layout.row_home_template_list, null, false, component);
  }

  public static RowHomeTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_home_template_list.
    return (RowHomeTemplateListBinding)bind(component, view, R.layout.row_home_template_list);
  }
}
