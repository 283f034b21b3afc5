/*
 * Binds the item_player_ranking_team layout, whose root is a CardView, to typed fields for a
 * TextView and a second child View. bind casts the root, then looks up both children by id,
 * throwing with the resource name of the first one missing. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

@SuppressWarnings("all")
public final class ItemPlayerRankingTeamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, but is public, so callers can reach the card directly as a
   * field.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewSelectedTip;

  private ItemPlayerRankingTeamBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvTeamName, @NonNull View viewSelectedTip) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvTeamName = tvTeamName;
    this.viewSelectedTip = viewSelectedTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerRankingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerRankingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_ranking_team, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerRankingTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root view itself is the card.
      CardView cardRoot = (CardView) rootView;

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The layout id is view_selected_tip while the field is viewSelectedTip, and the
      // missing-view message uses the layout name.
      id = R.id.view_selected_tip;
      View viewSelectedTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedTip == null) {
        break missingId;
      }

      return new ItemPlayerRankingTeamBinding((CardView) rootView, cardRoot, tvTeamName,
          viewSelectedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
