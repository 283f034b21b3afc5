/*
 * Binds the item_scheme_same_time_onsale_one layout to typed fields under a ConstraintLayout root.
 * The fields cover a left and a right team logo and name, a versus text, a league name, a match
 * time, two tip images, two shape text views and a shape content container. Callers either use one
 * of the two inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which checks the twelve ids in a fixed order before constructing. The resulting object holds no
 * state beyond these final references.
 */
package com.ft.garnenia.lib_base.databinding;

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

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeSameTimeOnsaleOneBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place in a list or container; its runtime type must be
   * ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRecommendTip;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivSameOnsaleTip;

  @NonNull
  public final ShapeConstraintLayout sclContent;

  @NonNull
  public final ShapeTextView spTvFree;

  @NonNull
  public final ShapeTextView spTvPrice;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvVs;

  private ItemSchemeSameTimeOnsaleOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRecommendTip,
      @NonNull ImageView ivRightTeamLogo, @NonNull ImageView ivSameOnsaleTip,
      @NonNull ShapeConstraintLayout sclContent, @NonNull ShapeTextView spTvFree,
      @NonNull ShapeTextView spTvPrice, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvMatchTime,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRecommendTip = ivRecommendTip;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivSameOnsaleTip = ivSameOnsaleTip;
    this.sclContent = sclContent;
    this.spTvFree = spTvFree;
    this.spTvPrice = spTvPrice;
    this.tvLeagueName = tvLeagueName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchTime = tvMatchTime;
    this.tvRightTeamName = tvRightTeamName;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemSchemeSameTimeOnsaleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ItemSchemeSameTimeOnsaleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_scheme_same_time_onsale_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeSameTimeOnsaleOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup jumps past the constructor call to the error path, leaving the failing id in
    // id.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRecommendTip;
      ImageView ivRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTip == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivSameOnsaleTip;
      ImageView ivSameOnsaleTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSameOnsaleTip == null) {
        break missingId;
      }

      id = R.id.sclContent;
      ShapeConstraintLayout sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.spTvFree;
      ShapeTextView spTvFree = ViewBindings.findChildViewById(rootView, id);
      if (spTvFree == null) {
        break missingId;
      }

      id = R.id.spTvPrice;
      ShapeTextView spTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (spTvPrice == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned a view.
      return new ItemSchemeSameTimeOnsaleOneBinding((ConstraintLayout) rootView, ivLeftTeamLogo,
          ivRecommendTip, ivRightTeamLogo, ivSameOnsaleTip, sclContent, spTvFree, spTvPrice,
          tvLeagueName, tvLeftTeamName, tvMatchTime, tvRightTeamName, tvVs);
    }
    // Example: a layout without tvVs passes the first eleven lookups, leaves id at R.id.tvVs, and
    // the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a mismatch between layout and binding rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
