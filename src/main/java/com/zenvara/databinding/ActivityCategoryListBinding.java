/*
 * Gives typed access to the activity_category_list layout's views and one bindable adapter
 * property. Its inflate and bind factories follow the same default-component delegation, keyed on
 * R.layout.activity_category_list. Two fields are bindings for nested layouts rather than views.
 * The adapter setter is abstract, so the concrete binding decides how a new value is stored, while
 * the getter only reads the protected field.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.activity.CategoryListActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {

    public final MaterialCardView cardSearch;

    public final AppCompatEditText etSearch;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgSearch;

    public final LinearLayout layBannerAd;

    /**
     * A nested binding: the empty-state layout's views are reached through this object, not as
     * fields of this class.
     */
    public final LayoutEmptyViewBinding layEmptyView;

    /**
     * Also a nested binding, for the pagination progress layout, rather than a single view.
     */
    public final LayoutProgressPaginationBinding layProgressPagination;

    public final ConstraintLayout layToolBar;

    public final RecyclerView rvCategoryList;

    public final AppCompatTextView tvTitle;

    @Bindable
    protected CategoryListActivity.TemplateCategoryListAdapter mTemplateCategoryListAdapter;

    /**
     * Stores views and nested bindings in parameter order. The concrete subclass must pass them in
     * exactly this order.
     */
    protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardSearch, AppCompatEditText etSearch, AppCompatImageView imgBack,
            AppCompatImageView imgClose, AppCompatImageView imgSearch, LinearLayout layBannerAd,
            LayoutEmptyViewBinding layEmptyView, LayoutProgressPaginationBinding layProgressPagination,
            ConstraintLayout layToolBar, RecyclerView rvCategoryList,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSearch = cardSearch;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgSearch = imgSearch;
        this.layBannerAd = layBannerAd;
        this.layEmptyView = layEmptyView;
        this.layProgressPagination = layProgressPagination;
        this.layToolBar = layToolBar;
        this.rvCategoryList = rvCategoryList;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the concrete binding controls how the adapter is stored. Callers set it through
     * this method, not through the protected field.
     */
    public abstract void setTemplateCategoryListAdapter(@Nullable CategoryListActivity.TemplateCategoryListAdapter templateCategoryListAdapter);

    @Nullable
    public CategoryListActivity.TemplateCategoryListAdapter getTemplateCategoryListAdapter() {
        return mTemplateCategoryListAdapter;
    }

    /**
     * Fills in the default component and inflates activity_category_list under root, attaching the
     * hierarchy only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent, so the result comes back unattached and the caller must attach it.
     */
    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_category_list instead of inflating a new one.
     */
    public static ActivityCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a ViewDataBinding, so the result is cast to this type.
        return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
    }
}
