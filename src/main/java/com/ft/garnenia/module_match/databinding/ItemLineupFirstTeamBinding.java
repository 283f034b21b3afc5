/*
 * Binds the item_lineup_first_team layout, whose root is a ShapeFrameLayout also exposed as card,
 * to typed fields: a team container, an image, three texts, a RecyclerView and a border view.
 * inflate builds the tree and passes it to bind. bind casts the root, then looks up seven children
 * by id, returning a binding only when every one exists and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;

public final class ItemLineupFirstTeamBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout card;

  @NonNull
  public final ShapeConstraintLayout clTeam;

  @NonNull
  public final ImageView ivTeam;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class, so the caller
   * must configure the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final View vBorder;

  private ItemLineupFirstTeamBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout card, @NonNull ShapeConstraintLayout clTeam,
      @NonNull ImageView ivTeam, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoach,
      @NonNull TextView tvPrice, @NonNull TextView tvTeam, @NonNull View vBorder) {
    this.rootView = rootView;
    this.card = card;
    this.clTeam = clTeam;
    this.ivTeam = ivTeam;
    this.recyclerView = recyclerView;
    this.tvCoach = tvCoach;
    this.tvPrice = tvPrice;
    this.tvTeam = tvTeam;
    this.vBorder = vBorder;
  }

  /**
   * Returns the root with its ShapeFrameLayout type, the same object as card.
   */
  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupFirstTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupFirstTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching, if requested, is the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_first_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupFirstTeamBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id.
    int id;
    missingId: {
      // A root that is not a ShapeFrameLayout fails here with ClassCastException; the cast is used
      // because findChildViewById never returns the root itself.
      ShapeFrameLayout card = (ShapeFrameLayout) rootView;

      id = R.id.clTeam;
      ShapeConstraintLayout clTeam = ViewBindings.findChildViewById(rootView, id);
      if (clTeam == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      // If this view is absent from the layout, the lookups stop at this step, leaving tvCoach and
      // the later ids unchecked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new ItemLineupFirstTeamBinding((ShapeFrameLayout) rootView, card, clTeam, ivTeam,
          recyclerView, tvCoach, tvPrice, tvTeam, vBorder);
    }
    // Example: if vBorder alone is absent, all six earlier lookups succeed, id ends at
    // R.id.vBorder, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
