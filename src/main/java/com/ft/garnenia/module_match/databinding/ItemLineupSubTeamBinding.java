/*
 * Binds one team section of the substitutes list: team logo and name, a coach block with picture,
 * name and a position text, a border view and a RecyclerView for the players, all under a
 * LinearLayout root. It can be inflated on its own. ItemLineupSubBinding also uses it by calling
 * bind on each included section. bind resolves ten children by ID in a fixed order and only builds
 * the binding when all are found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLineupSubTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout card;

  /**
   * findChildViewById returns whatever type the variable asks for, so if the layout tag for
   * clCoach or card stops matching these lib_base widget types, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clCoach;

  @NonNull
  public final RoundedImageView ivCoach;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout llTeam;

  /**
   * Nothing in this class attaches an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final View vBorder;

  private ItemLineupSubTeamBinding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout card,
      @NonNull ShapeConstraintLayout clCoach, @NonNull RoundedImageView ivCoach,
      @NonNull ImageView ivTeam, @NonNull LinearLayout llTeam, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCoach, @NonNull TextView tvPos, @NonNull TextView tvTeam,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.card = card;
    this.clCoach = clCoach;
    this.ivCoach = ivCoach;
    this.ivTeam = ivTeam;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.tvCoach = tvCoach;
    this.tvPos = tvPos;
    this.tvTeam = tvTeam;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupSubTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupSubTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_sub_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ItemLineupSubBinding.bind calls this with the view found by each include ID as rootView. A
   * failure here therefore surfaces from that outer call and names an ID from this layout.
   */
  @NonNull
  public static ItemLineupSubTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // The order of checks decides which ID is reported. For example, with both ivCoach and tvTeam
    // absent, id still holds R.id.ivCoach at the break, so ivCoach is named.
    missingId: {
      id = R.id.card;
      ShapeFrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clCoach;
      ShapeConstraintLayout clCoach = ViewBindings.findChildViewById(rootView, id);
      if (clCoach == null) {
        break missingId;
      }

      id = R.id.ivCoach;
      RoundedImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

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

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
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

      // The cast needs the root, or the include that holds this layout, to be a LinearLayout;
      // otherwise ClassCastException is thrown here.
      return new ItemLineupSubTeamBinding((LinearLayout) rootView, card, clCoach, ivCoach, ivTeam,
          llTeam, recyclerView, tvCoach, tvPos, tvTeam, vBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
