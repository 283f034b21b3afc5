/*
 * Binds the activity_league_info_video_tab layout, a LinearLayout holding a DslTabLayout, a
 * divider view and a ViewPager, to typed fields. inflate builds the tree and calls bind, which
 * requires all three children and throws naming the first one that is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_home.R;

public final class ActivityLeagueInfoVideoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  /**
   * Kept as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vIndicatorDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLeagueInfoVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull View vIndicatorDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vIndicatorDivider = vIndicatorDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueInfoVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueInfoVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_league_info_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueInfoVideoTabBinding bind(@NonNull View rootView) {
    // Set before each of the three lookups so that the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vIndicatorDivider;
      View vIndicatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views exist; the top view must be a LinearLayout for the cast to succeed.
      return new ActivityLeagueInfoVideoTabBinding((LinearLayout) rootView, indicator,
          vIndicatorDivider, viewPager);
    }
    // For example, a layout without viewPager breaks out at the last lookup with id still equal to
    // R.id.viewPager, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
