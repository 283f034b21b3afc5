/*
 * Wraps the item_dialog_coupon_list layout, whose root is a ShadowLayout, and holds its selection
 * ImageView plus seven text views as final fields. Both inflate overloads end in bind. bind
 * resolves the eight children by ID in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException that carries the resource name of
 * the first missing ID, so callers get either a fully populated binding or an exception.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_widget.shadowlayouot.ShadowLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemDialogCouponListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ShapeTextView tvExpire;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemDialogCouponListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscount,
      @NonNull ShapeTextView tvExpire, @NonNull TextView tvPromotionDesc,
      @NonNull TextView tvThreshold, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscount = tvDiscount;
    this.tvExpire = tvExpire;
    this.tvPromotionDesc = tvPromotionDesc;
    this.tvThreshold = tvThreshold;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. With attachToParent
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure in the order ivSelect, tvCouponTitle, tvDiscount,
    // tvExpire, tvPromotionDesc, tvThreshold, tvTime, tvUnit. If tvDiscount and tvTime are both
    // absent, only tvDiscount is reported, because the break leaves id at R.id.tvDiscount.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      // This ShapeTextView is the com.hjq.shape.view type, not the lib_base customwidget class
      // used by the WeChat hint dialog binding. A layout view of the other type would not match
      // this field.
      ShapeTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPromotionDesc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      id = R.id.tvThreshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root throws
      // ClassCastException.
      return new ItemDialogCouponListBinding((ShadowLayout) rootView, ivSelect, tvCouponTitle,
          tvDiscount, tvExpire, tvPromotionDesc, tvThreshold, tvTime, tvUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
