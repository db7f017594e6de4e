/*
 * Abstract binding for activity_participated_challenge_list. It holds a back image, a banner
 * container, an included empty-view binding and a RecyclerView, plus a bindable adapter variable.
 * Callers get it from the static factories and supply the adapter through
 * setParticipatedChallengesAdapter, which the subclass implements. The getter returns whatever
 * value was stored last.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.ParticipatedChallengeListActivity;

public abstract class ActivityParticipatedChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layBannerAd;

  /**
   * A nested binding for an included layout rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding layEmptyView;

  @NonNull
  public final RecyclerView rvParticipatedChallengeList;

  @Bindable
  protected ParticipatedChallengeListActivity.ParticipatedChallengesAdapter mParticipatedChallengesAdapter;

  protected ActivityParticipatedChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, LinearLayout layBannerAd, LayoutEmptyViewBinding layEmptyView, RecyclerView rvParticipatedChallengeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layBannerAd = layBannerAd;
    this.layEmptyView = layEmptyView;
    this.rvParticipatedChallengeList = rvParticipatedChallengeList;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; the RecyclerView picks
   * it up on the next executeBindings.
   */
  public abstract void setParticipatedChallengesAdapter(@Nullable ParticipatedChallengeListActivity.ParticipatedChallengesAdapter participatedChallengesAdapter);

  @Nullable
  public ParticipatedChallengeListActivity.ParticipatedChallengesAdapter getParticipatedChallengesAdapter() {
    // May return an adapter the RecyclerView does not show yet, if a rebind is still pending.
    return mParticipatedChallengesAdapter;
  }

  @NonNull
  public static ActivityParticipatedChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipatedChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root, while the binding keeps referring to
    // the layout's own root view.
    return ViewDataBinding.<ActivityParticipatedChallengeListBinding>inflateInternal(inflater, R.layout.activity_participated_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipatedChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipatedChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout_* attributes are not applied.
    return ViewDataBinding.<ActivityParticipatedChallengeListBinding>inflateInternal(inflater, R.layout.activity_participated_challenge_list, null, false, component);
  }

  public static ActivityParticipatedChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParticipatedChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_participated_challenge_list layout; the layout id
    // picks the mapper entry.
    return (ActivityParticipatedChallengeListBinding)bind(component, view, R.layout.activity_participated_challenge_list);
  }
}
