/*
 * Binds item_lineup_football_field_player to its ConstraintLayout root and ten child views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind. bind
 * checks the ids in a fixed order and builds the binding only when all ten views are present.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Exposes final public references, so callers read and update the player views directly; nothing
 * here sets text, images or visibility.
 */
public final class ItemLineupFootballFieldPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoalEvent;

  @NonNull
  public final FrameLayout flOtherEvent;

  @NonNull
  public final Guideline guidelineVCenter;

  /**
   * Typed as RoundedImageView, so a plain ImageView under ivPlayer fails the typed lookup in bind
   * with ClassCastException rather than with a missing-view error.
   */
  @NonNull
  public final RoundedImageView ivPlayer;

  @NonNull
  public final ImageView ivSubTime;

  @NonNull
  public final LinearLayout llSubTime;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTime;

  /**
   * The arguments follow the lookup order in bind.
   */
  private ItemLineupFootballFieldPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoalEvent, @NonNull FrameLayout flOtherEvent,
      @NonNull Guideline guidelineVCenter, @NonNull RoundedImageView ivPlayer,
      @NonNull ImageView ivSubTime, @NonNull LinearLayout llSubTime,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerNumber, @NonNull TextView tvScore,
      @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.flGoalEvent = flGoalEvent;
    this.flOtherEvent = flOtherEvent;
    this.guidelineVCenter = guidelineVCenter;
    this.ivPlayer = ivPlayer;
    this.ivSubTime = ivSubTime;
    this.llSubTime = llSubTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvScore = tvScore;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupFootballFieldPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupFootballFieldPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_lineup_football_field_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id still leaves the inflated view attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLineupFootballFieldPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.flGoalEvent;
      FrameLayout flGoalEvent = ViewBindings.findChildViewById(rootView, id);
      if (flGoalEvent == null) {
        break missingId;
      }

      id = R.id.flOtherEvent;
      FrameLayout flOtherEvent = ViewBindings.findChildViewById(rootView, id);
      if (flOtherEvent == null) {
        break missingId;
      }

      // The resource entry is guideline_v_center while the field is guidelineVCenter; an error
      // message reports the resource entry name, not the field name.
      id = R.id.guideline_v_center;
      Guideline guidelineVCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVCenter == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      RoundedImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivSubTime;
      ImageView ivSubTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTime == null) {
        break missingId;
      }

      id = R.id.llSubTime;
      LinearLayout llSubTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubTime == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNumber;
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; calling bind on any other view that happens to
      // contain these ids throws ClassCastException here.
      return new ItemLineupFootballFieldPlayerBinding((ConstraintLayout) rootView, flGoalEvent,
          flOtherEvent, guidelineVCenter, ivPlayer, ivSubTime, llSubTime, tvPlayerName,
          tvPlayerNumber, tvScore, tvSubTime);
    }
    // For example, with flGoalEvent and flOtherEvent present but guideline_v_center absent, id
    // stops at R.id.guideline_v_center and the message ends with that entry's package-qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
