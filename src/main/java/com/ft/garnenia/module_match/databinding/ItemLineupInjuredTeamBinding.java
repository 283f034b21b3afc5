/*
 * Binds a team card for the injured list: team logo and name, a header row with player and reason
 * titles, a border view and a RecyclerView for the rows, all under a LinearLayout root. Both
 * inflate methods end in bind, which resolves nine children by ID in a set order. The binding is
 * only built when all nine are present. The RecyclerView is exposed as a field so callers can work
 * with the list, but this class configures nothing on it.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class ItemLineupInjuredTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout card;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ShapeLinearLayout llTabTitle;

  @NonNull
  public final LinearLayout llTeam;

  /**
   * Nothing in this class attaches an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitlePlayer;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final View vBorder;

  private ItemLineupInjuredTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout card, @NonNull ImageView ivTeam,
      @NonNull ShapeLinearLayout llTabTitle, @NonNull LinearLayout llTeam,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTeam,
      @NonNull TextView tvTitlePlayer, @NonNull TextView tvTitleReason, @NonNull View vBorder) {
    this.rootView = rootView;
    this.card = card;
    this.ivTeam = ivTeam;
    this.llTabTitle = llTabTitle;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.tvTeam = tvTeam;
    this.tvTitlePlayer = tvTitlePlayer;
    this.tvTitleReason = tvTitleReason;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupInjuredTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupInjuredTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent. Passing parent here still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.item_lineup_injured_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupInjuredTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // The checks run in declaration order, so when several children are absent the message names
    // the first one. For example, if both ivTeam and tvTeam are missing, id still holds
    // R.id.ivTeam at the break.
    missingId: {
      id = R.id.card;
      ShapeFrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.llTabTitle;
      ShapeLinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTitlePlayer;
      TextView tvTitlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlayer == null) {
        break missingId;
      }

      id = R.id.tvTitleReason;
      TextView tvTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReason == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemLineupInjuredTeamBinding((LinearLayout) rootView, card, ivTeam, llTabTitle,
          llTeam, recyclerView, tvTeam, tvTitlePlayer, tvTitleReason, vBorder);
    }
    // getResourceName returns the full package:type/entry name, so the text reads like "Missing
    // required view with ID: <package>:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
