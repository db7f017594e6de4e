/*
 * Holds the four text views of R.layout.fragment_contest and offers static factories to inflate
 * that layout or bind to an existing view. The class declares no bindable variables. Callers only
 * read the view fields after inflate or bind.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public abstract class FragmentContestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContestWinner;

  @NonNull
  public final AppCompatTextView tvMyParticipation;

  @NonNull
  public final AppCompatTextView tvRegisteredBaby;

  @NonNull
  public final AppCompatTextView tvRunningContest;

  /**
   * Stores the views the subclass located; nothing else is set up here.
   */
  protected FragmentContestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvContestWinner, AppCompatTextView tvMyParticipation, AppCompatTextView tvRegisteredBaby, AppCompatTextView tvRunningContest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContestWinner = tvContestWinner;
    this.tvMyParticipation = tvMyParticipation;
    this.tvRegisteredBaby = tvRegisteredBaby;
    this.tvRunningContest = tvRunningContest;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contest and returns its binding subclass.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view comes back detached.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, null, false, component);
  }

  public static FragmentContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that was inflated from fragment_contest.
    return (FragmentContestBinding)bind(component, view, R.layout.fragment_contest);
  }
}
