/*
 * Collects the stats layout's root ConstraintLayout and eleven required child views into one
 * object. These include left and right containers, a score frame, three images, a shaped
 * container, a list and three text views. inflate builds the view tree and passes its root to
 * bind. bind looks up each child id in turn and builds the binding only when all eleven are
 * present. Otherwise it throws with the first missing id's resource name. The public fields are
 * final and set only by the private constructor, so a binding never holds a partial set of views.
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

public final class MatchLayoutStatsBinding implements ViewBinding {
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

  @NonNull
  public final ShapeConstraintLayout llTeam;

  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; the eleven arguments arrive in the same order bind finds them, and only bind calls
   * this.
   */
  private MatchLayoutStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLeft, @NonNull ConstraintLayout cslRight,
      @NonNull FrameLayout flScore, @NonNull ImageView ivAwayTeam, @NonNull ImageView ivMainTeam,
      @NonNull ImageView ivVs, @NonNull ShapeConstraintLayout llTeam, @NonNull RecyclerView rvStats,
      @NonNull TextView tvAwayName, @NonNull TextView tvMainName, @NonNull TextView tvScore) {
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
  public static MatchLayoutStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; it must be added to a hierarchy by the caller before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets the root's layout attributes resolve against it, while
    // attachToRoot stays false so the manual addView below is the only attach. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.match_layout_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutStatsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // The eleven lookups run in the order the fields are declared, from cslLeft to tvScore. The
    // first null result ends the block, so a layout missing both flScore and tvScore reports
    // flScore.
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
      // llTeam is assigned to a ShapeConstraintLayout local, so a view with this id of any other
      // class throws ClassCastException on assignment instead of reaching the missing-view path.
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

      // The cast requires the view passed to bind to be a ConstraintLayout; another root class
      // throws ClassCastException after all lookups succeed.
      return new MatchLayoutStatsBinding((ConstraintLayout) rootView, cslLeft, cslRight, flScore,
          ivAwayTeam, ivMainTeam, ivVs, llTeam, rvStats, tvAwayName, tvMainName, tvScore);
    }
    // Only reached by breaking out of the block, when id still holds the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
