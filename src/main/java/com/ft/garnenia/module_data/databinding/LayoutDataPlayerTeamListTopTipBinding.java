/*
 * Gives direct references to the children of the layout_data_player_team_list_top_tip layout,
 * whose root is a LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind finds five children by id and throws on the first one missing. Otherwise it builds the
 * instance that getRoot and the public fields expose.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class LayoutDataPlayerTeamListTopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvRankingTip;

  @NonNull
  public final TextView tvTeamTip;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final View viewLine;

  /**
   * rootView is the only reference here not found by id; bind obtains it by casting the given root
   * to LinearLayout.
   */
  private LayoutDataPlayerTeamListTopTipBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvRankingTip, @NonNull TextView tvTeamTip,
      @NonNull TextView tvTotalTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvRankingTip = tvRankingTip;
    this.tvTeamTip = tvTeamTip;
    this.tvTotalTip = tvTotalTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataPlayerTeamListTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataPlayerTeamListTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and returns the new root; attaching is done by hand
    // below, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_data_player_team_list_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataPlayerTeamListTopTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and each stores its id first, so a break leaves id naming the
      // missing view. For example, a missing tv_team_tip stops the search before tv_total_tip and
      // viewLine.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Three ids here use underscores, while their fields use camel case, so a search of the
      // layout for the field name tvRankingTip will not find this view.
      id = R.id.tv_ranking_tip;
      TextView tvRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTip == null) {
        break missingId;
      }

      id = R.id.tv_team_tip;
      TextView tvTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTip == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, but only
      // after all five lookups succeed.
      return new LayoutDataPlayerTeamListTopTipBinding((LinearLayout) rootView, guideline,
          tvRankingTip, tvTeamTip, tvTotalTip, viewLine);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
