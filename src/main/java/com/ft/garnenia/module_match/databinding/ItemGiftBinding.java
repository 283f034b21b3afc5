/*
 * Binds a layout with a ConstraintLayout root to typed fields for a CardView, two ImageViews, an
 * SVGAImageView and two TextViews. bind looks up those six children by id in a fixed order. It
 * also exposes the root itself a second time as cslContainer, so the root is reachable through
 * both getRoot and that field. Any failed lookup stops binding with a NullPointerException naming
 * the id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as the root returned by getRoot, not a separate child; changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivKGold;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvKGoldNum;

  @NonNull
  public final TextView tvName;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cslContainer, @NonNull ImageView ivGift, @NonNull ImageView ivKGold,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvKGoldNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cslContainer = cslContainer;
    this.ivGift = ivGift;
    this.ivKGold = ivKGold;
    this.svgaImageView = svgaImageView;
    this.tvKGoldNum = tvKGoldNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching is done by the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // cardView is looked up first, so a layout lacking several views reports the cardView id
      // before any later one.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      // cslContainer is taken just above without a lookup, so it never sets id and can never be
      // the one reported as not found.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivKGold;
      ImageView ivKGold = ViewBindings.findChildViewById(rootView, id);
      if (ivKGold == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvKGoldNum;
      TextView tvKGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKGoldNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast twice, here and for cslContainer. The earlier cast runs first, so a root
      // that is not a ConstraintLayout throws ClassCastException right after the cardView lookup
      // succeeds.
      return new ItemGiftBinding((ConstraintLayout) rootView, cardView, cslContainer, ivGift,
          ivKGold, svgaImageView, tvKGoldNum, tvName);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
