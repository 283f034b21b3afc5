/*
 * Gives direct references to the children of the layout_fb_integral_ranking_top layout. The
 * inflate overloads build the tree and pass its root to bind. bind reuses the root as one field
 * and then runs ten id lookups in a fixed order. It throws on the first missing child and
 * otherwise builds the instance that getRoot and the fields give to callers.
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

import com.ft.garnenia.module_data.R;

public final class LayoutFbIntegralRankingTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, taken by cast, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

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

  @NonNull
  public final TextView tvMatchGoalTip;

  @NonNull
  public final TextView tvMatchIntegralTip;

  @NonNull
  public final TextView tvMatchPlayedNumTip;

  @NonNull
  public final TextView tvMatchResultTip;

  @NonNull
  public final TextView tvTeamNameTip;

  /**
   * Takes twelve references, and the five TextViews share a type, so bind must pass them in
   * exactly this order; a swap still compiles but binds each field to the wrong view.
   */
  private LayoutFbIntegralRankingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull TextView tvMatchGoalTip, @NonNull TextView tvMatchIntegralTip,
      @NonNull TextView tvMatchPlayedNumTip, @NonNull TextView tvMatchResultTip,
      @NonNull TextView tvTeamNameTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.tvMatchGoalTip = tvMatchGoalTip;
    this.tvMatchIntegralTip = tvMatchIntegralTip;
    this.tvMatchPlayedNumTip = tvMatchPlayedNumTip;
    this.tvMatchResultTip = tvMatchResultTip;
    this.tvTeamNameTip = tvTeamNameTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFbIntegralRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no parent layout parameters, and
    // the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFbIntegralRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and returns the new root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_fb_integral_ranking_top, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, and then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFbIntegralRankingTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The Guideline lookups come first, so a missing guideline is reported ahead of any missing
      // text view.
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

      id = R.id.tvMatchGoalTip;
      // The generic lookup's result is type-checked on assignment, so a view with this id but a
      // non-TextView class throws a ClassCastException rather than the missing-view error.
      TextView tvMatchGoalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGoalTip == null) {
        break missingId;
      }

      id = R.id.tvMatchIntegralTip;
      TextView tvMatchIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntegralTip == null) {
        break missingId;
      }

      id = R.id.tvMatchPlayedNumTip;
      TextView tvMatchPlayedNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlayedNumTip == null) {
        break missingId;
      }

      id = R.id.tvMatchResultTip;
      TextView tvMatchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResultTip == null) {
        break missingId;
      }

      // tvTeamNameTip is the tenth and last lookup. If it alone is absent, nine lookups succeed,
      // id equals R.id.tvTeamNameTip at the break, and the message names it.
      id = R.id.tvTeamNameTip;
      TextView tvTeamNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameTip == null) {
        break missingId;
      }

      return new LayoutFbIntegralRankingTopBinding((ConstraintLayout) rootView, clRoot, gl1, gl2,
          gl3, gl4, gl5, tvMatchGoalTip, tvMatchIntegralTip, tvMatchPlayedNumTip, tvMatchResultTip,
          tvTeamNameTip);
    }
    // getResourceName turns the id of the missing view into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
