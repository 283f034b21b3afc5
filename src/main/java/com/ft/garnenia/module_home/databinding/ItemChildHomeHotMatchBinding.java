/*
 * Binds the item_child_home_hot_match layout: a RelativeLayout root holding two ImageViews and
 * four TextViews. Both inflate methods build the tree unattached, add it to the parent only when
 * asked, and end in bind. bind searches the six children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore never holds a
 * null field.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class ItemChildHomeHotMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvSchemeCount;

  @NonNull
  public final TextView tvTerm;

  private ItemChildHomeHotMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvSchemeCount, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvSchemeCount = tvSchemeCount;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so callers add this view to a container, not one of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static ItemChildHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, while
    // a non-null parent still supplies the root's layout params; the view is then added by hand.
    View root = inflater.inflate(R.layout.item_child_home_hot_match, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildHomeHotMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvSchemeCount;
      TextView tvSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeCount == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new ItemChildHomeHotMatchBinding((RelativeLayout) rootView, ivLeftTeamLogo,
          ivRightTeamLogo, tvLeftTeamName, tvRightTeamName, tvSchemeCount, tvTerm);
    }
    // id holds the failed lookup. If ivLeftTeamLogo is found but ivRightTeamLogo is not, id is
    // R.id.ivRightTeamLogo and the remaining four are never searched. The message then carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
