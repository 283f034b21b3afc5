/*
 * Gives typed, ready-found references to the views of the match_layout_b_stats layout, so callers
 * skip repeated ID lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind alone for a view that was already inflated. bind finds each of
 * the eleven required children by ID in a fixed order. It builds the instance only when all of
 * them exist, and otherwise throws with the resource name of the first ID that was not found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutBStatsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the incoming view to this type, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLeft;

  @NonNull
  public final ConstraintLayout cslRight;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivMainTeam;

  @NonNull
  public final ImageView ivVs;

  /**
   * Custom base-library type; if the view with this ID has another class, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout llTeam;

  /**
   * Nothing here sets an adapter or layout manager, so the caller must configure the list before
   * it shows rows.
   */
  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * view has been found non-null.
   */
  private MatchLayoutBStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLeft, @NonNull ConstraintLayout cslRight,
      @NonNull FrameLayout flScore, @NonNull ImageView ivAwayTeam, @NonNull ImageView ivMainTeam,
      @NonNull ImageView ivVs, @NonNull ShapeConstraintLayout llTeam,
      @NonNull RecyclerView rvStats, @NonNull TextView tvAwayName, @NonNull TextView tvMainName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cslLeft = cslLeft;
    this.cslRight = cslRight;
    this.flScore = flScore;
    this.ivAwayTeam = ivAwayTeam;
    this.ivMainTeam = ivMainTeam;
    this.ivVs = ivVs;
    this.llTeam = llTeam;
    this.rvStats = rvStats;
    this.tvAwayName = tvAwayName;
    this.tvMainName = tvMainName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutBStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutBStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from it without
    // attaching, so bind always gets the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.match_layout_b_stats, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutBStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if cslLeft and cslRight are found but flScore is not, id equals R.id.flScore at the
    // break. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.cslLeft;
      ConstraintLayout cslLeft = ViewBindings.findChildViewById(rootView, id);
      if (cslLeft == null) {
        break missingId;
      }

      id = R.id.cslRight;
      ConstraintLayout cslRight = ViewBindings.findChildViewById(rootView, id);
      if (cslRight == null) {
        break missingId;
      }

      id = R.id.flScore;
      FrameLayout flScore = ViewBindings.findChildViewById(rootView, id);
      if (flScore == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivMainTeam;
      ImageView ivMainTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeam == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.llTeam;
      ShapeConstraintLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.rvStats;
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvMainName;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, to match getRoot's return
      // type.
      return new MatchLayoutBStatsBinding((ConstraintLayout) rootView, cslLeft, cslRight, flScore,
          ivAwayTeam, ivMainTeam, ivVs, llTeam, rvStats, tvAwayName, tvMainName, tvScore);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
