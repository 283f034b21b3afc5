/*
 * Wraps the item_data_player_team_list_left layout, whose root is a CardView, and holds references
 * to the root and to two required children, tv_type_name and view_selected_tip. Either inflate
 * overload calls bind, which returns a complete binding or throws a NullPointerException naming
 * the missing child.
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

import com.ft.garnenia.module_data.R;

public final class ItemDataPlayerTeamListLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as cardRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewSelectedTip;

  private ItemDataPlayerTeamListLeftBinding(@NonNull CardView rootView,
      @NonNull CardView cardRoot, @NonNull TextView tvTypeName, @NonNull View viewSelectedTip) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvTypeName = tvTypeName;
    this.viewSelectedTip = viewSelectedTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPlayerTeamListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPlayerTeamListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when the flag is set; a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_data_player_team_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPlayerTeamListLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    CardView cardRoot = (CardView) rootView;

    int id;
    // Only two lookups run; if view_selected_tip is absent, tv_type_name is found, id becomes
    // R.id.view_selected_tip, the null result breaks out and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_selected_tip;
      View viewSelectedTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedTip == null) {
        break missingId;
      }

      return new ItemDataPlayerTeamListLeftBinding((CardView) rootView, cardRoot, tvTypeName,
          viewSelectedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
