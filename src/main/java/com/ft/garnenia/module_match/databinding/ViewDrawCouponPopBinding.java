/*
 * Binds view_draw_coupon_pop to a holder with its RelativeLayout root, two ImageViews and one
 * TextView. The inflate methods create the tree from the layout and pass its root to bind. bind
 * looks up the three children in a fixed order and stops at the first one that is missing. It then
 * throws a NullPointerException carrying that child's resource name.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ViewDrawCouponPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivGradient2;

  @NonNull
  public final TextView tvDrawCouponInfo;

  private ViewDrawCouponPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGradient,
      @NonNull ImageView ivGradient2, @NonNull TextView tvDrawCouponInfo) {
    this.rootView = rootView;
    this.ivGradient = ivGradient;
    this.ivGradient2 = ivGradient2;
    this.tvDrawCouponInfo = tvDrawCouponInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawCouponPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawCouponPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout params; the following addView
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_draw_coupon_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawCouponPopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the error path reads the
    // ID that failed; if ivGradient and ivGradient2 exist but tvDrawCouponInfo does not, the
    // message names tvDrawCouponInfo.
    missingId: {
      id = R.id.ivGradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.ivGradient2;
      ImageView ivGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient2 == null) {
        break missingId;
      }

      id = R.id.tvDrawCouponInfo;
      TextView tvDrawCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCouponInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ViewDrawCouponPopBinding((RelativeLayout) rootView, ivGradient, ivGradient2,
          tvDrawCouponInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
