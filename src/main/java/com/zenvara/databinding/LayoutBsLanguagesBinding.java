/*
 * Abstract binding for layout_bs_languages. It holds a close card, a recycler view and a title
 * text view, plus one bindable LanguageAdapter slot. The inflate overloads create the view tree
 * from R.layout.layout_bs_languages through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setLanguageAdapter so
 * that storing the adapter also schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.home.fragment.SettingsFragment;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutBsLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardClose;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass setter and returned by getLanguageAdapter; it is null until a
   * setter runs.
   */
  @Bindable
  protected SettingsFragment.StickyBottomSheet.LanguageAdapter mLanguageAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views are stored as given, with no
   * checks.
   */
  protected LayoutBsLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardClose, RecyclerView rvLanguages, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.rvLanguages = rvLanguages;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the adapter, marks it dirty and requests a rebind, so rvLanguages
   * picks it up on the next pass.
   */
  public abstract void setLanguageAdapter(@Nullable SettingsFragment.StickyBottomSheet.LanguageAdapter languageAdapter);

  @Nullable
  public SettingsFragment.StickyBottomSheet.LanguageAdapter getLanguageAdapter() {
    return mLanguageAdapter;
  }

  @NonNull
  public static LayoutBsLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as given; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<LayoutBsLanguagesBinding>inflateInternal(inflater, R.layout.layout_bs_languages, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<LayoutBsLanguagesBinding>inflateInternal(inflater, R.layout.layout_bs_languages, null, false, component);
  }

  public static LayoutBsLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for layout_bs_languages is a
    // LayoutBsLanguagesBinding.
    return (LayoutBsLanguagesBinding)bind(component, view, R.layout.layout_bs_languages);
  }
}
