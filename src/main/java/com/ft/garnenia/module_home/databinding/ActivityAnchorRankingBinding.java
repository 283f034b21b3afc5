/*
 * Binds the views of the activity_anchor_ranking layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order and,
 * once all are found, hands them to the private constructor. The nested homeTopAchorTopThree view
 * is wrapped in its own LayoutHomeAnchorRankingBinding, and getRoot returns the layout's top view.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAnchorRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LayoutHomeAnchorRankingBinding homeTopAchorTopThree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottomRank;

  @NonNull
  public final ShapeLinearLayout slBottomRank;

  @NonNull
  public final TextView tvTitle;

  private ActivityAnchorRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar,
      @NonNull LayoutHomeAnchorRankingBinding homeTopAchorTopThree, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBottomRank, @NonNull ShapeLinearLayout slBottomRank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.homeTopAchorTopThree = homeTopAchorTopThree;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.rvBottomRank = rvBottomRank;
    this.slBottomRank = slBottomRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorRankingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control leaves the labelled
    // block, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.homeTopAchorTopThree;
      // Found as a plain View, then wrapped by the nested layout's own binding, which is what the
      // field stores.
      View homeTopAchorTopThree = ViewBindings.findChildViewById(rootView, id);
      if (homeTopAchorTopThree == null) {
        break missingId;
      }
      LayoutHomeAnchorRankingBinding binding_homeTopAchorTopThree = LayoutHomeAnchorRankingBinding.bind(homeTopAchorTopThree);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBottomRank;
      RecyclerView rvBottomRank = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomRank == null) {
        break missingId;
      }

      id = R.id.slBottomRank;
      ShapeLinearLayout slBottomRank = ViewBindings.findChildViewById(rootView, id);
      if (slBottomRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityAnchorRankingBinding((ConstraintLayout) rootView, clTitleBar,
          binding_homeTopAchorTopThree, ivBack, ivTopBg, refreshLayout, rvBottomRank, slBottomRank,
          tvTitle);
    }
    // Turns the failing id into its resource name; for example, a missing ivBack yields a message
    // ending in a name of the form package:id/ivBack. Only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
