/*
 * Binds the layout item_lineup_football_field to typed references for its nineteen child views
 * that have ids, plus its ConstraintLayout root. Callers either pass an already inflated view to
 * bind, or call one of the inflate overloads, which inflate the layout and then hand the root to
 * bind. bind looks up each view by id under the root in a fixed order. It then builds the binding
 * through the private constructor, or throws for the first id it cannot find. The references are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class ItemLineupFootballFieldBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type comes from the cast at the
   * end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineTeamNameEdge;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivAwayTeamLogoBg;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogoBg;

  @NonNull
  public final ShapeLinearLayout llAwayTeamInfo;

  @NonNull
  public final ShapeLinearLayout llHomeTeamInfo;

  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final TextView tvAwayLineup;

  @NonNull
  public final TextView tvAwayMarketValue;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvHomeLineup;

  @NonNull
  public final TextView tvHomeMarketValue;

  @NonNull
  public final TextView tvHomeTeamName;

  /**
   * The Space, Guideline and plain View children are required like every other child: if any one
   * of them is absent, bind aborts.
   */
  @NonNull
  public final Space vAwayBottomHolder;

  @NonNull
  public final View vBg;

  @NonNull
  public final Space vCenterHolder;

  @NonNull
  public final Space vHomeTopHolder;

  /**
   * Private, so bind is the only way to get an instance. The arguments arrive in the same order as
   * the lookups in bind, which is the alphabetical order of the field names.
   */
  private ItemLineupFootballFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineTeamNameEdge, @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivAwayTeamLogoBg, @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivHomeTeamLogoBg, @NonNull ShapeLinearLayout llAwayTeamInfo,
      @NonNull ShapeLinearLayout llHomeTeamInfo, @NonNull TextView tvAwayCoach,
      @NonNull TextView tvAwayLineup, @NonNull TextView tvAwayMarketValue,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvHomeCoach,
      @NonNull TextView tvHomeLineup, @NonNull TextView tvHomeMarketValue,
      @NonNull TextView tvHomeTeamName, @NonNull Space vAwayBottomHolder, @NonNull View vBg,
      @NonNull Space vCenterHolder, @NonNull Space vHomeTopHolder) {
    this.rootView = rootView;
    this.guideLineTeamNameEdge = guideLineTeamNameEdge;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayTeamLogoBg = ivAwayTeamLogoBg;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeTeamLogoBg = ivHomeTeamLogoBg;
    this.llAwayTeamInfo = llAwayTeamInfo;
    this.llHomeTeamInfo = llHomeTeamInfo;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayLineup = tvAwayLineup;
    this.tvAwayMarketValue = tvAwayMarketValue;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeLineup = tvHomeLineup;
    this.tvHomeMarketValue = tvHomeMarketValue;
    this.tvHomeTeamName = tvHomeTeamName;
    this.vAwayBottomHolder = vAwayBottomHolder;
    this.vBg = vBg;
    this.vCenterHolder = vCenterHolder;
    this.vHomeTopHolder = vHomeTopHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupFootballFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the
    // returned root carries no layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupFootballFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params of the parent's type.
    // Attaching is left to the explicit addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_lineup_football_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLineupFootballFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control therefore
    // reaches the throw below only with id still holding the id that was not found.
    missingId: {
      id = R.id.guideLine_teamName_edge;
      // findChildViewById is generic, so the declared local type acts as a cast: a view found
      // under this id but of another class raises ClassCastException instead of breaking out.
      Guideline guideLineTeamNameEdge = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTeamNameEdge == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogoBg;
      ImageView ivAwayTeamLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogoBg == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogoBg;
      ImageView ivHomeTeamLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogoBg == null) {
        break missingId;
      }

      id = R.id.llAwayTeamInfo;
      ShapeLinearLayout llAwayTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeamInfo == null) {
        break missingId;
      }

      id = R.id.llHomeTeamInfo;
      ShapeLinearLayout llHomeTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvAwayCoach;
      TextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tvAwayLineup;
      TextView tvAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLineup == null) {
        break missingId;
      }

      id = R.id.tvAwayMarketValue;
      TextView tvAwayMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMarketValue == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeCoach;
      TextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tvHomeLineup;
      TextView tvHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLineup == null) {
        break missingId;
      }

      id = R.id.tvHomeMarketValue;
      TextView tvHomeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMarketValue == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.vAwayBottomHolder;
      Space vAwayBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (vAwayBottomHolder == null) {
        break missingId;
      }

      id = R.id.vBg;
      // Declared as a plain View, so a view of any class carrying this id passes the check.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vCenterHolder;
      Space vCenterHolder = ViewBindings.findChildViewById(rootView, id);
      if (vCenterHolder == null) {
        break missingId;
      }

      id = R.id.vHomeTopHolder;
      Space vHomeTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHomeTopHolder == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root fails
      // here with ClassCastException, even after all nineteen lookups have succeeded.
      return new ItemLineupFootballFieldBinding((ConstraintLayout) rootView, guideLineTeamNameEdge,
          ivAwayTeamLogo, ivAwayTeamLogoBg, ivHomeTeamLogo, ivHomeTeamLogoBg, llAwayTeamInfo,
          llHomeTeamInfo, tvAwayCoach, tvAwayLineup, tvAwayMarketValue, tvAwayTeamName,
          tvHomeCoach, tvHomeLineup, tvHomeMarketValue, tvHomeTeamName, vAwayBottomHolder, vBg,
          vCenterHolder, vHomeTopHolder);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if
    // ivAwayTeamLogo is missing, the guideline lookup succeeds, id is left at R.id.ivAwayTeamLogo,
    // and the message names that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
