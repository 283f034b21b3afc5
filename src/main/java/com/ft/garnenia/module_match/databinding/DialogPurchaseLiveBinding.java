/*
 * Holds typed references to the views of the dialog_purchase_live layout, whose root is a
 * FrameLayout. Callers either pass an already inflated root to bind, or use an inflate overload
 * that inflates the layout first and then delegates to bind. bind looks up sixteen child views by
 * resource id in a fixed order and throws at the first one that is absent. An instance therefore
 * exists only when every view was found. All fields are final and set once in the private
 * constructor, so a binding always points at the views of the hierarchy it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPurchaseLiveBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; its runtime type is
   * enforced by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ShapeConstraintLayout cslContent;

  @NonNull
  public final ShapeConstraintLayout cslTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountGold;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvKGold;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  private DialogPurchaseLiveBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ShapeConstraintLayout cslContent,
      @NonNull ShapeConstraintLayout cslTitle, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvAnchor, @NonNull TextView tvContent,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscountGold,
      @NonNull TextView tvDiscountedAmount, @NonNull TextView tvKGold, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslContent = cslContent;
    this.cslTitle = cslTitle;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llCoupon = llCoupon;
    this.tvAnchor = tvAnchor;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvDiscountGold = tvDiscountGold;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvKGold = tvKGold;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind; placing it on screen is left to the caller
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogPurchaseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent; a non-null parent is still used to build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_purchase_live, parent, false);
    // Attachment is done by hand here instead; attachToParent true with a null parent throws
    // NullPointerException, so callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all sixteen ids; the root itself must also be a
   * FrameLayout or the final cast fails.
   */
  @NonNull
  public static DialogPurchaseLiveBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups follow field order, and id is overwritten before each one; if both cslContainer and
    // tvPay were absent, the block is left while id still holds cslContainer's id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cslContainer;
      ShapeConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ShapeConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.cslTitle;
      ShapeConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountGold;
      TextView tvDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountGold == null) {
        break missingId;
      }

      id = R.id.tvDiscountedAmount;
      TextView tvDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvKGold;
      TextView tvKGold = ViewBindings.findChildViewById(rootView, id);
      if (tvKGold == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogPurchaseLiveBinding((FrameLayout) rootView, cslContainer, cslContent,
          cslTitle, divider, ivArrow, ivClose, ivCover, llCoupon, tvAnchor, tvContent, tvDescription,
          tvDiscountGold, tvDiscountedAmount, tvKGold, tvPay, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
