/*
 * Binds the coupon dialog layout: a ConstraintLayout root with a title area, a content area, a
 * coupon RecyclerView and four text views, three of them lib_base ShapeTextViews. inflate builds
 * the tree, and bind resolves the seven children in the order of the constructor's parameters,
 * stopping at the first absent one. The constructor is private, so bind is the only way a holder
 * is made, and each field is final and set once.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class DialogAnchorCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  /**
   * Declared as a TextView, and bind assigns its lookup to that type, so the view with this id
   * must be a TextView or a subclass or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivAnchorWelfare;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToUse;

  private DialogAnchorCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull TextView ivAnchorWelfare,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvCoupon,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToUse) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivAnchorWelfare = ivAnchorWelfare;
    this.llContent = llContent;
    this.rvCoupon = rvCoupon;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, and the parent is used here just for layout
    // params. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_anchor_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorCouponBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // id is overwritten before every lookup. For example, if rvCoupon is absent, cslTitle,
    // ivAnchorWelfare and llContent are found, the fourth lookup returns null, and the message
    // names rvCoupon.
    missingId: {
      id = R.id.cslTitle;
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.ivAnchorWelfare;
      TextView ivAnchorWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorWelfare == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      ShapeTextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new DialogAnchorCouponBinding((ConstraintLayout) rootView, cslTitle, ivAnchorWelfare,
          llContent, rvCoupon, tvClose, tvTitle, tvToUse);
    }
    // Converts the failed id to its resource name so the exception identifies the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
