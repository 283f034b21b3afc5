/*
 * Binds item_lineup_injured, a LinearLayout root holding two included layouts, both bound as
 * ItemLineupInjuredTeamBinding, one for away and one for home. bind finds each include root by id
 * and passes it to the nested binding's bind. The views inside each include are therefore resolved
 * by that class, not here.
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

/**
 * Holds no direct child views of its own, only the two nested bindings built in bind.
 */
public final class ItemLineupInjuredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLineupInjuredTeamBinding includeAwayTeam;

  @NonNull
  public final ItemLineupInjuredTeamBinding includeHomeTeam;

  private ItemLineupInjuredBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLineupInjuredTeamBinding includeAwayTeam,
      @NonNull ItemLineupInjuredTeamBinding includeHomeTeam) {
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
  public static ItemLineupInjuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupInjuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lineup_injured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupInjuredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.includeAwayTeam;
      // The away include is bound before the home include is searched for, so errors from the away
      // copy come first.
      View includeAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeAwayTeam == null) {
        break missingId;
      }
      ItemLineupInjuredTeamBinding binding_includeAwayTeam = ItemLineupInjuredTeamBinding.bind(includeAwayTeam);

      id = R.id.includeHomeTeam;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      ItemLineupInjuredTeamBinding binding_includeHomeTeam = ItemLineupInjuredTeamBinding.bind(includeHomeTeam);

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots the other
      // bindings in this package cast to.
      return new ItemLineupInjuredBinding((LinearLayout) rootView, binding_includeAwayTeam,
          binding_includeHomeTeam);
    }
    // If an include root is missing, id names that include: for example includeHomeTeam, when only
    // the away copy is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
