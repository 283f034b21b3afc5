/*
 * Binds the item_anchor_scheme_coupon layout, rooted in a ConstraintLayout, to thirteen typed
 * fields: five containers, a Guideline, six TextViews and a plain View. inflate creates the tree
 * and delegates to bind, which checks each id in turn and throws on the first absent view. The
 * private constructor is reached only once every field has been found. The fields are final, so
 * callers change the views' content and state, never which views are bound.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;

public final class ItemAnchorSchemeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLeftCoupon;

  @NonNull
  public final FrameLayout flCoupon;

  /**
   * Typed as lib_base's ShapeFrameLayout; bind's assignment casts to that class, so the layout
   * must use it under flGetCoupon.
   */
  @NonNull
  public final ShapeFrameLayout flGetCoupon;

  /**
   * A ConstraintLayout Guideline positions siblings but draws nothing; it is still a required
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  /**
   * Required like the rest; the layout's id must be exactly tvDtvDateate for bind to find it.
   */
  @NonNull
  public final TextView tvDtvDateate;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvKGold;

  @NonNull
  public final TextView tvKGoldName;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewSubCover;

  /**
   * Fourteen arguments in the order bind passes them; adding a view means updating the field, this
   * signature and bind together.
   */
  private ItemAnchorSchemeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLeftCoupon, @NonNull FrameLayout flCoupon,
      @NonNull ShapeFrameLayout flGetCoupon, @NonNull Guideline gl1, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llGold, @NonNull TextView tvAmount, @NonNull TextView tvContent,
      @NonNull TextView tvDtvDateate, @NonNull TextView tvGetCoupon, @NonNull TextView tvKGold,
      @NonNull TextView tvKGoldName, @NonNull View viewSubCover) {
    this.rootView = rootView;
    this.cslLeftCoupon = cslLeftCoupon;
    this.flCoupon = flCoupon;
    this.flGetCoupon = flGetCoupon;
    this.gl1 = gl1;
    this.llCover = llCover;
    this.llGold = llGold;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDtvDateate = tvDtvDateate;
    this.tvGetCoupon = tvGetCoupon;
    this.tvKGold = tvKGold;
    this.tvKGoldName = tvKGoldName;
    this.viewSubCover = viewSubCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorSchemeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorSchemeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens next, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anchor_scheme_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type fails the cast at the return with
   * ClassCastException.
   */
  @NonNull
  public static ItemAnchorSchemeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in declaration order; the first null jumps past the return with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.cslLeftCoupon;
      ConstraintLayout cslLeftCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cslLeftCoupon == null) {
        break missingId;
      }

      id = R.id.flCoupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.flGetCoupon;
      ShapeFrameLayout flGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flGetCoupon == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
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

      id = R.id.tvDtvDateate;
      TextView tvDtvDateate = ViewBindings.findChildViewById(rootView, id);
      if (tvDtvDateate == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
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

      id = R.id.viewSubCover;
      View viewSubCover = ViewBindings.findChildViewById(rootView, id);
      if (viewSubCover == null) {
        break missingId;
      }

      return new ItemAnchorSchemeCouponBinding((ConstraintLayout) rootView, cslLeftCoupon, flCoupon,
          flGetCoupon, gl1, llCover, llGold, tvAmount, tvContent, tvDtvDateate, tvGetCoupon,
          tvKGold, tvKGoldName, viewSubCover);
    }
    // Example: with llCover absent, the four views before it are found, id equals R.id.llCover,
    // and the message ends with id/llCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
