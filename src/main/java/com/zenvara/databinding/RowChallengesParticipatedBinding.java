/*
 * Binding type for one row of the participated-challenges list. It exposes the challenge card, a
 * down-arrow image and a nested RecyclerView, and holds two bindable variables: a baby list
 * adapter and the row's challenge model. Subclasses implement the setters that store these
 * variables and schedule a rebind; the getters here return the stored values. Static inflate and
 * bind overloads create or wrap row_challenges_participated, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.zenvara.R;
import com.zenvara.babycontest.ParticipatedChallengeListActivity;
import com.zenvara.babycontest.model.DataParticipatedChallengeModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowChallengesParticipatedBinding extends ViewDataBinding {
  /**
   * Card view for the challenge, fixed at construction.
   */
  @NonNull
  public final MaterialCardView cardChallenge;

  @NonNull
  public final AppCompatImageView imgDown;

  /**
   * Nested list that the adapter variable is bound to.
   */
  @NonNull
  public final RecyclerView rvBabyList;

  /**
   * Holds the adapter given through setBabyListAdapter. It is null until set.
   */
  @Bindable
  protected ParticipatedChallengeListActivity.BabyListAdapter mBabyListAdapter;

  /**
   * Row data given through setDataParticipatedChallengeModel. It may be null.
   */
  @Bindable
  protected DataParticipatedChallengeModel mDataParticipatedChallengeModel;

  protected RowChallengesParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardChallenge, AppCompatImageView imgDown, RecyclerView rvBabyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChallenge = cardChallenge;
    this.imgDown = imgDown;
    this.rvBabyList = rvBabyList;
  }

  /**
   * Implementations store the adapter and mark it dirty, so the next rebind applies it to
   * rvBabyList.
   */
  public abstract void setBabyListAdapter(@Nullable ParticipatedChallengeListActivity.BabyListAdapter babyListAdapter);

  @Nullable
  public ParticipatedChallengeListActivity.BabyListAdapter getBabyListAdapter() {
    // Returns the stored field as it is, null if nothing has been set.
    return mBabyListAdapter;
  }

  /**
   * Implementations store the model and mark it dirty so the row text is recomputed.
   */
  public abstract void setDataParticipatedChallengeModel(@Nullable DataParticipatedChallengeModel dataParticipatedChallengeModel);

  @Nullable
  public DataParticipatedChallengeModel getDataParticipatedChallengeModel() {
    return mDataParticipatedChallengeModel;
  }

  @NonNull
  public static RowChallengesParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then inflates as the four-argument form does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Typical list-row use passes the parent ViewGroup with attachToRoot false.
    return ViewDataBinding.<RowChallengesParticipatedBinding>inflateInternal(inflater, R.layout.row_challenges_participated, root, attachToRoot, component);
  }

  @NonNull
  public static RowChallengesParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowChallengesParticipatedBinding>inflateInternal(inflater, R.layout.row_challenges_participated, null, false, component);
  }

  public static RowChallengesParticipatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChallengesParticipatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from row_challenges_participated.
    return (RowChallengesParticipatedBinding)bind(component, view, R.layout.row_challenges_participated);
  }
}
