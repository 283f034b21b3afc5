/*
 * Binds the item_data_point_group_title layout, a ConstraintLayout root with seven TextViews and
 * no images or dividers, to typed final fields. Both inflate methods end in bind, which looks up
 * the seven ids in turn and throws, naming the first missing one, before any instance can exist.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemDataPointGroupTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to cslContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvGainOrLoss;

  /**
   * tvGroup is the one TextView this layout has beyond ItemDataPointTitleBinding, and its lookup
   * comes third in bind.
   */
  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvWinOrDraw;

  /**
   * Reached only from bind once all seven lookups have returned non-null views.
   */
  private ItemDataPointGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull TextView tvCompetition,
      @NonNull TextView tvGainOrLoss, @NonNull TextView tvGroup, @NonNull TextView tvPoint,
      @NonNull TextView tvRank, @NonNull TextView tvTeamTitle, @NonNull TextView tvWinOrDraw) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.tvCompetition = tvCompetition;
    this.tvGainOrLoss = tvGainOrLoss;
    this.tvGroup = tvGroup;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvTeamTitle = tvTeamTitle;
    this.tvWinOrDraw = tvWinOrDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are dropped and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view passed to bind is
    // always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_data_point_group_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointGroupTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself serves as cslContainer; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before any lookup.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvGainOrLoss;
      TextView tvGainOrLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvGainOrLoss == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamTitle;
      TextView tvTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tvWinOrDraw;
      TextView tvWinOrDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOrDraw == null) {
        break missingId;
      }

      // Passes the root both as rootView and as cslContainer.
      return new ItemDataPointGroupTitleBinding((ConstraintLayout) rootView, cslContainer,
          tvCompetition, tvGainOrLoss, tvGroup, tvPoint, tvRank, tvTeamTitle, tvWinOrDraw);
    }
    // id still holds the last id tried, so, for example, an absent tvRank produces a message whose
    // resource name ends in id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
