/*
 * Binds the base_dialog_new_people_package layout, exposing 29 child views of a ConstraintLayout
 * root as final public fields. The fields are ConstraintLayout sections, ImageViews, LinearLayout
 * rows, TextViews, a Guideline and a plain View. Callers create the binding through inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a root inflated
 * elsewhere. bind searches the ids in field order and stops at the first one it cannot find. A
 * binding therefore exists only when every view is present.
 */
package com.ft.garnenia.lib_base.databinding;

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

import com.ft.garnenia.lib_base.R;

public final class BaseDialogNewPeoplePackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, already typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields are containers below the root, distinct from rootView.
   * findChildViewById skips the view it is called on, so these ids must belong to descendants.
   */
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout cslCoupon;

  @NonNull
  public final ConstraintLayout cslFirstRecharge;

  @NonNull
  public final ConstraintLayout cslGivenKGold;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline gl;

  /**
   * The six ImageView fields come next, then four LinearLayout and thirteen TextView fields. Each
   * is non-null once construction succeeds, because bind rejects any missing one.
   */
  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGiftPackage;

  @NonNull
  public final ImageView ivKGold;

  @NonNull
  public final LinearLayout llCouponNum;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGivenGold;

  @NonNull
  public final LinearLayout llGivenKGold;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvFirstRecharge;

  @NonNull
  public final TextView tvFirstRechargeTip;

  @NonNull
  public final TextView tvGivenGold;

  @NonNull
  public final TextView tvStartDesc;

  @NonNull
  public final TextView tvToPayMoney;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvkGold;

  /**
   * The constructor only stores references and does no checking. It is private, so bind is its
   * only caller, and all validation happens there.
   */
  private BaseDialogNewPeoplePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout cslCoupon,
      @NonNull ConstraintLayout cslFirstRecharge, @NonNull ConstraintLayout cslGivenKGold,
      @NonNull View divider, @NonNull Guideline gl, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivGift, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGiftPackage, @NonNull ImageView ivKGold,
      @NonNull LinearLayout llCouponNum, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llGivenGold, @NonNull LinearLayout llGivenKGold,
      @NonNull TextView tvConfirm, @NonNull TextView tvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvEndDesc, @NonNull TextView tvExtra, @NonNull TextView tvFirstRecharge,
      @NonNull TextView tvFirstRechargeTip, @NonNull TextView tvGivenGold,
      @NonNull TextView tvStartDesc, @NonNull TextView tvToPayMoney, @NonNull TextView tvTopTip,
      @NonNull TextView tvUnit, @NonNull TextView tvkGold) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.cslCoupon = cslCoupon;
    this.cslFirstRecharge = cslFirstRecharge;
    this.cslGivenKGold = cslGivenKGold;
    this.divider = divider;
    this.gl = gl;
    this.ivBottomBg = ivBottomBg;
    this.ivConfirm = ivConfirm;
    this.ivGift = ivGift;
    this.ivGift2 = ivGift2;
    this.ivGiftPackage = ivGiftPackage;
    this.ivKGold = ivKGold;
    this.llCouponNum = llCouponNum;
    this.llDesc = llDesc;
    this.llGivenGold = llGivenGold;
    this.llGivenKGold = llGivenKGold;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvEndDesc = tvEndDesc;
    this.tvExtra = tvExtra;
    this.tvFirstRecharge = tvFirstRecharge;
    this.tvFirstRechargeTip = tvFirstRechargeTip;
    this.tvGivenGold = tvGivenGold;
    this.tvStartDesc = tvStartDesc;
    this.tvToPayMoney = tvToPayMoney;
    this.tvTopTip = tvTopTip;
    this.tvUnit = tvUnit;
    this.tvkGold = tvkGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. After inflate with attachToParent true, that is
    // also the child that was added to the parent.
    return rootView;
  }

  @NonNull
  public static BaseDialogNewPeoplePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogNewPeoplePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from the parent while
    // still returning the layout root, not the parent.
    View root = inflater.inflate(R.layout.base_dialog_new_people_package, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind always receives the layout root. A
      // non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogNewPeoplePackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then searches. A null result breaks out of this block with id
    // still naming the view that was absent.
    missingId: {
      id = R.id.clConfirm;
      // For example, if clConfirm is absent, the break happens here, nothing after it is searched,
      // and the message names R.id.clConfirm.
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cslCoupon;
      ConstraintLayout cslCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cslCoupon == null) {
        break missingId;
      }

      id = R.id.cslFirstRecharge;
      ConstraintLayout cslFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cslFirstRecharge == null) {
        break missingId;
      }

      id = R.id.cslGivenKGold;
      ConstraintLayout cslGivenKGold = ViewBindings.findChildViewById(rootView, id);
      if (cslGivenKGold == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View lookup accepts any view type with this id. The typed lookups that follow only
      // fix the field's declared type and do not check the view's class before assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      // The six ImageView lookups run one after another, each with the same null check and break.
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGiftPackage;
      ImageView ivGiftPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPackage == null) {
        break missingId;
      }

      id = R.id.ivKGold;
      ImageView ivKGold = ViewBindings.findChildViewById(rootView, id);
      if (ivKGold == null) {
        break missingId;
      }

      id = R.id.llCouponNum;
      // Lookups follow field order, not layout order. When several views are missing, the error
      // reports only the earliest in this sequence.
      LinearLayout llCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llGivenGold;
      LinearLayout llGivenGold = ViewBindings.findChildViewById(rootView, id);
      if (llGivenGold == null) {
        break missingId;
      }

      id = R.id.llGivenKGold;
      LinearLayout llGivenKGold = ViewBindings.findChildViewById(rootView, id);
      if (llGivenKGold == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // From here on, the thirteen TextView lookups repeat the same pattern. A failure at any of
      // them still discards every view found before it.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvEndDesc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvFirstRecharge;
      TextView tvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.tvFirstRechargeTip;
      TextView tvFirstRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeTip == null) {
        break missingId;
      }

      id = R.id.tvGivenGold;
      TextView tvGivenGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenGold == null) {
        break missingId;
      }

      id = R.id.tvStartDesc;
      TextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tvToPayMoney;
      TextView tvToPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayMoney == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvkGold;
      TextView tvkGold = ViewBindings.findChildViewById(rootView, id);
      if (tvkGold == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root is cast to ConstraintLayout, so the
      // layout's root element must be one.
      return new BaseDialogNewPeoplePackageBinding((ConstraintLayout) rootView, clConfirm,
          cslCoupon, cslFirstRecharge, cslGivenKGold, divider, gl, ivBottomBg, ivConfirm, ivGift,
          ivGift2, ivGiftPackage, ivKGold, llCouponNum, llDesc, llGivenGold, llGivenKGold,
          tvConfirm, tvCoupon, tvCouponNum, tvEndDesc, tvExtra, tvFirstRecharge,
          tvFirstRechargeTip, tvGivenGold, tvStartDesc, tvToPayMoney, tvTopTip, tvUnit, tvkGold);
    }
    // getResourceName converts the numeric id that failed into its package, type and name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every inflate or bind call yields either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
