/*
 * Binds a layout that holds two included team sections, one for the away side and one for the home
 * side, each wrapped in its own ItemLineupSubTeamBinding. bind finds each include by its ID and
 * then binds the inside of that view with ItemLineupSubTeamBinding.bind. One call therefore yields
 * nested bindings for both teams.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemLineupSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLineupSubTeamBinding includeAwayTeam;

  @NonNull
  public final ItemLineupSubTeamBinding includeHomeTeam;

  private ItemLineupSubBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLineupSubTeamBinding includeAwayTeam,
      @NonNull ItemLineupSubTeamBinding includeHomeTeam) {
    this.rootView = rootView;
    this.includeAwayTeam = includeAwayTeam;
    this.includeHomeTeam = includeHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupSubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.includeAwayTeam;
      View includeAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeAwayTeam == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own error if a view inside the away section is
      // missing, so the home include is never looked up in that case. It also requires the
      // included view to be a LinearLayout.
      ItemLineupSubTeamBinding binding_includeAwayTeam = ItemLineupSubTeamBinding.bind(includeAwayTeam);

      id = R.id.includeHomeTeam;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      ItemLineupSubTeamBinding binding_includeHomeTeam = ItemLineupSubTeamBinding.bind(includeHomeTeam);

      // The root cast means the outer layout must also have a LinearLayout root.
      return new ItemLineupSubBinding((LinearLayout) rootView, binding_includeAwayTeam,
          binding_includeHomeTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
