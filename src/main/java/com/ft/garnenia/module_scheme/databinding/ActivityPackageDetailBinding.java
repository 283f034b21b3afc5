/*
 * Maps the activity_package_detail layout onto typed fields. inflate turns the layout resource
 * into a view tree, and bind looks up the view for each field by id. The private constructor then
 * stores the results in final fields of one holder. Whether a caller inflates through this class
 * or passes an already inflated root, control ends in bind, which either returns a complete holder
 * or throws. The root must be a LinearLayout, and the topBar child is wrapped in its own
 * BaseTitlebarBinding rather than exposed as a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view of the package detail layout. Instances are created
 * only through bind, either directly or via inflate, and carry no state beyond those references.
 */
public final class ActivityPackageDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type
   * before storing it; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerPackage;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final ShapeConstraintLayout clContinuousRed;

  /**
   * Uses the lib_base ShapeConstraintLayout class, not the imported com.hjq one that
   * clContinuousRed uses, so the fully qualified name is needed to tell the two types apart.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign;

  @NonNull
  public final ConstraintLayout clPakageConsult;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final ImageView ivPackageConsultSelectStauts;

  @NonNull
  public final LinearLayout llAuthorTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponDiscountAmount;

  @NonNull
  public final LinearLayout llHasWelfare;

  @NonNull
  public final LinearLayout llHistoryRecord;

  @NonNull
  public final LinearLayout llPackageRecommend;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Only located here; a RecyclerView shows no items until the caller sets its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvHistoryTag;

  @NonNull
  public final RecyclerView rvPackageMatch;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final ShapeConstraintLayout sclPakageConsult;

  @NonNull
  public final TextView stContinuousRedTip;

  @NonNull
  public final TextView stContinuousRedTipForeign;

  /**
   * Holds a nested binding instead of a view: bind finds the included root by id and wraps it with
   * BaseTitlebarBinding.bind, so its children are reached through topBar rather than through
   * fields of this class.
   */
  @NonNull
  public final BaseTitlebarBinding topBar;

  @NonNull
  public final ShapeTextView tvBuyNow;

  @NonNull
  public final ShapeTextView tvCatoryType;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCouponDiscountAmount;

  @NonNull
  public final TextView tvCouponDiscountAmountTip;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvGetWelfareTip;

  @NonNull
  public final TextView tvHasWelfareTip;

  @NonNull
  public final TextView tvHistoryRecordTip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPackageConsultContent;

  @NonNull
  public final TextView tvPackageConsultOriginPrice;

  @NonNull
  public final TextView tvPackageConsultPrice;

  @NonNull
  public final TextView tvPackageConsultTitle;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvPackageRecommend;

  @NonNull
  public final ShapeTextView tvPackageRecommendTag;

  @NonNull
  public final TextView tvPackageTagOne;

  @NonNull
  public final TextView tvPackageTagTwo;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final ShapeTextView tvRecentHit;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  /**
   * Typed as plain View, so a widget of any class under this id passes the lookup without a class
   * mismatch.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLineTop;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null. Arguments
   * must arrive in the same order as the fields. Many share the TextView type, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  private ActivityPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerPackage, @NonNull ConstraintLayout clBottomPay,
      @NonNull ShapeConstraintLayout clContinuousRed,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign,
      @NonNull ConstraintLayout clPakageConsult, @NonNull RoundedImageView ivExpertAvator,
      @NonNull ImageView ivPackageConsultSelectStauts, @NonNull LinearLayout llAuthorTag,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCouponDiscountAmount,
      @NonNull LinearLayout llHasWelfare, @NonNull LinearLayout llHistoryRecord,
      @NonNull LinearLayout llPackageRecommend, @NonNull LinearLayout llTag,
      @NonNull RecyclerView rvHistoryTag, @NonNull RecyclerView rvPackageMatch,
      @NonNull LottieAnimationView sclExpertLivingAnim,
      @NonNull ShapeConstraintLayout sclPakageConsult, @NonNull TextView stContinuousRedTip,
      @NonNull TextView stContinuousRedTipForeign, @NonNull BaseTitlebarBinding topBar,
      @NonNull ShapeTextView tvBuyNow, @NonNull ShapeTextView tvCatoryType,
      @NonNull TextView tvCheckMore, @NonNull TextView tvCouponDiscountAmount,
      @NonNull TextView tvCouponDiscountAmountTip, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvExpertName, @NonNull TextView tvGetWelfareTip,
      @NonNull TextView tvHasWelfareTip, @NonNull TextView tvHistoryRecordTip,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPackageConsultContent,
      @NonNull TextView tvPackageConsultOriginPrice, @NonNull TextView tvPackageConsultPrice,
      @NonNull TextView tvPackageConsultTitle, @NonNull TextView tvPackageContent,
      @NonNull TextView tvPackageRecommend, @NonNull ShapeTextView tvPackageRecommendTag,
      @NonNull TextView tvPackageTagOne, @NonNull TextView tvPackageTagTwo,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPriceTip,
      @NonNull ShapeTextView tvRecentHit, @NonNull TextView tvRedNum,
      @NonNull TextView tvRedNumForeign, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLineTop) {
    // Plain assignments with no checks; the non-null guarantee behind the @NonNull annotations
    // comes entirely from bind having already verified each view.
    this.rootView = rootView;
    this.bannerPackage = bannerPackage;
    this.clBottomPay = clBottomPay;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clPakageConsult = clPakageConsult;
    this.ivExpertAvator = ivExpertAvator;
    this.ivPackageConsultSelectStauts = ivPackageConsultSelectStauts;
    this.llAuthorTag = llAuthorTag;
    this.llContent = llContent;
    this.llCouponDiscountAmount = llCouponDiscountAmount;
    this.llHasWelfare = llHasWelfare;
    this.llHistoryRecord = llHistoryRecord;
    this.llPackageRecommend = llPackageRecommend;
    this.llTag = llTag;
    this.rvHistoryTag = rvHistoryTag;
    this.rvPackageMatch = rvPackageMatch;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.sclPakageConsult = sclPakageConsult;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.topBar = topBar;
    this.tvBuyNow = tvBuyNow;
    this.tvCatoryType = tvCatoryType;
    this.tvCheckMore = tvCheckMore;
    this.tvCouponDiscountAmount = tvCouponDiscountAmount;
    this.tvCouponDiscountAmountTip = tvCouponDiscountAmountTip;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExpertName = tvExpertName;
    this.tvGetWelfareTip = tvGetWelfareTip;
    this.tvHasWelfareTip = tvHasWelfareTip;
    this.tvHistoryRecordTip = tvHistoryRecordTip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackageConsultContent = tvPackageConsultContent;
    this.tvPackageConsultOriginPrice = tvPackageConsultOriginPrice;
    this.tvPackageConsultPrice = tvPackageConsultPrice;
    this.tvPackageConsultTitle = tvPackageConsultTitle;
    this.tvPackageContent = tvPackageContent;
    this.tvPackageRecommend = tvPackageRecommend;
    this.tvPackageRecommendTag = tvPackageRecommendTag;
    this.tvPackageTagOne = tvPackageTagOne;
    this.tvPackageTagTwo = tvPackageTagTwo;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPriceTip = tvPriceTip;
    this.tvRecentHit = tvRecentHit;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent; because attachToParent is false,
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Passing parent still lets LayoutInflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_package_detail, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView gives the same result either way, since the lookups only search below
    // root.
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding by searching below rootView for each required id in a
   * fixed order. It fails on the first id that is absent, so a partial binding is never returned.
   */
  @NonNull
  public static ActivityPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // after the block, with id still holding the value that was not found.
    missingId: {
      id = R.id.bannerPackage;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when no view has the id. The generic result is cast to Banner on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-view error.
      Banner bannerPackage = ViewBindings.findChildViewById(rootView, id);
      if (bannerPackage == null) {
        break missingId;
      }

      id = R.id.clBottomPay;
      ConstraintLayout clBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPay == null) {
        break missingId;
      }

      id = R.id.clContinuousRed;
      ShapeConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRed == null) {
        break missingId;
      }

      // Same lookup as the others; only the long lib_base type name makes the declaration wrap.
      id = R.id.clContinuousRedForeign;
      com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign =
          ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRedForeign == null) {
        break missingId;
      }

      id = R.id.clPakageConsult;
      ConstraintLayout clPakageConsult = ViewBindings.findChildViewById(rootView, id);
      if (clPakageConsult == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivPackageConsultSelectStauts;
      ImageView ivPackageConsultSelectStauts = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageConsultSelectStauts == null) {
        break missingId;
      }

      id = R.id.llAuthorTag;
      LinearLayout llAuthorTag = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorTag == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCouponDiscountAmount;
      LinearLayout llCouponDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscountAmount == null) {
        break missingId;
      }

      id = R.id.llHasWelfare;
      LinearLayout llHasWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llHasWelfare == null) {
        break missingId;
      }

      id = R.id.llHistoryRecord;
      LinearLayout llHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRecord == null) {
        break missingId;
      }

      id = R.id.llPackageRecommend;
      LinearLayout llPackageRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llPackageRecommend == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rvHistoryTag;
      RecyclerView rvHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryTag == null) {
        break missingId;
      }

      id = R.id.rvPackageMatch;
      RecyclerView rvPackageMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageMatch == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.sclPakageConsult;
      ShapeConstraintLayout sclPakageConsult = ViewBindings.findChildViewById(rootView, id);
      if (sclPakageConsult == null) {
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

      // Looked up as a plain View because the title bar's own fields live in BaseTitlebarBinding,
      // not here.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the included title bar before the remaining lookups run; binding_topBar, not the raw
      // view, is what the constructor stores in topBar.
      BaseTitlebarBinding binding_topBar = BaseTitlebarBinding.bind(topBar);

      id = R.id.tvBuyNow;
      ShapeTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCatoryType;
      ShapeTextView tvCatoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCatoryType == null) {
        break missingId;
      }

      id = R.id.tvCheckMore;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscountAmount;
      TextView tvCouponDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscountAmountTip;
      TextView tvCouponDiscountAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountAmountTip == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvGetWelfareTip;
      TextView tvGetWelfareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWelfareTip == null) {
        break missingId;
      }

      id = R.id.tvHasWelfareTip;
      TextView tvHasWelfareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHasWelfareTip == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecordTip;
      TextView tvHistoryRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecordTip == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageConsultContent;
      TextView tvPackageConsultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageConsultContent == null) {
        break missingId;
      }

      id = R.id.tvPackageConsultOriginPrice;
      TextView tvPackageConsultOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageConsultOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageConsultPrice;
      TextView tvPackageConsultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageConsultTitle;
      TextView tvPackageConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageContent;
      TextView tvPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContent == null) {
        break missingId;
      }

      id = R.id.tvPackageRecommend;
      TextView tvPackageRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRecommend == null) {
        break missingId;
      }

      id = R.id.tvPackageRecommendTag;
      ShapeTextView tvPackageRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvPackageTagOne;
      TextView tvPackageTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTagOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTagTwo;
      TextView tvPackageTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTagTwo == null) {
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

      id = R.id.tvRecentHit;
      ShapeTextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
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

      // The divider views are checked like any other id, so removing one from the layout makes
      // bind throw even though nothing else depends on it.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required id was found.
      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. So a root that is not a LinearLayout throws
      // ClassCastException, while a missing child is reported first through the
      // NullPointerException path.
      return new ActivityPackageDetailBinding((LinearLayout) rootView, bannerPackage, clBottomPay,
          clContinuousRed, clContinuousRedForeign, clPakageConsult, ivExpertAvator,
          ivPackageConsultSelectStauts, llAuthorTag, llContent, llCouponDiscountAmount, llHasWelfare,
          llHistoryRecord, llPackageRecommend, llTag, rvHistoryTag, rvPackageMatch,
          sclExpertLivingAnim, sclPakageConsult, stContinuousRedTip, stContinuousRedTipForeign,
          binding_topBar, tvBuyNow, tvCatoryType, tvCheckMore, tvCouponDiscountAmount,
          tvCouponDiscountAmountTip, tvDiscountPrice, tvExpertName, tvGetWelfareTip, tvHasWelfareTip,
          tvHistoryRecordTip, tvOriginalPrice, tvPackageConsultContent, tvPackageConsultOriginPrice,
          tvPackageConsultPrice, tvPackageConsultTitle, tvPackageContent, tvPackageRecommend,
          tvPackageRecommendTag, tvPackageTagOne, tvPackageTagTwo, tvPackageTitle, tvPriceTip,
          tvRecentHit, tvRedNum, tvRedNumForeign, viewLine, viewLine1, viewLine2, viewLine3,
          viewLine4, viewLineTop);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // string, so a missing tvBuyNow is reported by a name ending in id/tvBuyNow rather than a bare
    // number. Because lookups run in order, if both clBottomPay and tvBuyNow were missing, only
    // clBottomPay would be named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no field of a returned binding can ever be null, which the @NonNull
    // annotations on every field depend on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
