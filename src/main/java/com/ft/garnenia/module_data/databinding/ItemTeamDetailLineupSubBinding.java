/*
 * Gives direct references to the children of the item_team_detail_lineup_sub layout. The inflate
 * overloads create the tree and pass its root to bind. bind reuses the root as one field and finds
 * the rest by id. It throws on the first missing child and otherwise builds the instance that
 * getRoot and the public fields expose.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTeamDetailLineupSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, taken by cast rather than by id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final RoundedImageView ivPlayerLogo;

  @NonNull
  public final ShapeLinearLayout slPlayerLogo;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * This ShapeTextView is the com.hjq.shape class, not the lib_base one used by the other bindings
   * here, so code shared between them must use the matching type.
   */
  @NonNull
  public final ShapeTextView tvPlayerNum;

  private ItemTeamDetailLineupSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull RoundedImageView ivPlayerLogo,
      @NonNull ShapeLinearLayout slPlayerLogo, @NonNull TextView tvPlayerName,
      @NonNull ShapeTextView tvPlayerNum) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.ivPlayerLogo = ivPlayerLogo;
    this.slPlayerLogo = slPlayerLogo;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailLineupSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailLineupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it returns the inflated root, and attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_detail_lineup_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailLineupSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws a ClassCastException before
      // any id is checked.
      ConstraintLayout clPlayer = (ConstraintLayout) rootView;

      id = R.id.ivPlayerLogo;
      RoundedImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.slPlayerLogo;
      ShapeLinearLayout slPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (slPlayerLogo == null) {
        break missingId;
      }

      // Trace: if ivPlayerLogo and slPlayerLogo are found but tvPlayerName is not, id holds
      // R.id.tvPlayerName at the break and tvPlayerNum is skipped.
      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNum;
      ShapeTextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as clPlayer.
      return new ItemTeamDetailLineupSubBinding((ConstraintLayout) rootView, clPlayer, ivPlayerLogo,
          slPlayerLogo, tvPlayerName, tvPlayerNum);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
