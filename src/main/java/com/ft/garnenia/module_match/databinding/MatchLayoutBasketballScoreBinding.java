/*
 * Holds typed references to the child views of one inflated score layout: six LinearLayout
 * containers, a set of TextViews for home and away values by quarter, overtime and total, their
 * column labels, team names, a tip text and a divider View. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up each required child by id and throws naming the
 * first one absent. The private constructor runs only after every lookup has succeeded, so each
 * public field of a built binding is non-null. Callers then read the views through the final
 * fields and the root through getRoot.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's child views.
 */
public final class MatchLayoutBasketballScoreBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * get it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout fields are only looked up and exposed here; nothing in this class changes
   * them.
   */
  @NonNull
  public final LinearLayout llFirstQuarter;

  @NonNull
  public final LinearLayout llFourthQuarter;

  @NonNull
  public final LinearLayout llOvertimeQuarter;

  @NonNull
  public final LinearLayout llSecondQuarter;

  @NonNull
  public final LinearLayout llThirdQuarter;

  @NonNull
  public final LinearLayout llTotalScore;

  /**
   * Each home/away TextView pair shares a period suffix, and both members are required by bind, so
   * a layout that drops one side fails to bind.
   */
  @NonNull
  public final TextView tvAwayFirstQuarter;

  @NonNull
  public final TextView tvAwayFourthQuarter;

  @NonNull
  public final TextView tvAwayOvertime;

  @NonNull
  public final TextView tvAwaySecondQuarter;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayThirdQuarter;

  @NonNull
  public final TextView tvAwayTotalScore;

  @NonNull
  public final TextView tvFirstQuarter;

  @NonNull
  public final TextView tvFourthQuarter;

  @NonNull
  public final TextView tvHomeFirstQuarter;

  @NonNull
  public final TextView tvHomeFourthQuarter;

  @NonNull
  public final TextView tvHomeOvertime;

  @NonNull
  public final TextView tvHomeSecondQuarter;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeThirdQuarter;

  @NonNull
  public final TextView tvHomeTotalScore;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvSecondQuarter;

  @NonNull
  public final TextView tvTeamTip;

  @NonNull
  public final TextView tvThirdQuarter;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup returned non-null. Parameter order must match the
   * argument order in bind exactly: most parameters share the TextView type, so swapping two would
   * still compile yet wire the wrong views to fields.
   */
  private MatchLayoutBasketballScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFirstQuarter, @NonNull LinearLayout llFourthQuarter,
      @NonNull LinearLayout llOvertimeQuarter, @NonNull LinearLayout llSecondQuarter,
      @NonNull LinearLayout llThirdQuarter, @NonNull LinearLayout llTotalScore,
      @NonNull TextView tvAwayFirstQuarter, @NonNull TextView tvAwayFourthQuarter,
      @NonNull TextView tvAwayOvertime, @NonNull TextView tvAwaySecondQuarter,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvAwayThirdQuarter,
      @NonNull TextView tvAwayTotalScore, @NonNull TextView tvFirstQuarter,
      @NonNull TextView tvFourthQuarter, @NonNull TextView tvHomeFirstQuarter,
      @NonNull TextView tvHomeFourthQuarter, @NonNull TextView tvHomeOvertime,
      @NonNull TextView tvHomeSecondQuarter, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeThirdQuarter, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvOvertime, @NonNull TextView tvSecondQuarter, @NonNull TextView tvTeamTip,
      @NonNull TextView tvThirdQuarter, @NonNull TextView tvTotalScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llFirstQuarter = llFirstQuarter;
    this.llFourthQuarter = llFourthQuarter;
    this.llOvertimeQuarter = llOvertimeQuarter;
    this.llSecondQuarter = llSecondQuarter;
    this.llThirdQuarter = llThirdQuarter;
    this.llTotalScore = llTotalScore;
    this.tvAwayFirstQuarter = tvAwayFirstQuarter;
    this.tvAwayFourthQuarter = tvAwayFourthQuarter;
    this.tvAwayOvertime = tvAwayOvertime;
    this.tvAwaySecondQuarter = tvAwaySecondQuarter;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayThirdQuarter = tvAwayThirdQuarter;
    this.tvAwayTotalScore = tvAwayTotalScore;
    this.tvFirstQuarter = tvFirstQuarter;
    this.tvFourthQuarter = tvFourthQuarter;
    this.tvHomeFirstQuarter = tvHomeFirstQuarter;
    this.tvHomeFourthQuarter = tvHomeFourthQuarter;
    this.tvHomeOvertime = tvHomeOvertime;
    this.tvHomeSecondQuarter = tvHomeSecondQuarter;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeThirdQuarter = tvHomeThirdQuarter;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvOvertime = tvOvertime;
    this.tvSecondQuarter = tvSecondQuarter;
    this.tvTeamTip = tvTeamTip;
    this.tvThirdQuarter = tvThirdQuarter;
    this.tvTotalScore = tvTotalScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container and the
   * view is left detached; the caller must add it somewhere.
   */
  @NonNull
  public static MatchLayoutBasketballScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutBasketballScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params. Attaching happens next by hand, before bind, so if bind then throws, the root has
    // already been added to parent.
    View root = inflater.inflate(R.layout.match_layout_basketball_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not just one from inflate, so it also suits views
   * inflated elsewhere.
   */
  @NonNull
  public static MatchLayoutBasketballScoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the fixed order below and stop at the first null, so only the earliest
      // missing id is reported even if several are absent.
      id = R.id.llFirstQuarter;
      LinearLayout llFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llFirstQuarter == null) {
        break missingId;
      }

      id = R.id.llFourthQuarter;
      LinearLayout llFourthQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llFourthQuarter == null) {
        break missingId;
      }

      // Worked case: if the layout lacks llOvertimeQuarter, the first two lookups succeed, this
      // one returns null, id still holds this id, and the break skips every later lookup and the
      // constructor.
      id = R.id.llOvertimeQuarter;
      LinearLayout llOvertimeQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llOvertimeQuarter == null) {
        break missingId;
      }

      id = R.id.llSecondQuarter;
      LinearLayout llSecondQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llSecondQuarter == null) {
        break missingId;
      }

      id = R.id.llThirdQuarter;
      LinearLayout llThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llThirdQuarter == null) {
        break missingId;
      }

      id = R.id.llTotalScore;
      LinearLayout llTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (llTotalScore == null) {
        break missingId;
      }

      id = R.id.tvAwayFirstQuarter;
      TextView tvAwayFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFirstQuarter == null) {
        break missingId;
      }

      id = R.id.tvAwayFourthQuarter;
      TextView tvAwayFourthQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFourthQuarter == null) {
        break missingId;
      }

      id = R.id.tvAwayOvertime;
      TextView tvAwayOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOvertime == null) {
        break missingId;
      }

      id = R.id.tvAwaySecondQuarter;
      TextView tvAwaySecondQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySecondQuarter == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvAwayThirdQuarter;
      TextView tvAwayThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayThirdQuarter == null) {
        break missingId;
      }

      id = R.id.tvAwayTotalScore;
      TextView tvAwayTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTotalScore == null) {
        break missingId;
      }

      id = R.id.tvFirstQuarter;
      TextView tvFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstQuarter == null) {
        break missingId;
      }

      id = R.id.tvFourthQuarter;
      TextView tvFourthQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthQuarter == null) {
        break missingId;
      }

      id = R.id.tvHomeFirstQuarter;
      TextView tvHomeFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFirstQuarter == null) {
        break missingId;
      }

      id = R.id.tvHomeFourthQuarter;
      TextView tvHomeFourthQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFourthQuarter == null) {
        break missingId;
      }

      id = R.id.tvHomeOvertime;
      TextView tvHomeOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOvertime == null) {
        break missingId;
      }

      id = R.id.tvHomeSecondQuarter;
      TextView tvHomeSecondQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSecondQuarter == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeThirdQuarter;
      TextView tvHomeThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeThirdQuarter == null) {
        break missingId;
      }

      id = R.id.tvHomeTotalScore;
      TextView tvHomeTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalScore == null) {
        break missingId;
      }

      id = R.id.tvOvertime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tvSecondQuarter;
      TextView tvSecondQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondQuarter == null) {
        break missingId;
      }

      id = R.id.tvTeamTip;
      TextView tvTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTip == null) {
        break missingId;
      }

      id = R.id.tvThirdQuarter;
      TextView tvThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdQuarter == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the bound root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException rather than the
      // missing-view error.
      return new MatchLayoutBasketballScoreBinding((ConstraintLayout) rootView, llFirstQuarter,
          llFourthQuarter, llOvertimeQuarter, llSecondQuarter, llThirdQuarter, llTotalScore,
          tvAwayFirstQuarter, tvAwayFourthQuarter, tvAwayOvertime, tvAwaySecondQuarter,
          tvAwayTeamName, tvAwayThirdQuarter, tvAwayTotalScore, tvFirstQuarter, tvFourthQuarter,
          tvHomeFirstQuarter, tvHomeFourthQuarter, tvHomeOvertime, tvHomeSecondQuarter,
          tvHomeTeamName, tvHomeThirdQuarter, tvHomeTotalScore, tvOvertime, tvSecondQuarter,
          tvTeamTip, tvThirdQuarter, tvTotalScore, viewLine);
    }
    // Reached only through a break, so id holds the id whose lookup failed; getResourceName turns
    // it into the package:id/name form, e.g. ending in id/llOvertimeQuarter for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to catch it and a
    // layout mismatch surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
