/*
 * Binds the user_layout_recharge layout to typed fields. Its ConstraintLayout root holds
 * containers, a NestedScrollView, a RecyclerView, images and text views. bind looks up each
 * required child in declaration order, and for two of them it hands the found view to another
 * binding's bind: BaseTitlebarBinding for cslTitle and UserLayoutBottomBannerBinding for
 * topBanner. The result mixes plain view references with nested bindings, and an instance exists
 * only when every direct lookup and both nested binds succeed.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.user.R;

public final class UserLayoutRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ConstraintLayout cslHeader;

  /**
   * A nested binding rather than a view; the title bar's own root view is reached through
   * cslTitle.getRoot().
   */
  @NonNull
  public final BaseTitlebarBinding cslTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivKGoldTip;

  @NonNull
  public final RecyclerView rvCoinList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding: topBanner.getRoot() gives the ConstraintLayout found under the topBanner id,
   * and topBanner.bannerLotterySchemeTop gives the Banner inside it.
   */
  @NonNull
  public final UserLayoutBottomBannerBinding topBanner;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvPaymentAgreement;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvWarn;

  /**
   * Takes nested bindings that are already built rather than raw views, so both nested binds must
   * finish before construction.
   */
  private UserLayoutRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslHeader,
      @NonNull BaseTitlebarBinding cslTitle, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivKGoldTip, @NonNull RecyclerView rvCoinList,
      @NonNull NestedScrollView scrollView, @NonNull UserLayoutBottomBannerBinding topBanner,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinValue,
      @NonNull TextView tvPaymentAgreement, @NonNull TextView tvRecharge, @NonNull TextView tvTip,
      @NonNull TextView tvTipContent, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslHeader = cslHeader;
    this.cslTitle = cslTitle;
    this.flContainer = flContainer;
    this.ivCustomerService = ivCustomerService;
    this.ivHeadBg = ivHeadBg;
    this.ivKGoldTip = ivKGoldTip;
    this.rvCoinList = rvCoinList;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.tvCoin = tvCoin;
    this.tvCoinValue = tvCoinValue;
    this.tvPaymentAgreement = tvPaymentAgreement;
    this.tvRecharge = tvRecharge;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.user_layout_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cslContainer;
      ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.cslHeader;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.cslTitle;
      // Fetched as a plain View because only its presence is checked here; the typed checks on its
      // contents happen in the bind call below.
      View cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }
      // Called only after cslTitle was found, so a null view never reaches it; any exception it
      // raises is not caught here and leaves this method unchanged.
      BaseTitlebarBinding binding_cslTitle = BaseTitlebarBinding.bind(cslTitle);

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivKGoldTip;
      ImageView ivKGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (ivKGoldTip == null) {
        break missingId;
      }

      id = R.id.rvCoinList;
      RecyclerView rvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }
      // UserLayoutBottomBannerBinding.bind requires topBanner to be a ConstraintLayout containing
      // bannerLotterySchemeTop. If that child is absent, the exception comes from that method and
      // names bannerLotterySchemeTop rather than topBanner, and the lookups after this point never
      // run.
      UserLayoutBottomBannerBinding binding_topBanner = UserLayoutBottomBannerBinding.bind(topBanner);

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreement;
      TextView tvPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only after all seventeen direct lookups and both nested binds succeeded. The
      // arguments must follow the constructor's parameter order: swapping two of the seven
      // TextView arguments would still compile but tie fields to the wrong views.
      return new UserLayoutRechargeBinding((ConstraintLayout) rootView, cslContainer, cslHeader,
          binding_cslTitle, flContainer, ivCustomerService, ivHeadBg, ivKGoldTip, rvCoinList,
          scrollView, binding_topBanner, tvCoin, tvCoinValue, tvPaymentAgreement, tvRecharge,
          tvTip, tvTipContent, tvWarn);
    }
    // Only lookups in this method reach here; e.g. if tvTip is absent, id holds R.id.tvTip and the
    // message names it, while tvTipContent and tvWarn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
