/*
 * Gives direct references to the children of the layout_bb_match_ranking_top layout. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root itself as one field and
 * then runs eleven id lookups in a fixed order. The first missing child ends the lookups with a
 * NullPointerException naming its id. If none is missing, bind builds the instance whose getRoot
 * and fields give callers the views.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_data.R;

public final class LayoutBbMatchRankingTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, obtained by cast, so there is no lookup that could fail
   * for it.
   */
  @NonNull
  public final ConstraintLayout clRankingTop;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  /**
   * This is the lib_base ShapeTextView, not the com.hjq.shape class used in
   * ItemTeamDetailLineupSubBinding.
   */
  @NonNull
  public final ShapeTextView spTextTip;

  @NonNull
  public final TextView tvMatchRecentDevTip;

  @NonNull
  public final TextView tvMatchWinLeadTip;

  @NonNull
  public final TextView tvMatchWinLostNumTip;

  @NonNull
  public final TextView tvMatchWinRateTip;

  @NonNull
  public final TextView tvTeamRankingTip;

  /**
   * Takes thirteen references, and several share a type, so the argument order in bind must match
   * this list. Swapping two TextView arguments still compiles but wires each field to the wrong
   * view.
   */
  private LayoutBbMatchRankingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankingTop, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull ShapeTextView spTextTip, @NonNull TextView tvMatchRecentDevTip,
      @NonNull TextView tvMatchWinLeadTip, @NonNull TextView tvMatchWinLostNumTip,
      @NonNull TextView tvMatchWinRateTip, @NonNull TextView tvTeamRankingTip) {
    this.rootView = rootView;
    this.clRankingTop = clRankingTop;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.spTextTip = spTextTip;
    this.tvMatchRecentDevTip = tvMatchRecentDevTip;
    this.tvMatchWinLeadTip = tvMatchWinLeadTip;
    this.tvMatchWinLostNumTip = tvMatchWinLostNumTip;
    this.tvMatchWinRateTip = tvMatchWinRateTip;
    this.tvTeamRankingTip = tvTeamRankingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBbMatchRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into parent layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBbMatchRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself; parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.layout_bb_match_ranking_top, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBbMatchRankingTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id check, so a root of another type fails with a
      // ClassCastException first.
      ConstraintLayout clRankingTop = (ConstraintLayout) rootView;

      // The five Guideline lookups run first, so a missing guideline is reported before any text
      // view is checked.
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

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.spTextTip;
      // Assignment from the generic lookup checks the type, so a view with this id but another
      // class causes a ClassCastException instead of the missing-view error.
      ShapeTextView spTextTip = ViewBindings.findChildViewById(rootView, id);
      if (spTextTip == null) {
        break missingId;
      }

      // Trace: if the first six lookups succeed and tvMatchRecentDevTip is absent, id equals
      // R.id.tvMatchRecentDevTip at the break, and the four later text views are never searched.
      id = R.id.tvMatchRecentDevTip;
      TextView tvMatchRecentDevTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRecentDevTip == null) {
        break missingId;
      }

      id = R.id.tvMatchWinLeadTip;
      TextView tvMatchWinLeadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinLeadTip == null) {
        break missingId;
      }

      id = R.id.tvMatchWinLostNumTip;
      TextView tvMatchWinLostNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinLostNumTip == null) {
        break missingId;
      }

      id = R.id.tvMatchWinRateTip;
      TextView tvMatchWinRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinRateTip == null) {
        break missingId;
      }

      id = R.id.tvTeamRankingTip;
      TextView tvTeamRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRankingTip == null) {
        break missingId;
      }

      return new LayoutBbMatchRankingTopBinding((ConstraintLayout) rootView, clRankingTop, gl1, gl2,
          gl3, gl4, gl5, spTextTip, tvMatchRecentDevTip, tvMatchWinLeadTip, tvMatchWinLostNumTip,
          tvMatchWinRateTip, tvTeamRankingTip);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
