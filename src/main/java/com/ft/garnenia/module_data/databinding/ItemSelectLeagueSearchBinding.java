/*
 * Binds the item_select_league_search layout to typed fields. That layout is a LinearLayout root
 * with a ShapeLinearLayout and a TextView inside it. inflate builds the tree and passes it to
 * bind, which finds both children by id in a fixed order and throws if either one is absent. Once
 * built, the binding keeps those same view objects for its whole life.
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

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ItemSelectLeagueSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout slSelectLeagueSearch;

  @NonNull
  public final TextView tvSelectLeagueSearchTip;

  private ItemSelectLeagueSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout slSelectLeagueSearch,
      @NonNull TextView tvSelectLeagueSearchTip) {
    this.rootView = rootView;
    this.slSelectLeagueSearch = slSelectLeagueSearch;
    this.tvSelectLeagueSearchTip = tvSelectLeagueSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The root is
    // added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_league_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.slSelectLeagueSearch;
      // findChildViewById returns null when no such view exists, which sends control straight past
      // the constructor call to the error path.
      ShapeLinearLayout slSelectLeagueSearch = ViewBindings.findChildViewById(rootView, id);
      if (slSelectLeagueSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectLeagueSearchTip;
      TextView tvSelectLeagueSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLeagueSearchTip == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSelectLeagueSearchBinding((LinearLayout) rootView, slSelectLeagueSearch,
          tvSelectLeagueSearchTip);
    }
    // Lookups run in field order, so if both children are missing, the message names
    // slSelectLeagueSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
