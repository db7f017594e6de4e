/*
 * Exposes seven views of the row_frame_bg layout: a background card and image, a free/paid image,
 * a count text, a "no frame" text and two constraint containers. It also offers static factories
 * that inflate that layout or bind a view already built from it. The overloads without a component
 * use the default binding component and forward to the deprecated ones, which pass
 * R.layout.row_frame_bg to ViewDataBinding. That creates the subclass, which fills all seven
 * fields from the mapped view tree.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowFrameBgBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFrameBG;

  @NonNull
  public final AppCompatImageView imgFrameBG;

  @NonNull
  public final AppCompatImageView imgFreePaid;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layFrameBG;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvNoFrameBG;

  /**
   * Parameters follow alphabetical field order; the subclass reorders its mapped slots to fit it.
   */
  protected RowFrameBgBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardFrameBG, AppCompatImageView imgFrameBG, AppCompatImageView imgFreePaid, ConstraintLayout layBottom, ConstraintLayout layFrameBG, AppCompatTextView tvCount, AppCompatTextView tvNoFrameBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrameBG = cardFrameBG;
    this.imgFrameBG = imgFrameBG;
    this.imgFreePaid = imgFreePaid;
    this.layBottom = layBottom;
    this.layFrameBG = layFrameBG;
    this.tvCount = tvCount;
    this.tvNoFrameBG = tvNoFrameBG;
  }

  @NonNull
  public static RowFrameBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFrameBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFrameBgBinding>inflateInternal(inflater, R.layout.row_frame_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RowFrameBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFrameBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFrameBgBinding>inflateInternal(inflater, R.layout.row_frame_bg, null, false, component);
  }

  public static RowFrameBgBinding bind(@NonNull View view) {
    // Binds an existing view; it must come from row_frame_bg, since that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFrameBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFrameBgBinding)bind(component, view, R.layout.row_frame_bg);
  }
}
