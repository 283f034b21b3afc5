/*
 * Holds typed references to the child views of one inflated item_discount_package layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up each of the 28 children by id in a fixed order, and stops at the first
 * absent one with a NullPointerException naming its id. Otherwise it builds the instance through
 * the private constructor. None of the public fields is the root itself, and all fields are final,
 * so one instance is tied to one view tree.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscountPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the passed-in view cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clAuthorRecord;

  /**
   * Typed with the lib_base ShapeConstraintLayout, while clPackageContent, clPackagePrice and
   * clTopBg use the com.hjq.shape class of the same simple name; the layout must use the matching
   * class for each id, or bind fails on the cast.
   */
  @NonNull
  public final ShapeConstraintLayout clContinuousRed;

  @NonNull
  public final ShapeConstraintLayout clContinuousRedForeign;

  /**
   * Fully qualified because the simple name ShapeConstraintLayout already refers to the imported
   * lib_base class in this file.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clPackageContent;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clPackagePrice;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clTopBg;

  @NonNull
  public final ImageView ivCatoryType;

  /**
   * Declared as TextView; bind assigns whatever view has this id to a TextView variable, so the
   * layout's view under this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivDiscountPackage;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final ImageView ivPackageIcon;

  @NonNull
  public final LinearLayout llCatoryType;

  @NonNull
  public final LinearLayout llContinuousRed;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final TextView stContinuousRedTip;

  @NonNull
  public final TextView stContinuousRedTipForeign;

  /**
   * ShapeTextView here is the imported com.hjq.shape.view class; tvRecentHit uses the lib_base
   * class of the same simple name and so is written fully qualified.
   */
  @NonNull
  public final ShapeTextView tvCatoryType;

  @NonNull
  public final ShapeTextView tvClickToBuy;

  @NonNull
  public final TextView tvDiscountPackage;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPackageTageOne;

  @NonNull
  public final TextView tvPackageTageTwo;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private ItemDiscountPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAuthorRecord, @NonNull ShapeConstraintLayout clContinuousRed,
      @NonNull ShapeConstraintLayout clContinuousRedForeign,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clPackageContent,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clPackagePrice,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clTopBg, @NonNull ImageView ivCatoryType,
      @NonNull TextView ivDiscountPackage, @NonNull RoundedImageView ivExpertAvator,
      @NonNull ImageView ivPackageIcon, @NonNull LinearLayout llCatoryType,
      @NonNull LinearLayout llContinuousRed, @NonNull LottieAnimationView sclExpertLivingAnim,
      @NonNull TextView stContinuousRedTip, @NonNull TextView stContinuousRedTipForeign,
      @NonNull ShapeTextView tvCatoryType, @NonNull ShapeTextView tvClickToBuy,
      @NonNull TextView tvDiscountPackage, @NonNull TextView tvExpertName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPackageTageOne,
      @NonNull TextView tvPackageTageTwo, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvPriceTip, @NonNull TextView tvRealPrice,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit, @NonNull TextView tvRedNum,
      @NonNull TextView tvRedNumForeign) {
    this.rootView = rootView;
    this.clAuthorRecord = clAuthorRecord;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clPackageContent = clPackageContent;
    this.clPackagePrice = clPackagePrice;
    this.clTopBg = clTopBg;
    this.ivCatoryType = ivCatoryType;
    this.ivDiscountPackage = ivDiscountPackage;
    this.ivExpertAvator = ivExpertAvator;
    this.ivPackageIcon = ivPackageIcon;
    this.llCatoryType = llCatoryType;
    this.llContinuousRed = llContinuousRed;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.tvCatoryType = tvCatoryType;
    this.tvClickToBuy = tvClickToBuy;
    this.tvDiscountPackage = tvDiscountPackage;
    this.tvExpertName = tvExpertName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackageTageOne = tvPackageTageOne;
    this.tvPackageTageTwo = tvPackageTageTwo;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPriceTip = tvPriceTip;
    this.tvRealPrice = tvRealPrice;
    this.tvRecentHit = tvRecentHit;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
  }

  /**
   * The same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemDiscountPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root, not parent;
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_discount_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent child makes this throw, so inflate either returns a fully populated binding or
    // fails.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required child; a wrong root type fails with
   * ClassCastException at construction, after all lookups have succeeded.
   */
  @NonNull
  public static ItemDiscountPackageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this block carries id to the error path; reaching the return at its end is
    // the only success exit.
    missingId: {
      // Checked first, so if it and other children are all absent, only clAuthorRecord is named in
      // the error.
      id = R.id.clAuthorRecord;
      LinearLayout clAuthorRecord = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorRecord == null) {
        break missingId;
      }

      id = R.id.clContinuousRed;
      ShapeConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRed == null) {
        break missingId;
      }

      id = R.id.clContinuousRedForeign;
      ShapeConstraintLayout clContinuousRedForeign = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRedForeign == null) {
        break missingId;
      }

      id = R.id.clPackageContent;
      // findChildViewById is generic, so its result is cast to this variable's type; a view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      com.hjq.shape.layout.ShapeConstraintLayout clPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (clPackageContent == null) {
        break missingId;
      }

      id = R.id.clPackagePrice;
      com.hjq.shape.layout.ShapeConstraintLayout clPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (clPackagePrice == null) {
        break missingId;
      }

      id = R.id.clTopBg;
      com.hjq.shape.layout.ShapeConstraintLayout clTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopBg == null) {
        break missingId;
      }

      id = R.id.ivCatoryType;
      ImageView ivCatoryType = ViewBindings.findChildViewById(rootView, id);
      if (ivCatoryType == null) {
        break missingId;
      }

      id = R.id.ivDiscountPackage;
      TextView ivDiscountPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountPackage == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivPackageIcon;
      ImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.llCatoryType;
      LinearLayout llCatoryType = ViewBindings.findChildViewById(rootView, id);
      if (llCatoryType == null) {
        break missingId;
      }

      id = R.id.llContinuousRed;
      LinearLayout llContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (llContinuousRed == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      // The Lottie view is required like any other child; a layout that omits it makes bind throw.
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTip;
      TextView stContinuousRedTip = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTip == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTipForeign;
      TextView stContinuousRedTipForeign = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTipForeign == null) {
        break missingId;
      }

      id = R.id.tvCatoryType;
      ShapeTextView tvCatoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCatoryType == null) {
        break missingId;
      }

      id = R.id.tvClickToBuy;
      ShapeTextView tvClickToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToBuy == null) {
        break missingId;
      }

      id = R.id.tvDiscountPackage;
      TextView tvDiscountPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPackage == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageTageOne;
      TextView tvPackageTageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTageOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTageTwo;
      TextView tvPackageTageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTageTwo == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvRecentHit;
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHit == null) {
        break missingId;
      }

      id = R.id.tvRedNum;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tvRedNumForeign;
      TextView tvRedNumForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNumForeign == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; the cast of the root to ConstraintLayout
      // happens only here.
      return new ItemDiscountPackageBinding((ConstraintLayout) rootView, clAuthorRecord,
          clContinuousRed, clContinuousRedForeign, clPackageContent, clPackagePrice, clTopBg,
          ivCatoryType, ivDiscountPackage, ivExpertAvator, ivPackageIcon, llCatoryType,
          llContinuousRed, sclExpertLivingAnim, stContinuousRedTip, stContinuousRedTipForeign,
          tvCatoryType, tvClickToBuy, tvDiscountPackage, tvExpertName, tvOriginalPrice,
          tvPackageTageOne, tvPackageTageTwo, tvPackageTitle, tvPriceTip, tvRealPrice, tvRecentHit,
          tvRedNum, tvRedNumForeign);
    }
    // id holds the id of the lookup that failed; e.g. with tvPriceTip absent, every check up to
    // tvPackageTitle passes, id is set to tvPriceTip, the break jumps here, and the name comes out
    // like "<package>:id/tvPriceTip".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception with the fixed prefix and the resource name, so the failure names the
    // exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
