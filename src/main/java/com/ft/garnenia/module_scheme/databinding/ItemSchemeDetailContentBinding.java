/*
 * Binds the item_scheme_detail_content layout to typed view references, so callers can reach its
 * 47 child views without calling findViewById themselves. Either inflate overload creates the view
 * tree and hands it to bind, or a caller passes an already inflated root to bind directly. bind
 * looks up every child id under the root and throws at the first one it cannot find. Otherwise it
 * builds one immutable binding whose public final fields keep those views, and getRoot returns the
 * LinearLayout root.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds no logic beyond lookup: after construction nothing reassigns a field, so one instance
 * stays tied to the one view tree passed to bind, and a new tree needs a new bind call.
 */
public final class ItemSchemeDetailContentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so the layout's outermost
   * element has to be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  @NonNull
  public final ShapeConstraintLayout clContinuousRed;

  @NonNull
  public final ShapeConstraintLayout clContinuousRedForeign;

  /**
   * Fully qualified because the simple name ShapeConstraintLayout is imported from lib_base for
   * clContinuousRed and clContinuousRedForeign. This field is the com.hjq.shape type, and the view
   * with this id must be that type.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clLockCover;

  @NonNull
  public final ConstraintLayout clSchemeTop;

  @NonNull
  public final FrameLayout flAnalyseContainer;

  @NonNull
  public final FrameLayout flContinuousRed;

  @NonNull
  public final TagCustomFlowLayout flLeague;

  /**
   * A ConstraintLayout Flow helper, which is a View with an id of its own, so it is looked up and
   * kept like the other children.
   */
  @NonNull
  public final Flow flowPaidTag;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Bound as a TextView, so the view with this id must be a TextView or a subclass of it for bind
   * to succeed.
   */
  @NonNull
  public final TextView ivContentHint;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final LinearLayout llConsultBar;

  @NonNull
  public final ShapeLinearLayout llConsultBtn;

  @NonNull
  public final ShapeLinearLayout llExpertLayout;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final LinearLayout llPayContentLayout;

  @NonNull
  public final LinearLayout llPushCouponLayout;

  @NonNull
  public final LinearLayout llRecordLayout;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final ShapeLinearLayout llSchemeLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final TextView stContinuousRedTip;

  @NonNull
  public final TextView stContinuousRedTipForeign;

  @NonNull
  public final TextView tvConsultBtn;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertName;

  /**
   * ShapeTextView here is the imported com.hjq.shape class, as it is for tvGoConsult and
   * tvTakePushCoupon; tvRecentHit uses the lib_base class of the same simple name.
   */
  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final ShapeTextView tvGoConsult;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPushCouponDesc;

  @NonNull
  public final TextView tvPushCouponName;

  /**
   * Fully qualified to pick the lib_base ShapeTextView rather than the imported com.hjq.shape one.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  @NonNull
  public final TextView tvSchemeTitle;

  @NonNull
  public final ShapeTextView tvTakePushCoupon;

  /**
   * Private, so bind is the only way to build a binding. Parameters arrive in field declaration
   * order, and bind passes them only after each lookup has returned a non-null view.
   */
  private ItemSchemeDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuthorInfo, @NonNull ShapeConstraintLayout clContinuousRed,
      @NonNull ShapeConstraintLayout clContinuousRedForeign,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clLockCover,
      @NonNull ConstraintLayout clSchemeTop, @NonNull FrameLayout flAnalyseContainer,
      @NonNull FrameLayout flContinuousRed, @NonNull TagCustomFlowLayout flLeague,
      @NonNull Flow flowPaidTag, @NonNull ImageView ivAdd, @NonNull TextView ivContentHint,
      @NonNull ImageView ivContentIcon, @NonNull RoundedImageView ivExpertAvator,
      @NonNull LinearLayout llConsultBar, @NonNull ShapeLinearLayout llConsultBtn,
      @NonNull ShapeLinearLayout llExpertLayout, @NonNull ShapeLinearLayout llFollow,
      @NonNull LinearLayout llPayContentLayout, @NonNull LinearLayout llPushCouponLayout,
      @NonNull LinearLayout llRecordLayout, @NonNull LinearLayout llRecordList,
      @NonNull ShapeLinearLayout llSchemeLayout, @NonNull RecyclerView rvMatchList,
      @NonNull RecyclerView rvPackageList, @NonNull LottieAnimationView sclExpertLivingAnim,
      @NonNull TextView stContinuousRedTip, @NonNull TextView stContinuousRedTipForeign,
      @NonNull TextView tvConsultBtn, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvCouponNum, @NonNull TextView tvCouponUnit,
      @NonNull TextView tvExpertDesc, @NonNull TextView tvExpertName,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvFreeContent,
      @NonNull TextView tvGenerate001, @NonNull ShapeTextView tvGoConsult,
      @NonNull TextView tvPayContent, @NonNull TextView tvPublish,
      @NonNull TextView tvPushCouponDesc, @NonNull TextView tvPushCouponName,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit,
      @NonNull TextView tvRecentTitle, @NonNull TextView tvRedNum,
      @NonNull TextView tvRedNumForeign, @NonNull TextView tvSchemeTitle,
      @NonNull ShapeTextView tvTakePushCoupon) {
    // Plain field copies; the constructor does no checks of its own and relies on bind for
    // non-null values.
    this.rootView = rootView;
    this.clAuthorInfo = clAuthorInfo;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clLockCover = clLockCover;
    this.clSchemeTop = clSchemeTop;
    this.flAnalyseContainer = flAnalyseContainer;
    this.flContinuousRed = flContinuousRed;
    this.flLeague = flLeague;
    this.flowPaidTag = flowPaidTag;
    this.ivAdd = ivAdd;
    this.ivContentHint = ivContentHint;
    this.ivContentIcon = ivContentIcon;
    this.ivExpertAvator = ivExpertAvator;
    this.llConsultBar = llConsultBar;
    this.llConsultBtn = llConsultBtn;
    this.llExpertLayout = llExpertLayout;
    this.llFollow = llFollow;
    this.llPayContentLayout = llPayContentLayout;
    this.llPushCouponLayout = llPushCouponLayout;
    this.llRecordLayout = llRecordLayout;
    this.llRecordList = llRecordList;
    this.llSchemeLayout = llSchemeLayout;
    this.rvMatchList = rvMatchList;
    this.rvPackageList = rvPackageList;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.tvConsultBtn = tvConsultBtn;
    this.tvConsultTitle = tvConsultTitle;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponUnit = tvCouponUnit;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvFreeContent = tvFreeContent;
    this.tvGenerate001 = tvGenerate001;
    this.tvGoConsult = tvGoConsult;
    this.tvPayContent = tvPayContent;
    this.tvPublish = tvPublish;
    this.tvPushCouponDesc = tvPushCouponDesc;
    this.tvPushCouponName = tvPushCouponName;
    this.tvRecentHit = tvRecentHit;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvTakePushCoupon = tvTakePushCoupon;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ItemSchemeDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination in which no parent
    // is touched.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether this method adds the root to parent or leaves it detached,
   * which a RecyclerView adapter needs when it creates item views.
   */
  @NonNull
  public static ItemSchemeDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving the view detached. The inflater then returns the layout root
    // itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_scheme_detail_content, parent, false);
    // Attaching is a separate step after inflation; a true flag needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout or an equivalent tree. All 47 ids are checked
   * in declaration order, and the result is built only if every one is found.
   */
  @NonNull
  public static ItemSchemeDetailContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below. Because id
    // is reassigned just before each lookup, it then holds the id that failed. For example, if
    // clAuthorInfo and ivAdd are both absent, the checks stop at clAuthorInfo and only that name
    // is reported.
    missingId: {
      id = R.id.clAuthorInfo;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type. A view with the right id but an incompatible class therefore fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorInfo == null) {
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

      id = R.id.clLockCover;
      com.hjq.shape.layout.ShapeConstraintLayout clLockCover = ViewBindings.findChildViewById(rootView, id);
      if (clLockCover == null) {
        break missingId;
      }

      id = R.id.clSchemeTop;
      ConstraintLayout clSchemeTop = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeTop == null) {
        break missingId;
      }

      id = R.id.flAnalyseContainer;
      FrameLayout flAnalyseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnalyseContainer == null) {
        break missingId;
      }

      id = R.id.flContinuousRed;
      FrameLayout flContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (flContinuousRed == null) {
        break missingId;
      }

      id = R.id.flLeague;
      TagCustomFlowLayout flLeague = ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.flowPaidTag;
      Flow flowPaidTag = ViewBindings.findChildViewById(rootView, id);
      if (flowPaidTag == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivContentHint;
      TextView ivContentHint = ViewBindings.findChildViewById(rootView, id);
      if (ivContentHint == null) {
        break missingId;
      }

      id = R.id.ivContentIcon;
      ImageView ivContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.llConsultBar;
      LinearLayout llConsultBar = ViewBindings.findChildViewById(rootView, id);
      if (llConsultBar == null) {
        break missingId;
      }

      id = R.id.llConsultBtn;
      ShapeLinearLayout llConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (llConsultBtn == null) {
        break missingId;
      }

      id = R.id.llExpertLayout;
      ShapeLinearLayout llExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpertLayout == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llPayContentLayout;
      LinearLayout llPayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayContentLayout == null) {
        break missingId;
      }

      id = R.id.llPushCouponLayout;
      LinearLayout llPushCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPushCouponLayout == null) {
        break missingId;
      }

      id = R.id.llRecordLayout;
      LinearLayout llRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRecordLayout == null) {
        break missingId;
      }

      id = R.id.llRecordList;
      LinearLayout llRecordList = ViewBindings.findChildViewById(rootView, id);
      if (llRecordList == null) {
        break missingId;
      }

      id = R.id.llSchemeLayout;
      ShapeLinearLayout llSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeLayout == null) {
        break missingId;
      }

      id = R.id.rvMatchList;
      // The lists are only located here; no adapter or layout manager is set in this class.
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.rvPackageList;
      RecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      // The Lottie view is only found, not started; no animation is loaded or played in this
      // class.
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

      id = R.id.tvConsultBtn;
      TextView tvConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultBtn == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvCouponUnit;
      TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFreeContent;
      TextView tvFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeContent == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGoConsult;
      ShapeTextView tvGoConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConsult == null) {
        break missingId;
      }

      id = R.id.tvPayContent;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvPushCouponDesc;
      TextView tvPushCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvPushCouponName;
      TextView tvPushCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCouponName == null) {
        break missingId;
      }

      id = R.id.tvRecentHit;
      // Same pattern with the fully qualified lib_base type; a com.hjq.shape ShapeTextView under
      // this id would not match.
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHit == null) {
        break missingId;
      }

      id = R.id.tvRecentTitle;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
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

      id = R.id.tvSchemeTitle;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.tvTakePushCoupon;
      // Last lookup; getting past it means each of the 47 views was found.
      ShapeTextView tvTakePushCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePushCoupon == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after the lookups, so a tree with a different
      // root type passes every lookup and then fails on this cast.
      return new ItemSchemeDetailContentBinding((LinearLayout) rootView, clAuthorInfo,
          clContinuousRed, clContinuousRedForeign, clLockCover, clSchemeTop, flAnalyseContainer,
          flContinuousRed, flLeague, flowPaidTag, ivAdd, ivContentHint, ivContentIcon,
          ivExpertAvator, llConsultBar, llConsultBtn, llExpertLayout, llFollow, llPayContentLayout,
          llPushCouponLayout, llRecordLayout, llRecordList, llSchemeLayout, rvMatchList,
          rvPackageList, sclExpertLivingAnim, stContinuousRedTip, stContinuousRedTipForeign,
          tvConsultBtn, tvConsultTitle, tvCouponNum, tvCouponUnit, tvExpertDesc, tvExpertName,
          tvFollow, tvFreeContent, tvGenerate001, tvGoConsult, tvPayContent, tvPublish,
          tvPushCouponDesc, tvPushCouponName, tvRecentHit, tvRecentTitle, tvRedNum, tvRedNumForeign,
          tvSchemeTitle, tvTakePushCoupon);
    }
    // getResourceName turns the failing int id into a readable name of the form package:id/entry,
    // e.g. one ending in id/tvTakePushCoupon when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a crash log names the
    // layout element to add or fix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
