/*
 * Gives typed access to the views of the activity_order_detail layout. Both inflate overloads
 * build that layout and pass its root to bind. Bind looks up thirty-three child views by id in a
 * fixed order and hands them, with the root, to the private constructor. The constructor runs only
 * after every lookup succeeds, so each public field of a returned instance is non-null. The first
 * id that cannot be found ends bind with a NullPointerException naming that id instead. The root
 * is held twice: as the private rootView that getRoot returns, and as the public orderRoot field.
 */
package com.ft.garnenia.module.user.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every instance comes from bind, because the constructor is private, so callers get one either
 * through an inflate overload or by binding a root they already inflated.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as orderRoot, since bind passes
   * the root cast for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flOrderContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCouponNameTip;

  @NonNull
  public final LinearLayout llDiscountTip;

  @NonNull
  public final ShapeLinearLayout llOrderInfo;

  @NonNull
  public final ShapeLinearLayout llOrderRefundInfo;

  @NonNull
  public final LinearLayout llRefundCoupon;

  /**
   * Not found by id lookup but taken from the root itself, so changes made through this field
   * apply to the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderRoot;

  @NonNull
  public final NestedScrollView orderScrollView;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvActualPaymentTip;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNameTip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTip;

  @NonNull
  public final TextView tvOrderInfoTip;

  @NonNull
  public final TextView tvOrderRefundInfoTip;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTip;

  @NonNull
  public final TextView tvRefoundNum;

  @NonNull
  public final TextView tvRefoundNumTip;

  @NonNull
  public final TextView tvRefoundTime;

  @NonNull
  public final TextView tvRefoundTimeTip;

  @NonNull
  public final TextView tvRefundCouponName;

  @NonNull
  public final TextView tvRefundCouponTip;

  /**
   * Typed as ShapeTextView rather than TextView, so the view at this id must be that class or a
   * subclass. The same rule holds for llOrderInfo and llOrderRefundInfo with ShapeLinearLayout.
   */
  @NonNull
  public final ShapeTextView tvRefundTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRefoundLine;

  @NonNull
  public final View viewTitleBarBg;

  /**
   * Only stores its arguments. Bind passes only non-null views in the same order as these
   * parameters, so a mismatch in argument order would put views in the wrong fields with no error
   * if their types matched.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flOrderContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull LinearLayout llCouponNameTip,
      @NonNull LinearLayout llDiscountTip, @NonNull ShapeLinearLayout llOrderInfo,
      @NonNull ShapeLinearLayout llOrderRefundInfo, @NonNull LinearLayout llRefundCoupon,
      @NonNull ConstraintLayout orderRoot, @NonNull NestedScrollView orderScrollView,
      @NonNull TextView tvActualPayment, @NonNull TextView tvActualPaymentTip,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNameTip,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTip, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTip, @NonNull TextView tvOrderInfoTip,
      @NonNull TextView tvOrderRefundInfoTip, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTip, @NonNull TextView tvRefoundNum,
      @NonNull TextView tvRefoundNumTip, @NonNull TextView tvRefoundTime,
      @NonNull TextView tvRefoundTimeTip, @NonNull TextView tvRefundCouponName,
      @NonNull TextView tvRefundCouponTip, @NonNull ShapeTextView tvRefundTip,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewRefoundLine,
      @NonNull View viewTitleBarBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flOrderContent = flOrderContent;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llCouponNameTip = llCouponNameTip;
    this.llDiscountTip = llDiscountTip;
    this.llOrderInfo = llOrderInfo;
    this.llOrderRefundInfo = llOrderRefundInfo;
    this.llRefundCoupon = llRefundCoupon;
    this.orderRoot = orderRoot;
    this.orderScrollView = orderScrollView;
    this.tvActualPayment = tvActualPayment;
    this.tvActualPaymentTip = tvActualPaymentTip;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameTip = tvCouponNameTip;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTip = tvDiscountTip;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTip = tvOrderIdTip;
    this.tvOrderInfoTip = tvOrderInfoTip;
    this.tvOrderRefundInfoTip = tvOrderRefundInfoTip;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTip = tvPayTimeTip;
    this.tvRefoundNum = tvRefoundNum;
    this.tvRefoundNumTip = tvRefoundNumTip;
    this.tvRefoundTime = tvRefoundTime;
    this.tvRefoundTimeTip = tvRefoundTimeTip;
    this.tvRefundCouponName = tvRefundCouponName;
    this.tvRefundCouponTip = tvRefundCouponTip;
    this.tvRefundTip = tvRefundTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewRefoundLine = viewRefoundLine;
    this.viewTitleBarBg = viewTitleBarBg;
  }

  /**
   * Returns the layout's top view, which a caller attaches or sets as content. It is the same
   * object handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to derive layout params for the root from, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. Passing false
    // keeps the inflater from attaching it, so attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaches only when asked. This is done after inflating, so the root already carries the
    // parent's layout params when it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating always goes through bind, so a layout lacking any expected id fails here rather
    // than later, when a field is used.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to one twice. Its descendants must hold
   * each expected id with a view of the declared type, or the call throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was missing. Views later in the sequence are never searched once one fails. If
    // ivBack were absent while clTitle and flOrderContent were present, id would hold R.id.ivBack
    // at the break.
    missingId: {
      id = R.id.clTitle;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the id. That null is what triggers the break.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flOrderContent;
      FrameLayout flOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (flOrderContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llCouponNameTip;
      LinearLayout llCouponNameTip = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNameTip == null) {
        break missingId;
      }

      id = R.id.llDiscountTip;
      LinearLayout llDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountTip == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      ShapeLinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.llOrderRefundInfo;
      ShapeLinearLayout llOrderRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRefundInfo == null) {
        break missingId;
      }

      id = R.id.llRefundCoupon;
      LinearLayout llRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCoupon == null) {
        break missingId;
      }

      // The cast needs no null check or id, so it cannot cause a break. A root of another class
      // would instead throw ClassCastException here.
      ConstraintLayout orderRoot = (ConstraintLayout) rootView;

      id = R.id.orderScrollView;
      NestedScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      id = R.id.tvActualPayment;
      TextView tvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayment == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentTip;
      TextView tvActualPaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentTip == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponNameTip;
      TextView tvCouponNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNameTip == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTip;
      TextView tvOrderIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTip == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoTip;
      TextView tvOrderInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTip == null) {
        break missingId;
      }

      id = R.id.tvOrderRefundInfoTip;
      TextView tvOrderRefundInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundInfoTip == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTimeTip;
      TextView tvPayTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTip == null) {
        break missingId;
      }

      id = R.id.tvRefoundNum;
      TextView tvRefoundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundNum == null) {
        break missingId;
      }

      id = R.id.tvRefoundNumTip;
      TextView tvRefoundNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundNumTip == null) {
        break missingId;
      }

      id = R.id.tvRefoundTime;
      TextView tvRefoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundTime == null) {
        break missingId;
      }

      id = R.id.tvRefoundTimeTip;
      TextView tvRefoundTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundTimeTip == null) {
        break missingId;
      }

      id = R.id.tvRefundCouponName;
      TextView tvRefundCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCouponName == null) {
        break missingId;
      }

      id = R.id.tvRefundCouponTip;
      TextView tvRefundCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCouponTip == null) {
        break missingId;
      }

      id = R.id.tvRefundTip;
      ShapeTextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRefoundLine;
      View viewRefoundLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRefoundLine == null) {
        break missingId;
      }

      id = R.id.viewTitleBarBg;
      View viewTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBarBg == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The root is cast again for
      // the private rootView, so getRoot and orderRoot refer to one object.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clTitle, flOrderContent,
          ivBack, ivTopBg, llCouponNameTip, llDiscountTip, llOrderInfo, llOrderRefundInfo,
          llRefundCoupon, orderRoot, orderScrollView, tvActualPayment, tvActualPaymentTip,
          tvCouponName, tvCouponNameTip, tvDiscount, tvDiscountTip, tvOrderId, tvOrderIdTip,
          tvOrderInfoTip, tvOrderRefundInfoTip, tvPayTime, tvPayTimeTip, tvRefoundNum,
          tvRefoundNumTip, tvRefoundTime, tvRefoundTimeTip, tvRefundCouponName, tvRefundCouponTip,
          tvRefundTip, tvTitle, viewLine, viewRefoundLine, viewTitleBarBg);
    }
    // Converts the numeric id left by the break into its resource name, in the package:type/name
    // form. This makes the message show, for example, the ivBack entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation error. Callers that
    // catch exceptions around bind or inflate need to expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
