/*
 * Binds the fragment_data_fb_league_ranking layout under a LinearLayout root. Most children are
 * exposed as their view types, but the included top section is exposed as its own nested binding
 * object. inflate produces the root and passes it to bind. bind resolves each child in declaration
 * order and either builds the instance through the private constructor or throws for the first
 * absent ID. All fields are final, so a binding always reflects exactly the tree it was bound
 * from.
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

public final class FragmentDataFbLeagueRankingBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslNoData;

  /**
   * Unlike the other fields, this holds a binding object, not a View. Its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutFbIntegralRankingTopBinding fbIntegralTop;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llKnockoutContent;

  @NonNull
  public final LinearLayout llRankingContent;

  @NonNull
  public final RecyclerView rvFbRankingSub;

  @NonNull
  public final RecyclerView rvKnockout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewIndicatorBottomLine;

  private FragmentDataFbLeagueRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslNoData, @NonNull LayoutFbIntegralRankingTopBinding fbIntegralTop,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llKnockoutContent, @NonNull LinearLayout llRankingContent,
      @NonNull RecyclerView rvFbRankingSub, @NonNull RecyclerView rvKnockout,
      @NonNull RecyclerView rvTab, @NonNull TextView tvNoData,
      @NonNull View viewIndicatorBottomLine) {
    this.rootView = rootView;
    this.cslNoData = cslNoData;
    this.fbIntegralTop = fbIntegralTop;
    this.ivNoData = ivNoData;
    this.llContainer = llContainer;
    this.llKnockoutContent = llKnockoutContent;
    this.llRankingContent = llRankingContent;
    this.rvFbRankingSub = rvFbRankingSub;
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
  public static FragmentDataFbLeagueRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataFbLeagueRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind runs on the returned root;
    // attachToParent is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_data_fb_league_ranking, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataFbLeagueRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.cslNoData;
      // The checks run in field order and stop at the first null. If ivNoData and tvNoData are
      // both absent, only ivNoData appears in the message.
      ConstraintLayout cslNoData = ViewBindings.findChildViewById(rootView, id);
      if (cslNoData == null) {
        break missingId;
      }

      id = R.id.fbIntegralTop;
      View fbIntegralTop = ViewBindings.findChildViewById(rootView, id);
      if (fbIntegralTop == null) {
        break missingId;
      }
      // The found include view is wrapped right away by its own binding class's bind, before
      // ivNoData and the later IDs are looked up. Any failure inside that nested bind therefore
      // surfaces ahead of later missing IDs here.
      LayoutFbIntegralRankingTopBinding binding_fbIntegralTop = LayoutFbIntegralRankingTopBinding.bind(fbIntegralTop);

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

      id = R.id.rvFbRankingSub;
      RecyclerView rvFbRankingSub = ViewBindings.findChildViewById(rootView, id);
      if (rvFbRankingSub == null) {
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

      // binding_fbIntegralTop is passed rather than the raw include View. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDataFbLeagueRankingBinding((LinearLayout) rootView, cslNoData,
          binding_fbIntegralTop, ivNoData, llContainer, llKnockoutContent, llRankingContent,
          rvFbRankingSub, rvKnockout, rvTab, tvNoData, viewIndicatorBottomLine);
    }
    // The code reaches here only through break, with id set to the lookup that failed.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
