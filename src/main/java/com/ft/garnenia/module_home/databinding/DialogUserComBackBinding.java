/*
 * Binds the views of the dialog_user_com_back layout, whose root is a ConstraintLayout, to 15
 * typed final fields. inflate always builds the tree detached and then attaches it only on
 * request. bind checks each required id in a fixed order and builds the binding once every one is
 * present. The first absent id aborts with a NullPointerException that carries its resource name.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds final references into a single inflated tree. It can only be created through the static
 * inflate or bind methods, because the constructor is private.
 */
public final class DialogUserComBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagCustomFlowLayout flExpertTag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponTip;

  /**
   * A ShapeLinearLayout from the shape library, so its shape drawing settings can be reached
   * through this field without casting.
   */
  @NonNull
  public final ShapeLinearLayout llWelcomTip;

  /**
   * The field type is RoundedImageView even though its prefix matches the shape container fields.
   * The type comes from the view's class in the layout.
   */
  @NonNull
  public final RoundedImageView sclExpertAvatar;

  @NonNull
  public final ShapeConstraintLayout sclExpertAvatarBg;

  /**
   * Spelled exactly as the layout id R.id.sclExptertContent that bind looks up. Renaming the field
   * alone leaves that lookup unchanged.
   */
  @NonNull
  public final ShapeConstraintLayout sclExptertContent;

  @NonNull
  public final ShapeLinearLayout sllCouponBg;

  @NonNull
  public final TextView tvCheckCouponDetail;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvJumpToExpertDetail;

  @NonNull
  public final TextView tvWelcomTip1;

  @NonNull
  public final TextView tvWelcomTip2;

  /**
   * The argument order in bind must line up with these parameters. Five TextViews and two each of
   * ImageView-typed, ShapeLinearLayout and ShapeConstraintLayout views share types, so a swap
   * would compile silently.
   */
  private DialogUserComBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagCustomFlowLayout flExpertTag, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivCouponTip,
      @NonNull ShapeLinearLayout llWelcomTip, @NonNull RoundedImageView sclExpertAvatar,
      @NonNull ShapeConstraintLayout sclExpertAvatarBg,
      @NonNull ShapeConstraintLayout sclExptertContent, @NonNull ShapeLinearLayout sllCouponBg,
      @NonNull TextView tvCheckCouponDetail, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvExpertName, @NonNull ShapeTextView tvJumpToExpertDetail,
      @NonNull TextView tvWelcomTip1, @NonNull TextView tvWelcomTip2) {
    this.rootView = rootView;
    this.flExpertTag = flExpertTag;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCouponTip = ivCouponTip;
    this.llWelcomTip = llWelcomTip;
    this.sclExpertAvatar = sclExpertAvatar;
    this.sclExpertAvatarBg = sclExpertAvatarBg;
    this.sclExptertContent = sclExptertContent;
    this.sllCouponBg = sllCouponBg;
    this.tvCheckCouponDetail = tvCheckCouponDetail;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExpertName = tvExpertName;
    this.tvJumpToExpertDetail = tvJumpToExpertDetail;
    this.tvWelcomTip1 = tvWelcomTip1;
    this.tvWelcomTip2 = tvWelcomTip2;
  }

  /**
   * Returns the root handed to bind, narrowed to ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the result is detached and the root's layout_* attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static DialogUserComBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserComBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout's own root, not the parent.
    // With true, bind would look inside and cast the parent instead.
    View root = inflater.inflate(R.layout.dialog_user_com_back, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the final cast throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogUserComBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view in the exception.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so after a break id names the view that was
      // missing.
      id = R.id.flExpertTag;
      TagCustomFlowLayout flExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (flExpertTag == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCouponTip;
      ImageView ivCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTip == null) {
        break missingId;
      }

      id = R.id.llWelcomTip;
      ShapeLinearLayout llWelcomTip = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomTip == null) {
        break missingId;
      }

      id = R.id.sclExpertAvatar;
      RoundedImageView sclExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertAvatar == null) {
        break missingId;
      }

      id = R.id.sclExpertAvatarBg;
      ShapeConstraintLayout sclExpertAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertAvatarBg == null) {
        break missingId;
      }

      id = R.id.sclExptertContent;
      ShapeConstraintLayout sclExptertContent = ViewBindings.findChildViewById(rootView, id);
      if (sclExptertContent == null) {
        break missingId;
      }

      id = R.id.sllCouponBg;
      ShapeLinearLayout sllCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (sllCouponBg == null) {
        break missingId;
      }

      id = R.id.tvCheckCouponDetail;
      TextView tvCheckCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCouponDetail == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvJumpToExpertDetail;
      ShapeTextView tvJumpToExpertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToExpertDetail == null) {
        break missingId;
      }

      id = R.id.tvWelcomTip1;
      TextView tvWelcomTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomTip1 == null) {
        break missingId;
      }

      id = R.id.tvWelcomTip2;
      TextView tvWelcomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomTip2 == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned views, which satisfies every @NonNull parameter.
      return new DialogUserComBackBinding((ConstraintLayout) rootView, flExpertTag, ivBg, ivClose,
          ivCouponTip, llWelcomTip, sclExpertAvatar, sclExpertAvatarBg, sclExptertContent,
          sllCouponBg, tvCheckCouponDetail, tvCouponTitle, tvExpertName, tvJumpToExpertDetail,
          tvWelcomTip1, tvWelcomTip2);
    }
    // Runs only after a break. The numeric id becomes a package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
