package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.R;
import com.zenvara.babycontest.WinnerListActivity;
import com.zenvara.babycontest.model.DataWinnerModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a winner-list row. It holds the row's views and the two bindable variables. The
 * setters are supplied by RowChallengeWinnerListBindingImpl.
 */
public abstract class RowChallengeWinnerListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardWinners;

  @NonNull
  public final ShapeableImageView imgChallenge;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final AppCompatTextView tvChallengeName;

  @NonNull
  public final AppCompatTextView tvStartEndDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Holds the value last passed to setDataWinnerModel. The getter returns it unchanged.
   */
  @Bindable
  protected DataWinnerModel mDataWinnerModel;

  /**
   * Holds the adapter last passed to setWinnersAdapter. It is applied to rvWinnerList.
   */
  @Bindable
  protected WinnerListActivity.WinnersAdapter mWinnersAdapter;

  /**
   * The views arrive already located and cast. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected RowChallengeWinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardWinners, ShapeableImageView imgChallenge, AppCompatImageView imgDown,
      ConstraintLayout layTop, RecyclerView rvWinnerList, AppCompatTextView tvChallengeName,
      AppCompatTextView tvStartEndDate, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWinners = cardWinners;
    this.imgChallenge = imgChallenge;
    this.imgDown = imgDown;
    this.layTop = layTop;
    this.rvWinnerList = rvWinnerList;
    this.tvChallengeName = tvChallengeName;
    this.tvStartEndDate = tvStartEndDate;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Views update on the next
   * bind pass, not at once.
   */
  public abstract void setDataWinnerModel(@Nullable DataWinnerModel dataWinnerModel);

  @Nullable
  public DataWinnerModel getDataWinnerModel() {
    return mDataWinnerModel;
  }

  public abstract void setWinnersAdapter(@Nullable WinnerListActivity.WinnersAdapter winnersAdapter);

  @Nullable
  public WinnerListActivity.WinnersAdapter getWinnersAdapter() {
    return mWinnersAdapter;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the row is added to root
   * straight away.
   */
  @NonNull
  public static RowChallengeWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing linking errors on apps that don't use data binding.
   * Instead, infer the specific type of DataBindingComponent within the method. If appropriate
   * type is not inferred, cast type of ClassCastException will occur.
   */
  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static RowChallengeWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChallengeWinnerListBinding>inflateInternal(inflater, R.layout.row_challenge_winner_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChallengeWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing linking errors on apps that don't use data binding.
   * Instead, infer the specific type of DataBindingComponent within the method. If appropriate
   * type is not inferred, cast type of ClassCastException will occur.
   */
  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static RowChallengeWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChallengeWinnerListBinding>inflateInternal(inflater, R.layout.row_challenge_winner_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_challenge_winner_list layout.
   */
  @NonNull
  public static RowChallengeWinnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing linking errors on apps that don't use data binding.
   * Instead, infer the specific type of DataBindingComponent within the method. If appropriate
   * type is not inferred, cast type of ClassCastException will occur.
   */
  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static RowChallengeWinnerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChallengeWinnerListBinding)bind(component, view, R.layout.row_challenge_winner_list);
  }
}
