/*
 * Holds the sticker list of the sticker list layout and creates it by inflating or binding that
 * layout. There is no bindable variable, so the only state is the one RecyclerView handed in by
 * the concrete subclass. Each inflate overload routes to inflateInternal and each bind overload to
 * the base bind, always with the fixed layout id.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;

/**
 * Callers set the list's adapter and layout manager directly, because no variable exists to do it.
 */
public abstract class FragmentStickerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStickers;

  /**
   * The list is stored once; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStickers = rvStickers;
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the tree is returned detached.
    return ViewDataBinding.<FragmentStickerListBinding>inflateInternal(inflater, R.layout.fragment_sticker_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerListBinding>inflateInternal(inflater, R.layout.fragment_sticker_list, null, false, component);
  }

  /**
   * Returns a binding for an existing tree; the view has to be the layout's root.
   */
  public static FragmentStickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickerListBinding)bind(component, view, R.layout.fragment_sticker_list);
  }
}
