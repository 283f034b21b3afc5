/*
 * Wraps one inflated player list item and holds typed references to its eleven child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the item layout and
 * hand the root to bind. bind finds every child by id and then either builds the holder or throws
 * an error that names the first id it could not find. The root view is kept privately and returned
 * by getRoot as a ConstraintLayout.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.ft.garnenia.module_home.players.PlayerRatingStarsView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemWorldCupHomePlayerBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCommentContent;

  @NonNull
  public final ImageView ivHotCommentIcon;

  @NonNull
  public final ImageView ivPlayerAvator;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final PlayerRatingStarsView ratingStars;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final ShapeTextView tvPlayerRank;

  @NonNull
  public final TextView tvStartNun;

  /**
   * Private: the only way in is bind, which passes the views only after every lookup has returned
   * non-null, so no field of a built binding is null.
   */
  private ItemWorldCupHomePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeConstraintLayout clCommentContent, @NonNull ImageView ivHotCommentIcon, @NonNull ImageView ivPlayerAvator, @NonNull ImageView ivTeamLogo, @NonNull PlayerRatingStarsView ratingStars, @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNum, @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerPosition, @NonNull ShapeTextView tvPlayerRank, @NonNull TextView tvStartNun) {
    this.rootView = rootView;
    this.clCommentContent = clCommentContent;
    this.ivHotCommentIcon = ivHotCommentIcon;
    this.ivPlayerAvator = ivPlayerAvator;
    this.ivTeamLogo = ivTeamLogo;
    this.ratingStars = ratingStars;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvPlayerRank = tvPlayerRank;
    this.tvStartNun = tvStartNun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so the root element's
    // own layout_ attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: the parent is used only to turn the root's layout_ attributes
    // into LayoutParams, and attaching happens below; attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_world_cup_home_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of this block
    // id still names the missing view and later ids are never searched; if ivTeamLogo is absent,
    // the three lookups before it succeed and the error names ivTeamLogo.
    missingId: {
      id = R.id.clCommentContent;
      ShapeConstraintLayout clCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (clCommentContent == null) {
        break missingId;
      }

      id = R.id.ivHotCommentIcon;
      ImageView ivHotCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvator;
      ImageView ivPlayerAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvator == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      PlayerRatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.tvPlayerRank;
      ShapeTextView tvPlayerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRank == null) {
        break missingId;
      }

      id = R.id.tvStartNun;
      TextView tvStartNun = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNun == null) {
        break missingId;
      }

      // The cast comes last, after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemWorldCupHomePlayerBinding((ConstraintLayout) rootView, clCommentContent, ivHotCommentIcon, ivPlayerAvator, ivTeamLogo, ratingStars, tvCommentContent, tvCommentNum, tvPlayerName, tvPlayerPosition, tvPlayerRank, tvStartNun);
    }
    // getResourceName yields the full package:type/entry form of the missing id, which becomes the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
