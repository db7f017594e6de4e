/*
 * Holds the views of the settings layout, which are three icon images, a banner container, the
 * settings list and a version label, together with one bindable adapter. It creates instances by
 * inflating or binding that layout. Every factory overload passes the fixed layout id to the base
 * class, which returns the concrete subclass. That subclass calls the constructor with the six
 * views and implements the adapter setter, and the getter here returns the stored value.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.home.fragment.SettingsFragment;

/**
 * Only mSettingsAdapter can change after construction; the six view fields are final.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFb;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgYouTube;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  /**
   * Stays null until set; the subclass reads it when rebinding the settings list.
   */
  @Bindable
  protected SettingsFragment.SettingsAdapter mSettingsAdapter;

  /**
   * Three parameters share the image view type, so a subclass that swaps imgFb, imgInsta and
   * imgYouTube still compiles but wires the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFb, AppCompatImageView imgInsta, AppCompatImageView imgYouTube, LinearLayout layBannerAd, RecyclerView rvSettings, AppCompatTextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgYouTube = imgYouTube;
    this.layBannerAd = layBannerAd;
    this.rvSettings = rvSettings;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Accepts null; the getter then returns null, because it reads back whatever was last stored in
   * mSettingsAdapter.
   */
  public abstract void setSettingsAdapter(@Nullable SettingsFragment.SettingsAdapter settingsAdapter);

  @Nullable
  public SettingsFragment.SettingsAdapter getSettingsAdapter() {
    return mSettingsAdapter;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which subclass the mapper builds, so the result always matches
    // fragment_settings.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view should be the root of a fragment_settings tree, because the mapper picks the binding
   * class by that layout id.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
