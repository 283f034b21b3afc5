/*
 * Wraps the item_data_fb_integral_ranking layout in an object that holds a typed reference to its
 * root and to each of its seventeen required children. Either inflate overload leads to bind,
 * which casts the root to ConstraintLayout, looks up each child by id and hands them to the
 * private constructor. bind either returns a fully filled binding or throws, so callers never
 * receive one with a missing view. Every field is final and set once in the constructor, and the
 * binding keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemDataFbIntegralRankingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as clRoot because bind casts
   * the root instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTeamRoot;

  /**
   * Like every child here, the five Guidelines are required, so a layout lacking any of them fails
   * in bind rather than leaving a null field.
   */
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
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMatchGoal;

  @NonNull
  public final TextView tvMatchIntegral;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvTeamMatchPlayedNum;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRankingNum;

  @NonNull
  public final View vGroupLine;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDataFbIntegralRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTeamRoot,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull Guideline gl5, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout llGroupName, @NonNull TextView tvGroupName,
      @NonNull TextView tvMatchGoal, @NonNull TextView tvMatchIntegral,
      @NonNull TextView tvMatchResult, @NonNull TextView tvTeamMatchPlayedNum,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRankingNum, @NonNull View vGroupLine,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTeamRoot = clTeamRoot;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.ivTeamLogo = ivTeamLogo;
    this.llGroupName = llGroupName;
    this.tvGroupName = tvGroupName;
    this.tvMatchGoal = tvMatchGoal;
    this.tvMatchIntegral = tvMatchIntegral;
    this.tvMatchResult = tvMatchResult;
    this.tvTeamMatchPlayedNum = tvTeamMatchPlayedNum;
    this.tvTeamName = tvTeamName;
    this.tvTeamRankingNum = tvTeamRankingNum;
    this.vGroupLine = vGroupLine;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemDataFbIntegralRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataFbIntegralRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand keeps the parent's layout params while the flag
    // alone decides attachment; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_data_fb_integral_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails in the same way on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static ItemDataFbIntegralRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // id always holds the resource id of the lookup in progress, so after a break it names the
    // missing child; if gl3 is absent, clTeamRoot, gl1 and gl2 are found, id becomes R.id.gl3, the
    // lookup returns null and the break skips the return below.
    int id;
    missingId: {
      id = R.id.clTeamRoot;
      ConstraintLayout clTeamRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTeamRoot == null) {
        break missingId;
      }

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

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMatchGoal;
      TextView tvMatchGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGoal == null) {
        break missingId;
      }

      id = R.id.tvMatchIntegral;
      TextView tvMatchIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntegral == null) {
        break missingId;
      }

      id = R.id.tvMatchResult;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tvTeamMatchPlayedNum;
      TextView tvTeamMatchPlayedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMatchPlayedNum == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamRankingNum;
      TextView tvTeamRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRankingNum == null) {
        break missingId;
      }

      id = R.id.vGroupLine;
      View vGroupLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupLine == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; rootView is passed twice, once as the
      // root and once as clRoot.
      return new ItemDataFbIntegralRankingBinding((ConstraintLayout) rootView, clRoot, clTeamRoot,
          gl1, gl2, gl3, gl4, gl5, ivTeamLogo, llGroupName, tvGroupName, tvMatchGoal,
          tvMatchIntegral, tvMatchResult, tvTeamMatchPlayedNum, tvTeamName, tvTeamRankingNum,
          vGroupLine, viewBottomLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as it appears in the layout rather than as a number; the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
