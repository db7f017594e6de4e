/*
 * Abstract binding for the layout_bs_gif layout. It holds final references to a progress bar, a
 * recycler view and two text views, plus one bindable adapter slot. The static inflate overloads
 * create the view tree from R.layout.layout_bs_gif through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setImageListAdapter, so
 * storing an adapter also schedules a rebind.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.activity.CreateGIFActivity;

public abstract class LayoutBsGifBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Written only by the subclass setter and read back by getImageListAdapter; it stays null until
   * a setter runs.
   */
  @Bindable
  protected CreateGIFActivity.ImageListAdapter mImageListAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, with no null
   * checks here.
   */
  protected LayoutBsGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvImageList, AppCompatTextView tvCancel,
      AppCompatTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvImageList = rvImageList;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  /**
   * The concrete binding stores the adapter, marks it dirty and requests a rebind, so the
   * RecyclerView picks it up on the next bindings pass.
   */
  public abstract void setImageListAdapter(
      @Nullable CreateGIFActivity.ImageListAdapter imageListAdapter);

  @Nullable
  public CreateGIFActivity.ImageListAdapter getImageListAdapter() {
    return mImageListAdapter;
  }

  @NonNull
  public static LayoutBsGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this overload's behaviour the same as the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsGifBinding>inflateInternal(inflater, R.layout.layout_bs_gif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBsGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root is
    // detached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutBsGifBinding>inflateInternal(inflater, R.layout.layout_bs_gif, null, false, component);
  }

  public static LayoutBsGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for layout_bs_gif is a LayoutBsGifBinding.
    return (LayoutBsGifBinding)bind(component, view, R.layout.layout_bs_gif);
  }
}
