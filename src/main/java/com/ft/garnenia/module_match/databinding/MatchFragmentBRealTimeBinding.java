/*
 * Binds R.layout.match_fragment_b_real_time, whose root is a NestedScrollView, to typed fields for
 * a banner, two ConstraintLayout sections, two FrameLayouts, a tab layout, a list, a stats view, a
 * chart view and an included score section. Unlike the other fields, layoutSore holds a nested
 * binding object built from the included layout's root view. bind resolves the ten IDs in order
 * and wraps the include as soon as it is found. The object is built only when every lookup
 * succeeds, and the first missing ID is reported otherwise.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.BStatsView;
import com.dalvano.android.module.match.overview.view.BLineChartView;
import com.youth.banner.Banner;

public final class MatchFragmentBRealTimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout cslTLive;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds a MatchLayoutBasketballScoreBinding rather than a View, so the score section's own
   * children are reached through this object instead of through separate fields here.
   */
  @NonNull
  public final MatchLayoutBasketballScoreBinding layoutSore;

  @NonNull
  public final BLineChartView progressView;

  /**
   * rvTLive is only bound here. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvTLive;

  @NonNull
  public final BStatsView statsView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Banner topBanner;

  /**
   * Private so that only bind creates instances. It receives the nested score binding already
   * built, not the raw included view.
   */
  private MatchFragmentBRealTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull ConstraintLayout cslTLive,
      @NonNull FrameLayout flContainer, @NonNull MatchLayoutBasketballScoreBinding layoutSore,
      @NonNull BLineChartView progressView, @NonNull RecyclerView rvTLive,
      @NonNull BStatsView statsView, @NonNull FrameLayout tabContainer,
      @NonNull DslTabLayout tabLayout, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cslTLive = cslTLive;
    this.flContainer = flContainer;
    this.layoutSore = layoutSore;
    this.progressView = progressView;
    this.rvTLive = rvTLive;
    this.statsView = statsView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the NestedScrollView root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.match_fragment_b_real_time, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBRealTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // IDs are resolved in field order. For example, if bannerLayout, cslTLive and flContainer
      // exist but the include is absent, id holds R.id.layoutSore when the block is left, and that
      // name is reported.
      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cslTLive;
      ConstraintLayout cslTLive = ViewBindings.findChildViewById(rootView, id);
      if (cslTLive == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layoutSore;
      // The include is looked up as a plain View because the nested bind needs the included
      // layout's root, not one typed widget inside it.
      View layoutSore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSore == null) {
        break missingId;
      }
      // Runs before progressView and the later IDs are looked up, so anything this nested bind
      // throws surfaces ahead of their checks. This step has no null check of its own.
      MatchLayoutBasketballScoreBinding binding_layoutSore = MatchLayoutBasketballScoreBinding.bind(layoutSore);

      id = R.id.progressView;
      BLineChartView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvTLive;
      RecyclerView rvTLive = ViewBindings.findChildViewById(rootView, id);
      if (rvTLive == null) {
        break missingId;
      }

      id = R.id.statsView;
      BStatsView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The resource is named top_banner while the field is topBanner. A missing banner is
      // therefore reported as top_banner.
      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a NestedScrollView for this
      // cast to pass.
      return new MatchFragmentBRealTimeBinding((NestedScrollView) rootView, bannerLayout, cslTLive,
          flContainer, binding_layoutSore, progressView, rvTLive, statsView, tabContainer, tabLayout,
          topBanner);
    }
    // id holds the ID whose lookup returned null, because each ID is assigned immediately before
    // its own lookup and break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
