/*
 * Holds typed references to the eight views of the row_challenges_list layout and the
 * DataChallengesModel bound to them. It also offers static factories that either inflate that
 * layout or attach to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_challenges_list, and that call
 * produces the concrete subclass. The subclass fills the view fields once through the constructor
 * and implements the setter that stores the model and schedules a rebind.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.DataChallengesModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowChallengesListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardChallenge;

  @NonNull
  public final ShapeableImageView imgChallenge;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final AppCompatTextView tvChallengeName;

  @NonNull
  public final AppCompatTextView tvStartEndDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final WebView webChallenge;

  /**
   * The subclass setter writes this field; until a model is set, the getter returns null.
   */
  @Bindable
  protected DataChallengesModel mDataChallengesModel;

  /**
   * Receives views already found in the inflated tree and keeps them as final fields, so each
   * reference stays fixed for the binding's lifetime; _localFieldCount goes straight to the base
   * class.
   */
  protected RowChallengesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardChallenge, ShapeableImageView imgChallenge,
      AppCompatImageView imgDown, ConstraintLayout layTop, AppCompatTextView tvChallengeName,
      AppCompatTextView tvStartEndDate, AppCompatTextView tvStatus, WebView webChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChallenge = cardChallenge;
    this.imgChallenge = imgChallenge;
    this.imgDown = imgDown;
    this.layTop = layTop;
    this.tvChallengeName = tvChallengeName;
    this.tvStartEndDate = tvStartEndDate;
    this.tvStatus = tvStatus;
    this.webChallenge = webChallenge;
  }

  /**
   * Implementations must store the model and request a rebind so the row's views refresh; null is
   * accepted.
   */
  public abstract void setDataChallengesModel(@Nullable DataChallengesModel dataChallengesModel);

  @Nullable
  public DataChallengesModel getDataChallengesModel() {
    return mDataChallengesModel;
  }

  @NonNull
  public static RowChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<RowChallengesListBinding>inflateInternal(inflater, R.layout.row_challenges_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChallengesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RowChallengesListBinding>inflateInternal(inflater, R.layout.row_challenges_list, null, false, component);
  }

  public static RowChallengesListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_challenges_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChallengesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_challenges_list; the layout id is passed
    // so the base class can resolve the matching binding.
    return (RowChallengesListBinding)bind(component, view, R.layout.row_challenges_list);
  }
}
