/*
 * Binds the item_vip_right_banner layout to typed references: its root ConstraintLayout and
 * thirteen child views, so callers reach each view through a field instead of repeated id lookups.
 * Either inflate overload loads the layout and hands the root to bind. bind resolves every child
 * by id and fails fast if any one is absent. bind can also be called directly on a view that was
 * inflated elsewhere. The references are final, so one instance stays tied to the one view tree it
 * was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVipRightBannerBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RoundedImageView ivRightBg;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightNextStep;

  @NonNull
  public final ShapeTextView ivVipTip;

  @NonNull
  public final LinearLayout llRightDesc;

  @NonNull
  public final LinearLayout llRightNextStep;

  @NonNull
  public final ShapeConstraintLayout sclRightInfo;

  @NonNull
  public final ShapeLinearLayout sllRightDes;

  @NonNull
  public final TextView tvRightDes1;

  @NonNull
  public final TextView tvRightDes2;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightNextStep;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemVipRightBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull RoundedImageView ivRightBg,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivRightNextStep,
      @NonNull ShapeTextView ivVipTip, @NonNull LinearLayout llRightDesc,
      @NonNull LinearLayout llRightNextStep, @NonNull ShapeConstraintLayout sclRightInfo,
      @NonNull ShapeLinearLayout sllRightDes, @NonNull TextView tvRightDes1,
      @NonNull TextView tvRightDes2, @NonNull TextView tvRightName,
      @NonNull TextView tvRightNextStep) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivRightBg = ivRightBg;
    this.ivRightIcon = ivRightIcon;
    this.ivRightNextStep = ivRightNextStep;
    this.ivVipTip = ivVipTip;
    this.llRightDesc = llRightDesc;
    this.llRightNextStep = llRightNextStep;
    this.sclRightInfo = sclRightInfo;
    this.sllRightDes = sllRightDes;
    this.tvRightDes1 = tvRightDes1;
    this.tvRightDes2 = tvRightDes2;
    this.tvRightName = tvRightName;
    this.tvRightNextStep = tvRightNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the third argument false, and then added by
    // hand. The parent still supplies layout params, and attachment stays under this method's
    // control. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_vip_right_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break from anywhere in this labeled block skips the return and lands on the exception code
    // below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order. For example, if both ivRightIcon and tvRightName were
      // absent, the break at ivRightIcon fires first and only that id is reported.
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivRightBg;
      RoundedImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivRightNextStep;
      ImageView ivRightNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNextStep == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      ShapeTextView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.llRightDesc;
      LinearLayout llRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRightDesc == null) {
        break missingId;
      }

      id = R.id.llRightNextStep;
      LinearLayout llRightNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llRightNextStep == null) {
        break missingId;
      }

      id = R.id.sclRightInfo;
      ShapeConstraintLayout sclRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (sclRightInfo == null) {
        break missingId;
      }

      id = R.id.sllRightDes;
      ShapeLinearLayout sllRightDes = ViewBindings.findChildViewById(rootView, id);
      if (sllRightDes == null) {
        break missingId;
      }

      id = R.id.tvRightDes1;
      TextView tvRightDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDes1 == null) {
        break missingId;
      }

      id = R.id.tvRightDes2;
      TextView tvRightDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDes2 == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightNextStep;
      TextView tvRightNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNextStep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the passed view to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ItemVipRightBannerBinding((ConstraintLayout) rootView, cvContent, ivRightBg,
          ivRightIcon, ivRightNextStep, ivVipTip, llRightDesc, llRightNextStep, sclRightInfo,
          sllRightDes, tvRightDes1, tvRightDes2, tvRightName, tvRightNextStep);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message is readable. The conversion happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix joined
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
