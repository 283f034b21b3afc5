/*
 * Provides typed access to the eleven views of the fragment_live_expect layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads, which build
 * the view tree and pass its root to bind, or call bind directly on a root they already have. bind
 * checks the ids in declaration order and gives up at the first one that is absent. It then throws
 * with that id's resource name, so an instance exists only when every field refers to a real view.
 */
package com.ft.garnenia.module_match.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class FragmentLiveExpectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the cl prefix, bind requires this view to be a LinearLayout; another type under
   * R.id.clHeatDistribution throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clHeatDistribution;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final ImageView ivHeatDistribution;

  @NonNull
  public final ImageView ivOldHeatDistribution;

  @NonNull
  public final ImageView ivSchemeAi;

  @NonNull
  public final LinearLayout llSchemeEmpty;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final ShapeConstraintLayout tabContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSchemeNoData;

  /**
   * The constructor is private, so instances come only from bind after all eleven lookups have
   * succeeded.
   */
  private FragmentLiveExpectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clHeatDistribution, @NonNull ConstraintLayout clTabContainer,
      @NonNull ConsecutiveScrollerLayout cslContainer, @NonNull ImageView ivHeatDistribution,
      @NonNull ImageView ivOldHeatDistribution, @NonNull ImageView ivSchemeAi,
      @NonNull LinearLayout llSchemeEmpty, @NonNull RecyclerView rvScheme,
      @NonNull ShapeConstraintLayout tabContainer, @NonNull DslTabLayout tabLayout,
      @NonNull TextView tvSchemeNoData) {
    this.rootView = rootView;
    this.clHeatDistribution = clHeatDistribution;
    this.clTabContainer = clTabContainer;
    this.cslContainer = cslContainer;
    this.ivHeatDistribution = ivHeatDistribution;
    this.ivOldHeatDistribution = ivOldHeatDistribution;
    this.ivSchemeAi = ivSchemeAi;
    this.llSchemeEmpty = llSchemeEmpty;
    this.rvScheme = rvScheme;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tvSchemeNoData = tvSchemeNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExpectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is kept even when attaching, so inflate returns the layout root that bind
    // expects rather than parent.
    View root = inflater.inflate(R.layout.fragment_live_expect, parent, false);
    // Attaching is done here by hand instead of by inflate; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExpectBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for, so a break leaves id on the
    // first missing one. For example, if the first five lookups succeed and ivSchemeAi is absent,
    // id is R.id.ivSchemeAi.
    missingId: {
      id = R.id.clHeatDistribution;
      // findChildViewById searches the root's descendants, and the typed assignment casts the
      // result, so a type mismatch throws ClassCastException before the null check.
      LinearLayout clHeatDistribution = ViewBindings.findChildViewById(rootView, id);
      if (clHeatDistribution == null) {
        break missingId;
      }

      id = R.id.clTabContainer;
      ConstraintLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabContainer == null) {
        break missingId;
      }

      id = R.id.cslContainer;
      ConsecutiveScrollerLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.ivHeatDistribution;
      ImageView ivHeatDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatDistribution == null) {
        break missingId;
      }

      id = R.id.ivOldHeatDistribution;
      ImageView ivOldHeatDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivOldHeatDistribution == null) {
        break missingId;
      }

      id = R.id.ivSchemeAi;
      ImageView ivSchemeAi = ViewBindings.findChildViewById(rootView, id);
      if (ivSchemeAi == null) {
        break missingId;
      }

      id = R.id.llSchemeEmpty;
      LinearLayout llSchemeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeEmpty == null) {
        break missingId;
      }

      id = R.id.rvScheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ShapeConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSchemeNoData;
      TextView tvSchemeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNoData == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups came back null. The root cast throws
      // ClassCastException unless the inflated root is a FrameLayout.
      return new FragmentLiveExpectBinding((FrameLayout) rootView, clHeatDistribution, clTabContainer,
          cslContainer, ivHeatDistribution, ivOldHeatDistribution, ivSchemeAi, llSchemeEmpty,
          rvScheme, tabContainer, tabLayout, tvSchemeNoData);
    }
    // getResourceName turns the stored id into its package:type/entry form, for example ending in
    // id/tvSchemeNoData.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and it also propagates out of both inflate
    // overloads, which call bind without catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
