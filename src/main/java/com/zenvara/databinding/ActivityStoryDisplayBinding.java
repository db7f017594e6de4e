/*
 * Abstract binding for activity_story_display that exposes only its ViewPager2, as storyViewPager.
 * The inflate overloads build the layout via ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. All of them are keyed by R.layout.activity_story_display, and
 * the forms without a component use DataBindingUtil's default.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvara.R;

public abstract class ActivityStoryDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 storyViewPager;

  /**
   * Takes the pager found by a subclass. The root view is kept by ViewDataBinding, not as a field
   * here.
   */
  protected ActivityStoryDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 storyViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyViewPager = storyViewPager;
  }

  @NonNull
  public static ActivityStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root, if given, supplies layout params and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivityStoryDisplayBinding>inflateInternal(inflater, R.layout.activity_story_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityStoryDisplayBinding>inflateInternal(inflater, R.layout.activity_story_display, null, false, component);
  }

  public static ActivityStoryDisplayBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_story_display.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the subclass, which makes the cast valid.
    return (ActivityStoryDisplayBinding)bind(component, view, R.layout.activity_story_display);
  }
}
