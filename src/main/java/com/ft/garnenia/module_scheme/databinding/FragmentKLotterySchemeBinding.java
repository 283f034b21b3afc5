/*
 * Gives typed references to the views of the fragment_k_lottery_scheme layout, so callers read a
 * field instead of searching by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every required id below that root in a fixed order and wraps five
 * included sub-layouts in their own binding objects. Only then does it call the private
 * constructor. A missing id stops the lookup with a NullPointerException that names the id, so a
 * returned instance has every field set. The object holds no state beyond these final references.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.CstAppbarLayout;
import com.ft.garnenia.module_scheme.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every reference is final and assigned once, so binding another view tree needs a new instance
 * from bind or inflate.
 */
public final class FragmentKLotterySchemeBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept private and exposed only through getRoot. bind casts it
   * to ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant whose id has the same name, typed to the class that
   * bind assigns for that id.
   */
  @NonNull
  public final CstAppbarLayout appbar;

  @NonNull
  public final Banner bannerWaist001;

  @NonNull
  public final Banner bannerWaist002;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSchemeOnSite;

  @NonNull
  public final ConstraintLayout clSchemeTab;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivSchemeMatchSwitch;

  @NonNull
  public final ImageView ivSchemeOnSite;

  @NonNull
  public final FrameLayout llSchemeContainer;

  @NonNull
  public final LinearLayout llSchemeEmpty;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final LinearLayout llTopColum;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeScheme;

  @NonNull
  public final RecyclerView rvSchemeTab;

  /**
   * This field holds a binding object built from the included view, not the view itself. The same
   * holds for topColumn, topColumnNew, topExpert and topMatchBanner below. Each included view is
   * reached through its nested binding's getRoot.
   */
  @NonNull
  public final LayoutLotterySchemeTopBannerBinding topBanner;

  @NonNull
  public final LayoutLotterySchemeTopColumnBinding topColumn;

  @NonNull
  public final LayoutLotterySchemeTopColumnNewBinding topColumnNew;

  @NonNull
  public final LayoutLotterySchemeTopExpertBinding topExpert;

  @NonNull
  public final LayoutLotterySchemeTopMatchBannerBinding topMatchBanner;

  @NonNull
  public final TextView tvSchemeFilter;

  @NonNull
  public final TextView tvSchemeNoData;

  @NonNull
  public final TextView tvSchemeOnSiteDes;

  @NonNull
  public final TextView tvSchemeOnSiteTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTempBb;

  @NonNull
  public final View viewTempFb;

  /**
   * The constructor is private, so instances come only from bind, which checks each argument for
   * null first. The argument order in bind's call must match exactly, because many parameters
   * share a type: three ConstraintLayouts, two Banners, two RecyclerViews, four TextViews and
   * three Views. A swap would compile and bind fields to the wrong views.
   */
  private FragmentKLotterySchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CstAppbarLayout appbar, @NonNull Banner bannerWaist001,
      @NonNull Banner bannerWaist002, @NonNull ConstraintLayout clContainer,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clSchemeOnSite,
      @NonNull ConstraintLayout clSchemeTab, @NonNull CollapsingToolbarLayout coll,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull ImageView ivSchemeMatchSwitch,
      @NonNull ImageView ivSchemeOnSite, @NonNull FrameLayout llSchemeContainer,
      @NonNull LinearLayout llSchemeEmpty, @NonNull LinearLayout llTopBanner,
      @NonNull LinearLayout llTopColum, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeScheme,
      @NonNull RecyclerView rvSchemeTab, @NonNull LayoutLotterySchemeTopBannerBinding topBanner,
      @NonNull LayoutLotterySchemeTopColumnBinding topColumn,
      @NonNull LayoutLotterySchemeTopColumnNewBinding topColumnNew,
      @NonNull LayoutLotterySchemeTopExpertBinding topExpert,
      @NonNull LayoutLotterySchemeTopMatchBannerBinding topMatchBanner,
      @NonNull TextView tvSchemeFilter, @NonNull TextView tvSchemeNoData,
      @NonNull TextView tvSchemeOnSiteDes, @NonNull TextView tvSchemeOnSiteTip,
      @NonNull View viewLine, @NonNull View viewTempBb, @NonNull View viewTempFb) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerWaist001 = bannerWaist001;
    this.bannerWaist002 = bannerWaist002;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.clSchemeOnSite = clSchemeOnSite;
    this.clSchemeTab = clSchemeTab;
    this.coll = coll;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivSchemeMatchSwitch = ivSchemeMatchSwitch;
    this.ivSchemeOnSite = ivSchemeOnSite;
    this.llSchemeContainer = llSchemeContainer;
    this.llSchemeEmpty = llSchemeEmpty;
    this.llTopBanner = llTopBanner;
    this.llTopColum = llTopColum;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rvHomeScheme = rvHomeScheme;
    this.rvSchemeTab = rvSchemeTab;
    this.topBanner = topBanner;
    this.topColumn = topColumn;
    this.topColumnNew = topColumnNew;
    this.topExpert = topExpert;
    this.topMatchBanner = topMatchBanner;
    this.tvSchemeFilter = tvSchemeFilter;
    this.tvSchemeNoData = tvSchemeNoData;
    this.tvSchemeOnSiteDes = tvSchemeOnSiteDes;
    this.tvSchemeOnSiteTip = tvSchemeOnSiteTip;
    this.viewLine = viewLine;
    this.viewTempBb = viewTempBb;
    this.viewTempFb = viewTempFb;
  }

  /**
   * Returns the view given to bind. When the binding is built through inflate, that is the top of
   * fragment_k_lottery_scheme.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * generated from a parent and is not added anywhere.
   */
  @NonNull
  public static FragmentKLotterySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKLotterySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false even when the caller asks to attach. With false,
    // LayoutInflater returns the new root rather than parent, and bind needs that root. parent is
    // still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_k_lottery_scheme, parent, false);
    // parent must be non-null when attachToRoot is true. The add happens after inflation, so bind
    // still receives the layout's own root.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate.
   * Lookups run in a fixed order and the first failure wins. For example, a tree missing both
   * bannerWaist001 and tvSchemeFilter reports only bannerWaist001. A view that exists but has the
   * wrong class fails with ClassCastException at its typed assignment, not with the
   * NullPointerException.
   */
  @NonNull
  public static FragmentKLotterySchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. id is set before each lookup so that a break leaves it holding the id that failed.
      CstAppbarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerWaist001;
      Banner bannerWaist001 = ViewBindings.findChildViewById(rootView, id);
      if (bannerWaist001 == null) {
        break missingId;
      }

      id = R.id.bannerWaist002;
      Banner bannerWaist002 = ViewBindings.findChildViewById(rootView, id);
      if (bannerWaist002 == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSchemeOnSite;
      ConstraintLayout clSchemeOnSite = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeOnSite == null) {
        break missingId;
      }

      id = R.id.clSchemeTab;
      ConstraintLayout clSchemeTab = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeTab == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivSchemeMatchSwitch;
      ImageView ivSchemeMatchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSchemeMatchSwitch == null) {
        break missingId;
      }

      id = R.id.ivSchemeOnSite;
      ImageView ivSchemeOnSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSchemeOnSite == null) {
        break missingId;
      }

      id = R.id.llSchemeContainer;
      FrameLayout llSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeContainer == null) {
        break missingId;
      }

      id = R.id.llSchemeEmpty;
      LinearLayout llSchemeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeEmpty == null) {
        break missingId;
      }

      id = R.id.llTopBanner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.llTopColum;
      LinearLayout llTopColum = ViewBindings.findChildViewById(rootView, id);
      if (llTopColum == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeScheme;
      RecyclerView rvHomeScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeScheme == null) {
        break missingId;
      }

      id = R.id.rvSchemeTab;
      RecyclerView rvSchemeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeTab == null) {
        break missingId;
      }

      id = R.id.topBanner;
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }
      // Only the include's root is checked here. Its inner views are left to
      // LayoutLotterySchemeTopBannerBinding.bind, whose result becomes the topBanner field.
      LayoutLotterySchemeTopBannerBinding binding_topBanner = LayoutLotterySchemeTopBannerBinding.bind(topBanner);

      id = R.id.topColumn;
      View topColumn = ViewBindings.findChildViewById(rootView, id);
      if (topColumn == null) {
        break missingId;
      }
      LayoutLotterySchemeTopColumnBinding binding_topColumn = LayoutLotterySchemeTopColumnBinding.bind(topColumn);

      // topColumn and topColumnNew are separate ids with separate binding classes, so both
      // includes must be present in the layout. Neither one substitutes for the other.
      id = R.id.topColumnNew;
      View topColumnNew = ViewBindings.findChildViewById(rootView, id);
      if (topColumnNew == null) {
        break missingId;
      }
      LayoutLotterySchemeTopColumnNewBinding binding_topColumnNew = LayoutLotterySchemeTopColumnNewBinding.bind(topColumnNew);

      id = R.id.topExpert;
      View topExpert = ViewBindings.findChildViewById(rootView, id);
      if (topExpert == null) {
        break missingId;
      }
      LayoutLotterySchemeTopExpertBinding binding_topExpert = LayoutLotterySchemeTopExpertBinding.bind(topExpert);

      id = R.id.topMatchBanner;
      View topMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (topMatchBanner == null) {
        break missingId;
      }
      LayoutLotterySchemeTopMatchBannerBinding binding_topMatchBanner = LayoutLotterySchemeTopMatchBannerBinding.bind(topMatchBanner);

      id = R.id.tvSchemeFilter;
      TextView tvSchemeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeFilter == null) {
        break missingId;
      }

      id = R.id.tvSchemeNoData;
      TextView tvSchemeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNoData == null) {
        break missingId;
      }

      id = R.id.tvSchemeOnSiteDes;
      TextView tvSchemeOnSiteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeOnSiteDes == null) {
        break missingId;
      }

      id = R.id.tvSchemeOnSiteTip;
      TextView tvSchemeOnSiteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeOnSiteTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTempBb;
      View viewTempBb = ViewBindings.findChildViewById(rootView, id);
      if (viewTempBb == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every local, including the five
      // nested bindings, is non-null.
      id = R.id.viewTempFb;
      View viewTempFb = ViewBindings.findChildViewById(rootView, id);
      if (viewTempFb == null) {
        break missingId;
      }

      // The cast is the only check on the root's class. The argument order must match the
      // constructor parameter by parameter.
      return new FragmentKLotterySchemeBinding((ConstraintLayout) rootView, appbar, bannerWaist001,
          bannerWaist002, clContainer, clRoot, clSchemeOnSite, clSchemeTab, coll, gl1, gl2,
          ivSchemeMatchSwitch, ivSchemeOnSite, llSchemeContainer, llSchemeEmpty, llTopBanner,
          llTopColum, nsv, refreshLayout, rvHomeScheme, rvSchemeTab, binding_topBanner,
          binding_topColumn, binding_topColumnNew, binding_topExpert, binding_topMatchBanner,
          tvSchemeFilter, tvSchemeNoData, tvSchemeOnSiteDes, tvSchemeOnSiteTip, viewLine,
          viewTempBb, viewTempFb);
    }
    // Runs only after a break, with id still holding the failed lookup's id. getResourceName
    // returns package:type/entry, so a missing bannerWaist002 gives a message ending in
    // ":id/bannerWaist002".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and both inflate overloads
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
