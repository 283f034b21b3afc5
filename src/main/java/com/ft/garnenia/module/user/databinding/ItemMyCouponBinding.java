/*
 * Binds the item_my_coupon layout, whose root is a ShapeConstraintLayout, to fourteen typed child
 * fields. They cover the coupon text, the price and time containers, a nested shaped container and
 * two plain views. inflate builds the tree from the layout and hands it to bind, and bind can also
 * wrap an existing tree. bind resolves the children in declaration order and returns a binding
 * only if all fourteen are found; otherwise it throws with the resource name of the first one
 * missing.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemMyCouponBinding implements ViewBinding {
  /**
   * Same type as sclPrice, but this is the item's root, while sclPrice is a separate view found by
   * ID.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeConstraintLayout sclPrice;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponUseCondition;

  @NonNull
  public final TextView tvEndTime;

  /**
   * A view with this ID that is of any class other than ShapeTextView fails in bind with a
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public final ShapeTextView tvPendingExpire;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvUseImmediately;

  @NonNull
  public final View viewDash2;

  @NonNull
  public final View viewPoint;

  /**
   * Private constructor, so only bind creates instances, and only after every argument has been
   * found non-null.
   */
  private ItemMyCouponBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull ShapeConstraintLayout sclPrice, @NonNull TextView tvCouponDes,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCouponUseCondition, @NonNull TextView tvEndTime,
      @NonNull ShapeTextView tvPendingExpire, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvUseImmediately, @NonNull View viewDash2, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.sclPrice = sclPrice;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvEndTime = tvEndTime;
    this.tvPendingExpire = tvPendingExpire;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUseImmediately = tvUseImmediately;
    this.viewDash2 = viewDash2;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. That is the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these fourteen lookups decides which ID is reported. For example, with llTime
      // and viewPoint both missing, bind stops at llTime.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.sclPrice;
      ShapeConstraintLayout sclPrice = ViewBindings.findChildViewById(rootView, id);
      if (sclPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponDes;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponUseCondition;
      TextView tvCouponUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseCondition == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPendingExpire;
      ShapeTextView tvPendingExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingExpire == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvUseImmediately;
      TextView tvUseImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvUseImmediately == null) {
        break missingId;
      }

      id = R.id.viewDash2;
      // viewDash2 and viewPoint are looked up as plain View, so only their absence, never their
      // class, can stop bind at these steps.
      View viewDash2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDash2 == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ShapeConstraintLayout; a root of any
      // other type throws ClassCastException.
      return new ItemMyCouponBinding((ShapeConstraintLayout) rootView, gl1, llPrice, llTime,
          sclPrice, tvCouponDes, tvCouponPrice, tvCouponTitle, tvCouponUseCondition, tvEndTime,
          tvPendingExpire, tvPriceUnit, tvUseImmediately, viewDash2, viewPoint);
    }
    // Reached only through a break. id names the last lookup attempted, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
