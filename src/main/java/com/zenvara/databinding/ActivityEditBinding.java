/*
 * Holds typed references to the views of the activity_edit layout plus ten bindable adapter slots,
 * so callers reach views through fields instead of looking them up by id. Because the class is
 * abstract, every instance is a subclass, which ViewDataBinding creates when one of the static
 * inflate or bind methods passes it R.layout.activity_edit. That subclass fills every view field
 * once through the protected constructor. The adapter slots are left null by that constructor and
 * change only through the abstract setters, while the getters here just read the slots back.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.activity.EditActivity;
import com.zenvara.adapters.FilterAdapter;
import com.zenvara.adapters.FrameBGAdapter;
import com.zenvara.adapters.StickerAdapter;
import com.zenvara.adapters.TextColorsAdapter;
import com.zenvara.adapters.TextFontsAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.impulsive.zoomimageview.ZoomImageView;

/**
 * ViewDataBinding supplies the root view and binding-component handling; this class adds only the
 * field set, the adapter slots and the static entry points for one layout.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCloseWaterMarkDark;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Some image fields are declared as plain ImageView and others as AppCompatImageView. Each
   * field's type must match the constructor parameter that fills it, so changing a widget class
   * means changing both the field and that parameter.
   */
  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBringFront;

  @NonNull
  public final AppCompatImageView imgClearTextBGColor;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final AppCompatImageView imgFrames;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgOpenDrawer;

  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final AppCompatImageView imgTextBGLib;

  @NonNull
  public final AppCompatImageView imgTextColorLib;

  @NonNull
  public final AppCompatImageView imgTextShadowLib;

  @NonNull
  public final ImageView imgTextSticker;

  @NonNull
  public final AppCompatImageView imgWaterMarkBottom;

  @NonNull
  public final AppCompatImageView imgWaterMarkTop;

  /**
   * This is a ConstraintLayout, while most other lay fields are LinearLayout. Code that casts or
   * reads layout params from these fields must use the declared type of each one.
   */
  @NonNull
  public final ConstraintLayout layBCHS;

  @NonNull
  public final LinearLayout layBCHSTitle;

  @NonNull
  public final LinearLayout layBg;

  @NonNull
  public final LinearLayout layBrightness;

  @NonNull
  public final LinearLayout layContrast;

  @NonNull
  public final LinearLayout layEraser;

  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final LinearLayout layFrame;

  @NonNull
  public final LinearLayout layHue;

  @NonNull
  public final LinearLayout layPhoto;

  @NonNull
  public final LinearLayout layProps;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final LinearLayout laySaturation;

  @NonNull
  public final ConstraintLayout laySave;

  @NonNull
  public final LinearLayout laySticker;

  @NonNull
  public final LinearLayout layTextBG;

  @NonNull
  public final ConstraintLayout layTextBGBot;

  @NonNull
  public final LinearLayout layTextColors;

  @NonNull
  public final ConstraintLayout layTextColorsBot;

  @NonNull
  public final LinearLayout layTextFonts;

  @NonNull
  public final LinearLayout layTextShadow;

  @NonNull
  public final ConstraintLayout layTextShadowBot;

  @NonNull
  public final LinearLayout layTextSticker;

  @NonNull
  public final ConstraintLayout layTextStickerBottom;

  /**
   * This is the only RelativeLayout field, so any layout-param handling for its children has to
   * use the RelativeLayout variants.
   */
  @NonNull
  public final RelativeLayout layTextStickerContainer;

  @NonNull
  public final LinearLayout layTextStickerTitle;

  @NonNull
  public final ConstraintLayout layToolBar;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final ConstraintLayout layWaterMarkDark;

  @NonNull
  public final NavigationView navigationView;

  /**
   * This is the first of eight RecyclerView fields. No code in this class calls setAdapter on any
   * of them; the bindable adapter slots further down only store adapter references.
   */
  @NonNull
  public final RecyclerView rvBGs;

  @NonNull
  public final RecyclerView rvDrawerProps;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvFrames;

  @NonNull
  public final RecyclerView rvTextBG;

  @NonNull
  public final RecyclerView rvTextColors;

  @NonNull
  public final RecyclerView rvTextFonts;

  @NonNull
  public final RecyclerView rvTextShadow;

  /**
   * This is the first of four seek bars. No range, progress or listener is set on them in this
   * class.
   */
  @NonNull
  public final AppCompatSeekBar sBarBCHS;

  @NonNull
  public final AppCompatSeekBar sBarTextBGOpacity;

  @NonNull
  public final AppCompatSeekBar sBarTextColorOpacity;

  @NonNull
  public final AppCompatSeekBar sBarTextShadowOpacity;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBCHSProgress;

  @NonNull
  public final TextView tvBG;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final AppCompatTextView tvContrast;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final AppCompatTextView tvHue;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvPaidTemplate;

  @NonNull
  public final TextView tvProps;

  @NonNull
  public final AppCompatTextView tvSaturation;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final AppCompatTextView tvTBGOpacity;

  @NonNull
  public final AppCompatTextView tvTBGOpacityProgress;

  @NonNull
  public final AppCompatTextView tvTColorOpacity;

  @NonNull
  public final AppCompatTextView tvTColorOpacityProgress;

  @NonNull
  public final AppCompatTextView tvTShadowOpacity;

  @NonNull
  public final AppCompatTextView tvTShadowOpacityProgress;

  @NonNull
  public final AppCompatTextView tvTextBG;

  @NonNull
  public final AppCompatTextView tvTextColors;

  @NonNull
  public final AppCompatTextView tvTextFonts;

  @NonNull
  public final AppCompatTextView tvTextShadow;

  @NonNull
  public final TextView tvTextSticker;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field is named view, the same as the constructor's parameter, which is why the
   * constructor must assign it through this.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCenterBG;

  @NonNull
  public final View viewCenterColor;

  @NonNull
  public final View viewCenterShadow;

  @NonNull
  public final View viewLibBG;

  @NonNull
  public final View viewLibColor;

  @NonNull
  public final View viewLibShadow;

  @NonNull
  public final View viewNav;

  @NonNull
  public final View viewText;

  @NonNull
  public final View viewWaterMark;

  /**
   * ZoomImageView comes from the com.impulsive.zoomimageview library and is the only field whose
   * type is outside the Android and AndroidX packages.
   */
  @NonNull
  public final ZoomImageView zoomImageView;

  @Bindable
  protected StickerAdapter mPropsApiAdapter;

  /**
   * Its type is a class nested in EditActivity, so renaming or moving that nested class also
   * requires changes to this file.
   */
  @Bindable
  protected EditActivity.StickerPropsAdapter mPropsAdapter;

  /**
   * This slot has the same type, StickerAdapter, as mPropsApiAdapter. The type alone cannot tell
   * the two apart, so code must pick the right getter or setter by name.
   */
  @Bindable
  protected StickerAdapter mStickerAdapter;

  @Bindable
  protected FilterAdapter mFilterAdapter;

  @Bindable
  protected FrameBGAdapter mFrameAdapter;

  /**
   * This slot shares the FrameBGAdapter type with mFrameAdapter. Passing one adapter to the
   * other's setter would compile without error.
   */
  @Bindable
  protected FrameBGAdapter mBgAdapter;

  @Bindable
  protected TextFontsAdapter mTextFontsAdapter;

  @Bindable
  protected TextColorsAdapter mTextColorsAdapter;

  @Bindable
  protected TextColorsAdapter mShadowColorsAdapter;

  /**
   * This is the third TextColorsAdapter slot, after text colors and shadow colors. Each slot is
   * independent, so one adapter instance set into two slots would be shared between them.
   */
  @Bindable
  protected TextColorsAdapter mBgColorsAdapter;

  /**
   * The constructor takes its arguments by position, and many neighbouring parameters share a type
   * (AppCompatImageView, LinearLayout, RecyclerView, AppCompatTextView, View). Swapping two of
   * them would still compile but would wire a field to the wrong view, so their order must stay in
   * step with the field list.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCloseWaterMarkDark, DrawerLayout drawerLayout,
      HorizontalScrollView horizontalScrollView, ImageView imgBG, AppCompatImageView imgBack,
      AppCompatImageView imgBringFront, AppCompatImageView imgClearTextBGColor,
      AppCompatImageView imgClose, ImageView imgFilter, ImageView imgFrame,
      AppCompatImageView imgFrames, AppCompatImageView imgHelp, AppCompatImageView imgOpenDrawer,
      ImageView imgProps, AppCompatImageView imgSave, ImageView imgSticker,
      AppCompatImageView imgTextBGLib, AppCompatImageView imgTextColorLib,
      AppCompatImageView imgTextShadowLib, ImageView imgTextSticker,
      AppCompatImageView imgWaterMarkBottom, AppCompatImageView imgWaterMarkTop,
      ConstraintLayout layBCHS, LinearLayout layBCHSTitle, LinearLayout layBg,
      LinearLayout layBrightness, LinearLayout layContrast, LinearLayout layEraser,
      LinearLayout layFilter, LinearLayout layFrame, LinearLayout layHue, LinearLayout layPhoto,
      LinearLayout layProps, ConstraintLayout layRoot, LinearLayout laySaturation,
      ConstraintLayout laySave, LinearLayout laySticker, LinearLayout layTextBG,
      ConstraintLayout layTextBGBot, LinearLayout layTextColors, ConstraintLayout layTextColorsBot,
      LinearLayout layTextFonts, LinearLayout layTextShadow, ConstraintLayout layTextShadowBot,
      LinearLayout layTextSticker, ConstraintLayout layTextStickerBottom,
      RelativeLayout layTextStickerContainer, LinearLayout layTextStickerTitle,
      ConstraintLayout layToolBar, LinearLayout layTop, ConstraintLayout layWaterMarkDark,
      NavigationView navigationView, RecyclerView rvBGs, RecyclerView rvDrawerProps,
      RecyclerView rvFilters, RecyclerView rvFrames, RecyclerView rvTextBG,
      RecyclerView rvTextColors, RecyclerView rvTextFonts, RecyclerView rvTextShadow,
      AppCompatSeekBar sBarBCHS, AppCompatSeekBar sBarTextBGOpacity,
      AppCompatSeekBar sBarTextColorOpacity, AppCompatSeekBar sBarTextShadowOpacity,
      TabLayout tabLayout, AppCompatTextView tvBCHSProgress, TextView tvBG,
      AppCompatTextView tvBrightness, AppCompatTextView tvContrast, TextView tvFilter,
      TextView tvFrame, AppCompatTextView tvHue, AppCompatTextView tvLevel,
      AppCompatTextView tvPaidTemplate, TextView tvProps, AppCompatTextView tvSaturation,
      TextView tvSticker, AppCompatTextView tvTBGOpacity, AppCompatTextView tvTBGOpacityProgress,
      AppCompatTextView tvTColorOpacity, AppCompatTextView tvTColorOpacityProgress,
      AppCompatTextView tvTShadowOpacity, AppCompatTextView tvTShadowOpacityProgress,
      AppCompatTextView tvTextBG, AppCompatTextView tvTextColors, AppCompatTextView tvTextFonts,
      AppCompatTextView tvTextShadow, TextView tvTextSticker, AppCompatTextView tvTitle,
      View view, View viewCenterBG, View viewCenterColor, View viewCenterShadow, View viewLibBG,
      View viewLibColor, View viewLibShadow, View viewNav, View viewText, View viewWaterMark,
      ZoomImageView zoomImageView) {
    // Java requires the super call to come first. It hands the binding component, the root view
    // and the local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned in declaration order. No adapter slot is assigned here, so every
    // getter returns null until its setter runs.
    this.cardCloseWaterMarkDark = cardCloseWaterMarkDark;
    this.drawerLayout = drawerLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBG = imgBG;
    this.imgBack = imgBack;
    this.imgBringFront = imgBringFront;
    this.imgClearTextBGColor = imgClearTextBGColor;
    this.imgClose = imgClose;
    this.imgFilter = imgFilter;
    this.imgFrame = imgFrame;
    this.imgFrames = imgFrames;
    this.imgHelp = imgHelp;
    this.imgOpenDrawer = imgOpenDrawer;
    this.imgProps = imgProps;
    this.imgSave = imgSave;
    this.imgSticker = imgSticker;
    this.imgTextBGLib = imgTextBGLib;
    this.imgTextColorLib = imgTextColorLib;
    this.imgTextShadowLib = imgTextShadowLib;
    this.imgTextSticker = imgTextSticker;
    this.imgWaterMarkBottom = imgWaterMarkBottom;
    this.imgWaterMarkTop = imgWaterMarkTop;
    this.layBCHS = layBCHS;
    this.layBCHSTitle = layBCHSTitle;
    this.layBg = layBg;
    this.layBrightness = layBrightness;
    this.layContrast = layContrast;
    this.layEraser = layEraser;
    this.layFilter = layFilter;
    this.layFrame = layFrame;
    this.layHue = layHue;
    this.layPhoto = layPhoto;
    this.layProps = layProps;
    this.layRoot = layRoot;
    this.laySaturation = laySaturation;
    this.laySave = laySave;
    this.laySticker = laySticker;
    this.layTextBG = layTextBG;
    this.layTextBGBot = layTextBGBot;
    this.layTextColors = layTextColors;
    this.layTextColorsBot = layTextColorsBot;
    this.layTextFonts = layTextFonts;
    this.layTextShadow = layTextShadow;
    this.layTextShadowBot = layTextShadowBot;
    this.layTextSticker = layTextSticker;
    this.layTextStickerBottom = layTextStickerBottom;
    this.layTextStickerContainer = layTextStickerContainer;
    this.layTextStickerTitle = layTextStickerTitle;
    this.layToolBar = layToolBar;
    this.layTop = layTop;
    this.layWaterMarkDark = layWaterMarkDark;
    this.navigationView = navigationView;
    this.rvBGs = rvBGs;
    this.rvDrawerProps = rvDrawerProps;
    this.rvFilters = rvFilters;
    this.rvFrames = rvFrames;
    this.rvTextBG = rvTextBG;
    this.rvTextColors = rvTextColors;
    this.rvTextFonts = rvTextFonts;
    this.rvTextShadow = rvTextShadow;
    this.sBarBCHS = sBarBCHS;
    this.sBarTextBGOpacity = sBarTextBGOpacity;
    this.sBarTextColorOpacity = sBarTextColorOpacity;
    this.sBarTextShadowOpacity = sBarTextShadowOpacity;
    this.tabLayout = tabLayout;
    this.tvBCHSProgress = tvBCHSProgress;
    this.tvBG = tvBG;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvFilter = tvFilter;
    this.tvFrame = tvFrame;
    this.tvHue = tvHue;
    this.tvLevel = tvLevel;
    this.tvPaidTemplate = tvPaidTemplate;
    this.tvProps = tvProps;
    this.tvSaturation = tvSaturation;
    this.tvSticker = tvSticker;
    this.tvTBGOpacity = tvTBGOpacity;
    this.tvTBGOpacityProgress = tvTBGOpacityProgress;
    this.tvTColorOpacity = tvTColorOpacity;
    this.tvTColorOpacityProgress = tvTColorOpacityProgress;
    this.tvTShadowOpacity = tvTShadowOpacity;
    this.tvTShadowOpacityProgress = tvTShadowOpacityProgress;
    this.tvTextBG = tvTextBG;
    this.tvTextColors = tvTextColors;
    this.tvTextFonts = tvTextFonts;
    this.tvTextShadow = tvTextShadow;
    this.tvTextSticker = tvTextSticker;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewCenterBG = viewCenterBG;
    this.viewCenterColor = viewCenterColor;
    this.viewCenterShadow = viewCenterShadow;
    this.viewLibBG = viewLibBG;
    this.viewLibColor = viewLibColor;
    this.viewLibShadow = viewLibShadow;
    this.viewNav = viewNav;
    this.viewText = viewText;
    this.viewWaterMark = viewWaterMark;
    // zoomImageView is the last assignment; after it, every final view field has been set exactly
    // once.
    this.zoomImageView = zoomImageView;
  }

  /**
   * This setter is abstract, as is each adapter setter here. The concrete subclass stores the
   * value in mPropsApiAdapter and decides what change notification follows.
   */
  public abstract void setPropsApiAdapter(@Nullable StickerAdapter propsApiAdapter);

  @Nullable
  public StickerAdapter getPropsApiAdapter() {
    // The getter only reads the protected slot back. It returns null before the first setter call,
    // or after null has been set.
    return mPropsApiAdapter;
  }

  /**
   * This accepts the nested EditActivity type, so only that adapter class, or a subclass of it,
   * can fill this slot.
   */
  public abstract void setPropsAdapter(@Nullable EditActivity.StickerPropsAdapter propsAdapter);

  @Nullable
  public EditActivity.StickerPropsAdapter getPropsAdapter() {
    return mPropsAdapter;
  }

  public abstract void setStickerAdapter(@Nullable StickerAdapter stickerAdapter);

  @Nullable
  public StickerAdapter getStickerAdapter() {
    return mStickerAdapter;
  }

  /**
   * The setter accepts null, and so does every other adapter setter here. Clearing a slot is a
   * valid call.
   */
  public abstract void setFilterAdapter(@Nullable FilterAdapter filterAdapter);

  @Nullable
  public FilterAdapter getFilterAdapter() {
    return mFilterAdapter;
  }

  public abstract void setFrameAdapter(@Nullable FrameBGAdapter frameAdapter);

  @Nullable
  public FrameBGAdapter getFrameAdapter() {
    return mFrameAdapter;
  }

  /**
   * This is the second FrameBGAdapter setter. It writes mBgAdapter, not mFrameAdapter, although
   * both take the same argument type.
   */
  public abstract void setBgAdapter(@Nullable FrameBGAdapter bgAdapter);

  @Nullable
  public FrameBGAdapter getBgAdapter() {
    return mBgAdapter;
  }

  public abstract void setTextFontsAdapter(@Nullable TextFontsAdapter textFontsAdapter);

  @Nullable
  public TextFontsAdapter getTextFontsAdapter() {
    return mTextFontsAdapter;
  }

  /**
   * The three TextColorsAdapter setters (text colors, shadow colors, background colors) differ
   * only by name. Each writes its own slot.
   */
  public abstract void setTextColorsAdapter(@Nullable TextColorsAdapter textColorsAdapter);

  @Nullable
  public TextColorsAdapter getTextColorsAdapter() {
    return mTextColorsAdapter;
  }

  public abstract void setShadowColorsAdapter(@Nullable TextColorsAdapter shadowColorsAdapter);

  @Nullable
  public TextColorsAdapter getShadowColorsAdapter() {
    return mShadowColorsAdapter;
  }

  public abstract void setBgColorsAdapter(@Nullable TextColorsAdapter bgColorsAdapter);

  @Nullable
  public TextColorsAdapter getBgColorsAdapter() {
    return mBgColorsAdapter;
  }

  /**
   * This overload passes DataBindingUtil.getDefaultComponent() to the four-argument inflate. As
   * with LayoutInflater, attachToRoot decides whether the inflated root is added to root, and
   * root, when given, supplies layout params.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit with the given component and returns the
    // binding typed as this class. The explicit type argument pins that return type.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it forwards to the overload that passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree gets no parent layout params. The
    // caller must attach the result itself, for example through setContentView or addView.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * This binds an already inflated view with the default component. It is the path to use when the
   * activity_edit layout was inflated without data binding.
   */
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given R.layout.activity_edit as the layout id, and its ViewDataBinding
    // result is cast to this class so that callers get the typed fields.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
