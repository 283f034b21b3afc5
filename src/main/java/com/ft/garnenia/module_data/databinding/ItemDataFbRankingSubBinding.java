/*
 * Wraps the item_data_fb_ranking_sub layout in an object that holds typed references to its
 * LinearLayout root and its thirteen required children. Both inflate overloads end in bind, which
 * looks up each child by id, casts the root and passes everything to the private constructor. bind
 * either returns a complete binding or throws, naming the first child that could not be found. The
 * final fields are set once and the class keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemDataFbRankingSubBinding implements ViewBinding {
  /**
   * The top LinearLayout returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llRoot;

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
  public final View viewBottomLine;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private ItemDataFbRankingSubBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llRoot, @NonNull TextView tvMatchGoal,
      @NonNull TextView tvMatchIntegral, @NonNull TextView tvMatchResult,
      @NonNull TextView tvTeamMatchPlayedNum, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamRankingNum, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.ivTeamLogo = ivTeamLogo;
    this.llRoot = llRoot;
    this.tvMatchGoal = tvMatchGoal;
    this.tvMatchIntegral = tvMatchIntegral;
    this.tvMatchResult = tvMatchResult;
    this.tvTeamMatchPlayedNum = tvTeamMatchPlayedNum;
    this.tvTeamName = tvTeamName;
    this.tvTeamRankingNum = tvTeamRankingNum;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemDataFbRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataFbRankingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView leaves attachment to the flag alone;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_data_fb_ranking_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataFbRankingSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id tracks the current lookup so the code after the block can name the failure; if
    // tvMatchGoal is missing, gl1 to gl5 and ivTeamLogo are found, the root is cast, id becomes
    // R.id.tvMatchGoal and the null result breaks out.
    missingId: {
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

      // The cast falls between lookups, so a missing gl1 to gl5 or ivTeamLogo is reported first,
      // and a root that is not a LinearLayout throws ClassCastException only after those six
      // lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is passed both as the root and as
      // llRoot.
      return new ItemDataFbRankingSubBinding((LinearLayout) rootView, gl1, gl2, gl3, gl4, gl5,
          ivTeamLogo, llRoot, tvMatchGoal, tvMatchIntegral, tvMatchResult, tvTeamMatchPlayedNum,
          tvTeamName, tvTeamRankingNum, viewBottomLine);
    }
    // The numeric id becomes its package:type/entry name, so the message shows the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
