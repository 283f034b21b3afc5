/*
 * Binds the item_league_konckout_normal layout, whose only required child is a RecyclerView:
 * inflate inflates the layout and optionally attaches it, and bind finds the RecyclerView and
 * wraps it with the ConstraintLayout root.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemLeagueKonckoutNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeagueKnockoutNormal;

  private ItemLeagueKonckoutNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeagueKnockoutNormal) {
    this.rootView = rootView;
    this.rvLeagueKnockoutNormal = rvLeagueKnockoutNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueKonckoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueKonckoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_league_konckout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueKonckoutNormalBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the missing-id error is thrown here
    // directly.
    int id = R.id.rv_league_knockout_normal;
    RecyclerView rvLeagueKnockoutNormal = ViewBindings.findChildViewById(rootView, id);
    if (rvLeagueKnockoutNormal == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a root of another type fails with ClassCastException
    // only once the RecyclerView has been found.
    return new ItemLeagueKonckoutNormalBinding((ConstraintLayout) rootView,
        rvLeagueKnockoutNormal);
  }
}
