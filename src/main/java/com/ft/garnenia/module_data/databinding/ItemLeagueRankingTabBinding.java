/*
 * Wraps one inflated item_league_ranking_tab layout, holding its LinearLayout root and the two
 * child views that callers read by field. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id in turn and builds the instance only
 * when both are found; otherwise it throws, naming the first id it could not find.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_data.R;

public final class ItemLeagueRankingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clTapName;

  @NonNull
  public final TextView tvTapName;

  private ItemLeagueRankingTabBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clTapName, @NonNull TextView tvTapName) {
    this.rootView = rootView;
    this.clTapName = clTapName;
    this.tvTapName = tvTapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * params; the view is then added to the parent by addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemLeagueRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_league_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueRankingTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the throw below names exactly that view, for example a name ending in
    // ":id/tvTapName".
    missingId: {
      id = R.id.clTapName;
      ShapeConstraintLayout clTapName = ViewBindings.findChildViewById(rootView, id);
      if (clTapName == null) {
        break missingId;
      }

      id = R.id.tvTapName;
      TextView tvTapName = ViewBindings.findChildViewById(rootView, id);
      if (tvTapName == null) {
        break missingId;
      }

      return new ItemLeagueRankingTabBinding((LinearLayout) rootView, clTapName, tvTapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
