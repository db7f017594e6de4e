/*
 * Exposes the views of the row_collage_frames layout as typed fields, and offers static factories
 * that either inflate that layout or wrap a view already built from it. Each inflate or bind
 * overload without a component argument fetches the default binding component and forwards to its
 * deprecated twin. That twin passes R.layout.row_collage_frames to ViewDataBinding, whose subclass
 * fills imgFrame and layParent.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowCollageFramesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final LinearLayout layParent;

  /**
   * _localFieldCount is how many observable fields the base class must track; the subclass passes
   * 0 because the layout observes nothing.
   */
  protected RowCollageFramesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFrame, LinearLayout layParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.layParent = layParent;
  }

  @NonNull
  public static RowCollageFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCollageFramesBinding>inflateInternal(inflater, R.layout.row_collage_frames, root, attachToRoot, component);
  }

  @NonNull
  public static RowCollageFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCollageFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCollageFramesBinding>inflateInternal(inflater, R.layout.row_collage_frames, null, false, component);
  }

  public static RowCollageFramesBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must come from row_collage_frames,
    // since that layout id is passed on with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollageFramesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCollageFramesBinding)bind(component, view, R.layout.row_collage_frames);
  }
}
