/*
 * Gives typed access to the views of the fragment_home layout and holds one bindable value, the
 * StatusAdapter. Each view with an id gets a final field, and a bindable field holds the adapter.
 * The subclass maps the inflated tree into a positional array and passes each view to the
 * protected constructor, which stores them, so callers reach the views through these fields. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home, and
 * every bind overload ends in the base bind(component, view, layout) lookup; each uses
 * DataBindingUtil's default component when none is given. The adapter is written only through the
 * abstract setStatusAdapter, so the subclass can mark it dirty and schedule a rebind, and
 * getStatusAdapter only reads the stored field back.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.home.fragment.HomeFragment;
import com.zenvara.util.OnlyVerticalSwipeRefreshLayout;

/**
 * Abstract because the dirty-flag bookkeeping and executeBindings live in the Impl subclass.
 * Instances come from the static inflate and bind factories at the bottom of this class, not from
 * direct construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardBanner;

    public final androidx.appcompat.widget.AppCompatImageView imgBabyFeed;

    public final androidx.appcompat.widget.AppCompatImageView imgCheck1;

    public final androidx.appcompat.widget.AppCompatImageView imgCheck2;

    public final androidx.appcompat.widget.AppCompatImageView imgCheck3;

    public final androidx.appcompat.widget.AppCompatImageView imgCheck4;

    public final androidx.appcompat.widget.AppCompatImageView imgCheck5;

    /**
     * imgCoin, imgCheck, progressReward, tvReward and viewReward are each numbered 1 to 5. In the
     * subclass's slot table, each number's views sit in one consecutive run beside layRewardN, for
     * example slots 20 to 26 for reward 1.
     */
    public final androidx.appcompat.widget.AppCompatImageView imgCoin1;

    public final androidx.appcompat.widget.AppCompatImageView imgCoin2;

    public final androidx.appcompat.widget.AppCompatImageView imgCoin3;

    public final androidx.appcompat.widget.AppCompatImageView imgCoin4;

    public final androidx.appcompat.widget.AppCompatImageView imgCoin5;

    public final androidx.appcompat.widget.AppCompatImageView imgCollage;

    public final androidx.appcompat.widget.AppCompatImageView imgCreateGif;

    public final androidx.appcompat.widget.AppCompatImageView imgEdit;

    public final androidx.appcompat.widget.AppCompatImageView imgGif;

    public final androidx.appcompat.widget.AppCompatImageView imgRemoveAds;

    public final androidx.appcompat.widget.AppCompatImageView imgRemoveWatermark;

    public final androidx.appcompat.widget.AppCompatImageView imgTemplates;

    public final androidx.constraintlayout.widget.ConstraintLayout layButtons;

    public final androidx.appcompat.widget.LinearLayoutCompat layDailyRewards;

    public final androidx.constraintlayout.widget.ConstraintLayout layFeatureButtons;

    /**
     * This view is slot 2 of the mapped array, the container that the subclass's include table
     * names as holding row_home_statuses. The binding for that include is kept privately in the
     * subclass, not as a field here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layFirstStatus;

    public final LinearLayout layGetRewardsParent;

    public final androidx.constraintlayout.widget.ConstraintLayout layRemoveAds;

    public final LinearLayout layRemoveAdsWatermark;

    public final androidx.constraintlayout.widget.ConstraintLayout layRemoveWatermark;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward1;

    /**
     * This field is backed by the view id layReward1_1, which holds slot 21. The field name drops
     * the underscore, and layReward22, layReward33, layReward44 and layReward55 follow the same
     * pattern with layReward2_2 and the rest.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layReward11;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward2;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward22;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward3;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward33;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward4;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward44;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward5;

    public final androidx.constraintlayout.widget.ConstraintLayout layReward55;

    public final FrameLayout layStatus;

    public final androidx.viewpager2.widget.ViewPager2 pagerBanner;

    public final android.widget.ProgressBar progressReward1;

    public final android.widget.ProgressBar progressReward2;

    public final android.widget.ProgressBar progressReward3;

    public final android.widget.ProgressBar progressReward4;

    public final android.widget.ProgressBar progressReward5;

    /**
     * This view receives mStatusAdapter through setAdapter in the subclass's executeBindings.
     * Nothing in this class touches its adapter directly.
     */
    public final androidx.recyclerview.widget.RecyclerView rvStatus;

    /**
     * This is the root of the layout. The subclass passes slot 0 of its mapped array here, so
     * getRoot() and this field are the same view.
     */
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.appcompat.widget.AppCompatTextView tvBeautify;

    public final androidx.appcompat.widget.AppCompatTextView tvDailyRewards;

    public final androidx.appcompat.widget.AppCompatTextView tvEarnCoins;

    public final androidx.appcompat.widget.AppCompatTextView tvGetRewards;

    public final androidx.appcompat.widget.AppCompatTextView tvOtherFeatures;

    public final androidx.appcompat.widget.AppCompatTextView tvReward1;

    public final androidx.appcompat.widget.AppCompatTextView tvReward2;

    public final androidx.appcompat.widget.AppCompatTextView tvReward3;

    public final androidx.appcompat.widget.AppCompatTextView tvReward4;

    public final androidx.appcompat.widget.AppCompatTextView tvReward5;

    public final androidx.appcompat.widget.AppCompatTextView tvRewardTimer;

    public final androidx.appcompat.widget.AppCompatTextView tvShowsAd;

    public final View view1;

    public final View view2;

    public final View view3;

    public final View viewFeature1;

    public final View viewFeature2;

    public final View viewReward1;

    public final View viewReward2;

    public final View viewReward3;

    public final View viewReward4;

    public final View viewReward5;

    /**
     * Set by the subclass's setStatusAdapter and read by its executeBindings. It is protected so
     * the subclass can write it, and it stays null until the first set.
     */
    @Bindable
    protected HomeFragment.StatusAdapter mStatusAdapter;

    /**
     * Takes every view in the same order as the field declarations. The subclass feeds these
     * parameters by casting fixed indices of its bindings array, so adding, removing or reordering
     * a parameter means changing that cast list in step, or views land in the wrong fields or fail
     * their casts. localFieldCount is the number of observable fields the base class watches; the
     * subclass passes 0.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int localFieldCount,
        com.google.android.material.card.MaterialCardView cardBanner,
        androidx.appcompat.widget.AppCompatImageView imgBabyFeed,
        androidx.appcompat.widget.AppCompatImageView imgCheck1,
        androidx.appcompat.widget.AppCompatImageView imgCheck2,
        androidx.appcompat.widget.AppCompatImageView imgCheck3,
        androidx.appcompat.widget.AppCompatImageView imgCheck4,
        androidx.appcompat.widget.AppCompatImageView imgCheck5,
        androidx.appcompat.widget.AppCompatImageView imgCoin1,
        androidx.appcompat.widget.AppCompatImageView imgCoin2,
        androidx.appcompat.widget.AppCompatImageView imgCoin3,
        androidx.appcompat.widget.AppCompatImageView imgCoin4,
        androidx.appcompat.widget.AppCompatImageView imgCoin5,
        androidx.appcompat.widget.AppCompatImageView imgCollage,
        androidx.appcompat.widget.AppCompatImageView imgCreateGif,
        androidx.appcompat.widget.AppCompatImageView imgEdit,
        androidx.appcompat.widget.AppCompatImageView imgGif,
        androidx.appcompat.widget.AppCompatImageView imgRemoveAds,
        androidx.appcompat.widget.AppCompatImageView imgRemoveWatermark,
        androidx.appcompat.widget.AppCompatImageView imgTemplates,
        androidx.constraintlayout.widget.ConstraintLayout layButtons,
        androidx.appcompat.widget.LinearLayoutCompat layDailyRewards,
        androidx.constraintlayout.widget.ConstraintLayout layFeatureButtons,
        androidx.constraintlayout.widget.ConstraintLayout layFirstStatus,
        LinearLayout layGetRewardsParent,
        androidx.constraintlayout.widget.ConstraintLayout layRemoveAds,
        LinearLayout layRemoveAdsWatermark,
        androidx.constraintlayout.widget.ConstraintLayout layRemoveWatermark,
        androidx.constraintlayout.widget.ConstraintLayout layReward1,
        androidx.constraintlayout.widget.ConstraintLayout layReward11,
        androidx.constraintlayout.widget.ConstraintLayout layReward2,
        androidx.constraintlayout.widget.ConstraintLayout layReward22,
        androidx.constraintlayout.widget.ConstraintLayout layReward3,
        androidx.constraintlayout.widget.ConstraintLayout layReward33,
        androidx.constraintlayout.widget.ConstraintLayout layReward4,
        androidx.constraintlayout.widget.ConstraintLayout layReward44,
        androidx.constraintlayout.widget.ConstraintLayout layReward5,
        androidx.constraintlayout.widget.ConstraintLayout layReward55,
        FrameLayout layStatus,
        androidx.viewpager2.widget.ViewPager2 pagerBanner,
        android.widget.ProgressBar progressReward1,
        android.widget.ProgressBar progressReward2,
        android.widget.ProgressBar progressReward3,
        android.widget.ProgressBar progressReward4,
        android.widget.ProgressBar progressReward5,
        androidx.recyclerview.widget.RecyclerView rvStatus,
        OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.appcompat.widget.AppCompatTextView tvBeautify,
        androidx.appcompat.widget.AppCompatTextView tvDailyRewards,
        androidx.appcompat.widget.AppCompatTextView tvEarnCoins,
        androidx.appcompat.widget.AppCompatTextView tvGetRewards,
        androidx.appcompat.widget.AppCompatTextView tvOtherFeatures,
        androidx.appcompat.widget.AppCompatTextView tvReward1,
        androidx.appcompat.widget.AppCompatTextView tvReward2,
        androidx.appcompat.widget.AppCompatTextView tvReward3,
        androidx.appcompat.widget.AppCompatTextView tvReward4,
        androidx.appcompat.widget.AppCompatTextView tvReward5,
        androidx.appcompat.widget.AppCompatTextView tvRewardTimer,
        androidx.appcompat.widget.AppCompatTextView tvShowsAd,
        View view1,
        View view2,
        View view3,
        View viewFeature1,
        View viewFeature2,
        View viewReward1,
        View viewReward2,
        View viewReward3,
        View viewReward4,
        View viewReward5) {
      // Java requires the superclass constructor to run first. The base class then records the
      // component and root before any view field below is assigned.
      super(_bindingComponent, _root, localFieldCount);
      this.cardBanner = cardBanner;
      this.imgBabyFeed = imgBabyFeed;
      this.imgCheck1 = imgCheck1;
      this.imgCheck2 = imgCheck2;
      this.imgCheck3 = imgCheck3;
      this.imgCheck4 = imgCheck4;
      this.imgCheck5 = imgCheck5;
      this.imgCoin1 = imgCoin1;
      this.imgCoin2 = imgCoin2;
      this.imgCoin3 = imgCoin3;
      this.imgCoin4 = imgCoin4;
      this.imgCoin5 = imgCoin5;
      this.imgCollage = imgCollage;
      this.imgCreateGif = imgCreateGif;
      this.imgEdit = imgEdit;
      this.imgGif = imgGif;
      this.imgRemoveAds = imgRemoveAds;
      this.imgRemoveWatermark = imgRemoveWatermark;
      this.imgTemplates = imgTemplates;
      this.layButtons = layButtons;
      this.layDailyRewards = layDailyRewards;
      this.layFeatureButtons = layFeatureButtons;
      this.layFirstStatus = layFirstStatus;
      this.layGetRewardsParent = layGetRewardsParent;
      this.layRemoveAds = layRemoveAds;
      this.layRemoveAdsWatermark = layRemoveAdsWatermark;
      this.layRemoveWatermark = layRemoveWatermark;
      this.layReward1 = layReward1;
      this.layReward11 = layReward11;
      this.layReward2 = layReward2;
      this.layReward22 = layReward22;
      this.layReward3 = layReward3;
      this.layReward33 = layReward33;
      this.layReward4 = layReward4;
      this.layReward44 = layReward44;
      this.layReward5 = layReward5;
      this.layReward55 = layReward55;
      this.layStatus = layStatus;
      this.pagerBanner = pagerBanner;
      this.progressReward1 = progressReward1;
      this.progressReward2 = progressReward2;
      this.progressReward3 = progressReward3;
      this.progressReward4 = progressReward4;
      this.progressReward5 = progressReward5;
      this.rvStatus = rvStatus;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.tabLayout = tabLayout;
      this.tvBeautify = tvBeautify;
      this.tvDailyRewards = tvDailyRewards;
      this.tvEarnCoins = tvEarnCoins;
      this.tvGetRewards = tvGetRewards;
      this.tvOtherFeatures = tvOtherFeatures;
      this.tvReward1 = tvReward1;
      this.tvReward2 = tvReward2;
      this.tvReward3 = tvReward3;
      this.tvReward4 = tvReward4;
      this.tvReward5 = tvReward5;
      this.tvRewardTimer = tvRewardTimer;
      this.tvShowsAd = tvShowsAd;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
      this.viewFeature1 = viewFeature1;
      this.viewFeature2 = viewFeature2;
      this.viewReward1 = viewReward1;
      this.viewReward2 = viewReward2;
      this.viewReward3 = viewReward3;
      this.viewReward4 = viewReward4;
      this.viewReward5 = viewReward5;
    }

    /**
     * Abstract so the implementation can both store the adapter and flag it dirty. Null is
     * accepted; it is stored and handed to rvStatus.setAdapter at the next binding pass.
     */
    public abstract void setStatusAdapter(@Nullable HomeFragment.StatusAdapter StatusAdapter);

    /**
     * Returns the value last passed to setStatusAdapter, or null before any call. It does not
     * query rvStatus, so it can differ from the RecyclerView's adapter until pending bindings run.
     */
    @Nullable
    public HomeFragment.StatusAdapter getStatusAdapter() {
      return mStatusAdapter;
    }

  /**
   * Inflates with no parent and the default component, delegating to the two-argument overload
   * below, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller must add
   * binding.getRoot() to the hierarchy itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_home through DataBindingUtil with the given parent
   * and component and returns the binding typed as FragmentHomeBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload with a null parent and no attachment; the result is
   * detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.fragment_home on the given view and casts the result, so the
   * view must come from that layout or the cast fails.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
