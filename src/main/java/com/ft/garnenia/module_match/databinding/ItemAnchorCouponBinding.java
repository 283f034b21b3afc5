/*
 * Holds typed references to the views of the item_anchor_coupon layout: a LinearLayout root, a
 * ConstraintLayout named cslLeftCoupon and four TextViews. The inflate overloads build the view
 * tree and hand it to bind, which finds each child by id in a fixed order and throws on the first
 * one missing. Only a complete set reaches the private constructor, so no field is ever null.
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

public final class ItemAnchorCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a text view; bind assigns it to a ConstraintLayout, so a view of
   * another type under this id fails the cast there.
   */
  @NonNull
  public final ConstraintLayout cslLeftCoupon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKGold;

  @NonNull
  public final TextView tvKGoldName;

  private ItemAnchorCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslLeftCoupon, @NonNull TextView tvAmount,
      @NonNull TextView tvContent, @NonNull TextView tvKGold, @NonNull TextView tvKGoldName) {
    this.rootView = rootView;
    this.cslLeftCoupon = cslLeftCoupon;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvKGold = tvKGold;
    this.tvKGoldName = tvKGoldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; whether the root is attached is decided by
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_anchor_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are absent: cslLeftCoupon is
    // checked first and tvKGoldName last.
    missingId: {
      id = R.id.cslLeftCoupon;
      ConstraintLayout cslLeftCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cslLeftCoupon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKGold;
      TextView tvKGold = ViewBindings.findChildViewById(rootView, id);
      if (tvKGold == null) {
        break missingId;
      }

      id = R.id.tvKGoldName;
      TextView tvKGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvKGoldName == null) {
        break missingId;
      }

      return new ItemAnchorCouponBinding((LinearLayout) rootView, cslLeftCoupon, tvAmount,
          tvContent, tvKGold, tvKGoldName);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource, for
    // example one ending in id/tvKGold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
