/*
 * Exposes typed references to the views of the activity_collage layout. These include a toolbar, a
 * container with a background image, two tabs with their labels, a frame list, two seek bars and a
 * color picker. It declares no bindable variables, so it serves only to hold views. The static
 * inflate and bind methods obtain an instance for R.layout.activity_collage through
 * ViewDataBinding, using the default binding component unless one is given, and the constructor
 * stores the views it receives.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.gerardbradshaw.colorpickerlibrary.views.CompactColorPickerView;

public abstract class ActivityCollageBinding extends ViewDataBinding {
  @NonNull
  public final CompactColorPickerView colorPickerView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final LinearLayout layBorder;

  @NonNull
  public final LinearLayout layFrames;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCollages;

  @NonNull
  public final SeekBar seekbarCorner;

  @NonNull
  public final SeekBar seekbarSpace;

  @NonNull
  public final LinearLayout tabBorder;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final FrameLayout tools;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes in the observed-field count and the views already found in the inflated
   * tree, and each one is kept as given.
   */
  protected ActivityCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompactColorPickerView colorPickerView, AppCompatImageView imgBack, ImageView imgBackground,
      AppCompatImageView imgNext, LinearLayout layBorder, LinearLayout layFrames,
      ConstraintLayout layToolBar, RelativeLayout rlContainer, RecyclerView rvCollages,
      SeekBar seekbarCorner, SeekBar seekbarSpace, LinearLayout tabBorder, LinearLayout tabLayout,
      LinearLayout tabParent, FrameLayout tools, TextView tvBorder, TextView tvLayout,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerView = colorPickerView;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgNext = imgNext;
    this.layBorder = layBorder;
    this.layFrames = layFrames;
    this.layToolBar = layToolBar;
    this.rlContainer = rlContainer;
    this.rvCollages = rvCollages;
    this.seekbarCorner = seekbarCorner;
    this.seekbarSpace = seekbarSpace;
    this.tabBorder = tabBorder;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
    this.tools = tools;
    this.tvBorder = tvBorder;
    this.tvLayout = tvLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. If attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component and the layout id go straight to inflateInternal, and the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollageBinding)ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, root, attachToRoot, component);
  }

  /**
   * Leaves the tree without a parent, so the caller must attach getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component. It also always inflates with no
   * parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCollageBinding)ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, null, false, component);
  }

  /**
   * Builds the binding around an existing view tree inflated from activity_collage, using the
   * default component.
   */
  @NonNull
  public static ActivityCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the result of the base bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCollageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollageBinding)bind(component, view, R.layout.activity_collage);
  }
}
