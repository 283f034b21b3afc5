/*
 * Binds the layout for one injured player's row: a picture, name, position and reason texts, a
 * ConstraintLayout holder and a vertical line, all under a LinearLayout root. Callers either
 * inflate through one of the inflate methods or pass an existing view to bind, and both paths end
 * in bind. bind looks up each child by ID and keeps it in a public final field. A binding is only
 * built when every child is found, so each field is non-null once construction succeeds.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLineupInjuredPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundedImageView ivPlayer;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View vertLine;

  private ItemLineupInjuredPlayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull RoundedImageView ivPlayer,
      @NonNull TextView tvPlayer, @NonNull TextView tvPos, @NonNull TextView tvReason,
      @NonNull View vertLine) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivPlayer = ivPlayer;
    this.tvPlayer = tvPlayer;
    this.tvPos = tvPos;
    this.tvReason = tvReason;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupInjuredPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupInjuredPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand only when attachToParent is
    // true. parent is still passed so the root gets layout params that match it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lineup_injured_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupInjuredPlayerInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      RoundedImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.vertLine;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLineupInjuredPlayerInfoBinding((LinearLayout) rootView, clInfo, ivPlayer,
          tvPlayer, tvPos, tvReason, vertLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
