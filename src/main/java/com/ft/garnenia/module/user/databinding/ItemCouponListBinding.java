/*
 * Binds the eleven named child views of the item_coupon_list layout, plus its root, to typed final
 * fields, so adapter code can fill in coupon text and images without repeated lookups. A binding
 * is created through inflate, which builds the tree and calls bind, or through bind on an existing
 * tree. bind looks up each child in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. It never returns a partly filled binding.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is kept private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCouponDescribe;

  @NonNull
  public final TextView tvCouponEndTime;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponUseCondition;

  /**
   * bind assigns the found view to this type. If the layout declares tvGet as another view class,
   * bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ShapeTextView tvGet;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull Guideline gl1, @NonNull ImageView ivBg, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCouponDescribe, @NonNull TextView tvCouponEndTime,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCouponUseCondition, @NonNull ShapeTextView tvGet,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.gl = gl;
    this.gl1 = gl1;
    this.ivBg = ivBg;
    this.llPrice = llPrice;
    this.tvCouponDescribe = tvCouponDescribe;
    this.tvCouponEndTime = tvCouponEndTime;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvGet = tvGet;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the layout params on the XML root are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout params. Attaching the view is left to the addView call below.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, and when several views are missing only the first is
      // reported. For example, with both ivBg and tvGet absent, the message names ivBg.
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponDescribe;
      TextView tvCouponDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescribe == null) {
        break missingId;
      }

      id = R.id.tvCouponEndTime;
      TextView tvCouponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndTime == null) {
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

      id = R.id.tvGet;
      ShapeTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCouponListBinding((ConstraintLayout) rootView, gl, gl1, ivBg, llPrice,
          tvCouponDescribe, tvCouponEndTime, tvCouponPrice, tvCouponTitle, tvCouponUseCondition,
          tvGet, tvPriceUnit);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
