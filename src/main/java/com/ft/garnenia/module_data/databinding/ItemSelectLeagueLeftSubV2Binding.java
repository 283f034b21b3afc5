/*
 * Binds the item_select_league_left_sub_v2 layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds three required descendants by id and
 * stores them, with the CardView root, in a new instance. Callers can also call bind on a view
 * they inflated themselves. Every field is final and set once, so the binding reflects the tree as
 * it stood when bind ran.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ItemSelectLeagueLeftSubV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeConstraintLayout sclLeagueBg;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final ShapeLinearLayout viewBottomLine;

  private ItemSelectLeagueLeftSubV2Binding(@NonNull CardView rootView,
      @NonNull ShapeConstraintLayout sclLeagueBg, @NonNull TextView tvLeague,
      @NonNull ShapeLinearLayout viewBottomLine) {
    this.rootView = rootView;
    this.sclLeagueBg = sclLeagueBg;
    this.tvLeague = tvLeague;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueLeftSubV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueLeftSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Attaching is done by hand below, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_league_left_sub_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueLeftSubV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sclLeagueBg;
      ShapeConstraintLayout sclLeagueBg = ViewBindings.findChildViewById(rootView, id);
      if (sclLeagueBg == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      ShapeLinearLayout viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemSelectLeagueLeftSubV2Binding((CardView) rootView, sclLeagueBg, tvLeague,
          viewBottomLine);
    }
    // id still holds the id whose lookup failed. For example, a missing tvLeague gives a message
    // ending in its full resource name, in the form <package>:id/tvLeague.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
