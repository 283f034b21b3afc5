/*
 * Wraps the real-time match screen, whose root is a NestedScrollView, and gives typed references
 * to its ten required children. Three of those children are themselves wrapped by nested binding
 * types. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks each child up once and stops
 * at the first one it cannot find, naming it in the error. The fields are final and set only in
 * the private constructor, so an instance never changes which views it points at.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.WrapContentHeightViewPager;
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.StatsView;
import com.dalvano.android.module.match.overview.view.LineChartView;

public final class MatchFragmentRealTimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MatchItemTemperatureBinding clTemperature;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MatchLayoutMatchNoStartBinding noStartLayout;

  @NonNull
  public final LineChartView progressView;

  @NonNull
  public final MatchLayoutEventDescBinding rlEventDesc;

  @NonNull
  public final StatsView statsView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View vDivider;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private MatchFragmentRealTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull MatchItemTemperatureBinding clTemperature, @NonNull View divider,
      @NonNull FrameLayout flContainer, @NonNull MatchLayoutMatchNoStartBinding noStartLayout,
      @NonNull LineChartView progressView, @NonNull MatchLayoutEventDescBinding rlEventDesc,
      @NonNull StatsView statsView, @NonNull DslTabLayout tabLayout, @NonNull View vDivider,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.clTemperature = clTemperature;
    this.divider = divider;
    this.flContainer = flContainer;
    this.noStartLayout = noStartLayout;
    this.progressView = progressView;
    this.rlEventDesc = rlEventDesc;
    this.statsView = statsView;
    this.tabLayout = tabLayout;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView the binding was built on. bind casts the passed root to this
    // type, so a root of any other class fails there with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static MatchFragmentRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params, and attaching is done just below by addView. Passing true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.match_fragment_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentRealTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id keeps the
    // value set just before that lookup. Checks run in the order written and stop at the first
    // miss, so later views are never checked.
    missingId: {
      id = R.id.clTemperature;
      View clTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clTemperature == null) {
        break missingId;
      }
      MatchItemTemperatureBinding binding_clTemperature = MatchItemTemperatureBinding.bind(clTemperature);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.noStartLayout;
      View noStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStartLayout == null) {
        break missingId;
      }
      MatchLayoutMatchNoStartBinding binding_noStartLayout = MatchLayoutMatchNoStartBinding.bind(noStartLayout);

      id = R.id.progressView;
      LineChartView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlEventDesc;
      View rlEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlEventDesc == null) {
        break missingId;
      }
      MatchLayoutEventDescBinding binding_rlEventDesc = MatchLayoutEventDescBinding.bind(rlEventDesc);

      id = R.id.statsView;
      StatsView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The nested bindings, not their raw views, are
      // what go to the constructor.
      return new MatchFragmentRealTimeBinding((NestedScrollView) rootView, binding_clTemperature,
          divider, flContainer, binding_noStartLayout, progressView, binding_rlEventDesc, statsView,
          tabLayout, vDivider, viewPager);
    }
    // For example, if divider is absent, id still holds the divider id, and the message ends with
    // its full resource name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
