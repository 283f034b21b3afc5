/*
 * Binds the fragment_data_bb_league_ranking layout, exposing ten children under a LinearLayout
 * root: layouts, an image, a text view, three RecyclerViews and a plain View. inflate builds the
 * view tree and hands its root to bind. bind resolves the children in a fixed order and stops at
 * the first one it cannot find. Every public field is final and set once in the private
 * constructor, so a returned binding refers only to views from the one tree passed to bind.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentDataBbLeagueRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llKnockoutContent;

  @NonNull
  public final LinearLayout llRankingContent;

  @NonNull
  public final RecyclerView rvBbRankingSub;

  @NonNull
  public final RecyclerView rvKnockout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewIndicatorBottomLine;

  private FragmentDataBbLeagueRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslNoData, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llKnockoutContent,
      @NonNull LinearLayout llRankingContent, @NonNull RecyclerView rvBbRankingSub,
      @NonNull RecyclerView rvKnockout, @NonNull RecyclerView rvTab, @NonNull TextView tvNoData,
      @NonNull View viewIndicatorBottomLine) {
    this.rootView = rootView;
    this.cslNoData = cslNoData;
    this.ivNoData = ivNoData;
    this.llContainer = llContainer;
    this.llKnockoutContent = llKnockoutContent;
    this.llRankingContent = llRankingContent;
    this.rvBbRankingSub = rvBbRankingSub;
    this.rvKnockout = rvKnockout;
    this.rvTab = rvTab;
    this.tvNoData = tvNoData;
    this.viewIndicatorBottomLine = viewIndicatorBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBbLeagueRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBbLeagueRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while a non-null parent still turns
    // the root's layout_ attributes into params. attachToParent is then honoured explicitly below.
    View root = inflater.inflate(R.layout.fragment_data_bb_league_ranking, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBbLeagueRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.cslNoData;
      // The lookup order decides which ID is reported. If both cslNoData and tvNoData are absent,
      // the exception names cslNoData, since the checks run top-down and stop at the first null.
      ConstraintLayout cslNoData = ViewBindings.findChildViewById(rootView, id);
      if (cslNoData == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llKnockoutContent;
      LinearLayout llKnockoutContent = ViewBindings.findChildViewById(rootView, id);
      if (llKnockoutContent == null) {
        break missingId;
      }

      id = R.id.llRankingContent;
      LinearLayout llRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (llRankingContent == null) {
        break missingId;
      }

      id = R.id.rvBbRankingSub;
      RecyclerView rvBbRankingSub = ViewBindings.findChildViewById(rootView, id);
      if (rvBbRankingSub == null) {
        break missingId;
      }

      id = R.id.rvKnockout;
      RecyclerView rvKnockout = ViewBindings.findChildViewById(rootView, id);
      if (rvKnockout == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewIndicatorBottomLine;
      View viewIndicatorBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorBottomLine == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A layout whose root is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentDataBbLeagueRankingBinding((LinearLayout) rootView, cslNoData, ivNoData,
          llContainer, llKnockoutContent, llRankingContent, rvBbRankingSub, rvKnockout, rvTab,
          tvNoData, viewIndicatorBottomLine);
    }
    // id still holds the last assigned value, which is the ID that came back null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
