/*
 * Wraps the item_data_bb_ranking_sub_inner layout, whose root is a LinearLayout, and holds direct
 * references to its views, so callers read fields instead of searching the tree each time.
 * Instances come only from bind, either on an existing view or through one of the two inflate
 * methods, which inflate the layout resource and then bind it. bind looks up each required view in
 * a fixed order and throws at the first one that is absent, naming its resource ID.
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

/**
 * Every field is final and set once in the private constructor, so a binding refers to the same
 * view objects for its whole lifetime.
 */
public final class ItemDataBbRankingSubInnerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTeamRoot;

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

  /**
   * Not looked up by ID: bind fills it with the root view itself, so the llRoot field and getRoot
   * hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMatchRecentDev;

  @NonNull
  public final TextView tvMatchWinLead;

  @NonNull
  public final TextView tvMatchWinLostNum;

  @NonNull
  public final TextView tvMatchWinRate;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRanking;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so an instance exists only after bind has checked every reference against null.
   */
  private ItemDataBbRankingSubInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTeamRoot, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llRoot, @NonNull TextView tvGroupName,
      @NonNull TextView tvMatchRecentDev, @NonNull TextView tvMatchWinLead,
      @NonNull TextView tvMatchWinLostNum, @NonNull TextView tvMatchWinRate,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRanking, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clTeamRoot = clTeamRoot;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.ivTeamLogo = ivTeamLogo;
    this.llRoot = llRoot;
    this.tvGroupName = tvGroupName;
    this.tvMatchRecentDev = tvMatchRecentDev;
    this.tvMatchWinLead = tvMatchWinLead;
    this.tvMatchWinLostNum = tvMatchWinLostNum;
    this.tvMatchWinRate = tvMatchWinRate;
    this.tvTeamName = tvTeamName;
    this.tvTeamRanking = tvTeamRanking;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to produce layout
   * params and the view stays detached.
   */
  @NonNull
  public static ItemDataBbRankingSubInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBbRankingSubInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params from the
    // root's layout attributes without adding the view yet.
    View root = inflater.inflate(R.layout.item_data_bb_ranking_sub_inner, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, as it is cast twice; a different root type fails with
   * a ClassCastException at the first cast, provided the lookups before it succeed.
   */
  @NonNull
  public static ItemDataBbRankingSubInnerBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A break out of this labeled block means a lookup returned null; the block otherwise ends in
    // a return, so the code after it runs only after a break.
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

      // No lookup and no id update here, because llRoot is the root itself rather than a child.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMatchRecentDev;
      TextView tvMatchRecentDev = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRecentDev == null) {
        break missingId;
      }

      id = R.id.tvMatchWinLead;
      TextView tvMatchWinLead = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinLead == null) {
        break missingId;
      }

      id = R.id.tvMatchWinLostNum;
      TextView tvMatchWinLostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinLostNum == null) {
        break missingId;
      }

      id = R.id.tvMatchWinRate;
      TextView tvMatchWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWinRate == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamRanking;
      TextView tvTeamRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRanking == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemDataBbRankingSubInnerBinding((LinearLayout) rootView, clTeamRoot, gl1, gl2,
          gl3, gl4, gl5, ivTeamLogo, llRoot, tvGroupName, tvMatchRecentDev, tvMatchWinLead,
          tvMatchWinLostNum, tvMatchWinRate, tvTeamName, tvTeamRanking, viewBottomLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tvTeamName is reported with entry tvTeamName under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides which ID is reported: if both tvGroupName and tvTeamName were
    // absent, only tvGroupName would appear in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
