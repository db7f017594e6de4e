/*
 * Abstract view holder for the activity_create_gif layout. It exposes nine non-null view
 * references as final fields, along with static factories that either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_create_gif. The concrete subclass supplies the views through the
 * protected constructor, so each field is assigned once and never changes.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.util.G3GifModuleMainGifPlayerCustomView;

public abstract class ActivityCreateGifBinding extends ViewDataBinding {
  /**
   * The only field whose type comes from this app's own util package; the subclass hands it over
   * already cast from its mapped slot.
   */
  @NonNull
  public final G3GifModuleMainGifPlayerCustomView gifView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSaveGIF;

  @NonNull
  public final LinearLayout layBannerAd;

  @NonNull
  public final ProgressBar progressGIF;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvEditImages;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPlayPause;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. The view
   * arguments arrive already cast, in the order declared here.
   */
  protected ActivityCreateGifBinding(Object _bindingComponent, View _root, int _localFieldCount, G3GifModuleMainGifPlayerCustomView gifView, AppCompatImageView imgBack, AppCompatImageView imgSaveGIF, LinearLayout layBannerAd, ProgressBar progressGIF, AppCompatSeekBar seekBar, AppCompatTextView tvEditImages, AppCompatTextView tvInfo, AppCompatTextView tvPlayPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.imgBack = imgBack;
    this.imgSaveGIF = imgSaveGIF;
    this.layBannerAd = layBannerAd;
    this.progressGIF = progressGIF;
    this.seekBar = seekBar;
    this.tvEditImages = tvEditImages;
    this.tvInfo = tvInfo;
    this.tvPlayPause = tvPlayPause;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app sets one
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityCreateGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added under root, but the returned binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<ActivityCreateGifBinding>inflateInternal(inflater, R.layout.activity_create_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the XML root's layout_* attributes are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGifBinding>inflateInternal(inflater, R.layout.activity_create_gif, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_gif; the layout id selects the mapper entry
   * that builds the concrete binding.
   */
  public static ActivityCreateGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateGifBinding)bind(component, view, R.layout.activity_create_gif);
  }
}
