/*
 * Binds the twelve required views of the fragment_scheme_prediction layout, including tab,
 * scroller, list, image and empty-state views, to public final fields. inflate creates the tree
 * and may add it to a parent. bind then resolves every id in declaration order before calling the
 * private constructor. The first lookup that fails stops the sequence, so later ids are not
 * searched. An exception then names the failed id instead of returning a partly filled object.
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

public final class FragmentSchemePredictionBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the root to that class; getRoot returns it with this narrower
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHeatDistribution;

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

  /**
   * Declared with the ShapeConstraintLayout class, so the view carrying this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout tabContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSchemeNoData;

  private FragmentSchemePredictionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHeatDistribution, @NonNull ConstraintLayout clTabContainer,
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
  public static FragmentSchemePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false applies the parent's layout params
    // while leaving the add to the explicit call below; the view is added before bind runs, and if
    // a lookup then throws it stays in the parent.
    View root = inflater.inflate(R.layout.fragment_scheme_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemePredictionBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores the id first and then looks it up; on null the break leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.clHeatDistribution;
      // Lookup searches the root's descendants; a view of the wrong class under this id raises
      // ClassCastException at this assignment rather than reaching the null check.
      ConstraintLayout clHeatDistribution = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's parameter order; the two ConstraintLayouts and the
      // three ImageViews share types, so swapping them would still compile but bind fields to the
      // wrong views.
      return new FragmentSchemePredictionBinding((FrameLayout) rootView, clHeatDistribution,
          clTabContainer, cslContainer, ivHeatDistribution, ivOldHeatDistribution, ivSchemeAi,
          llSchemeEmpty, rvScheme, tabContainer, tabLayout, tvSchemeNoData);
    }
    // For example, if rvScheme is absent, the lookups for the six ids before it succeed, the block
    // exits with id set to R.id.rvScheme, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
