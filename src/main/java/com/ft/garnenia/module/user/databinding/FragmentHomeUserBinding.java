/*
 * Wraps the views of the fragment_home_user layout so callers reach each one through a typed final
 * field instead of repeated lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up every required child by id in a fixed order, stops at
 * the first one that is absent, and reports that id's resource name in a NullPointerException.
 * Only when all are found does bind call the private constructor, which stores the root and each
 * child for getRoot and the public fields. Instances share no state.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_widget.shadowlayouot.ShadowLayout;
import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and assigned once, so a binding always refers to the views of the single tree it was bound to.
 */
public final class FragmentHomeUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is ConstraintLayout because
   * bind casts the bound root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarBg;

  /**
   * Typed as the Banner widget from com.youth.banner; its resource id is spelled banner_user, so
   * the field name does not match the id exactly.
   */
  @NonNull
  public final Banner bannerUser;

  @NonNull
  public final ConstraintLayout clKCoupon;

  @NonNull
  public final ConstraintLayout clKIcon;

  /**
   * Typed as the project's ShapeConstraintLayout rather than the stock ConstraintLayout, so the
   * layout must declare this id on that class or the typed lookup in bind fails.
   */
  @NonNull
  public final ShapeConstraintLayout clSettingTip;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Bound from the id cv_bottom; cvMiddle below is likewise bound from cv_middle.
   */
  @NonNull
  public final ShadowLayout cvBottom;

  @NonNull
  public final ShadowLayout cvMiddle;

  @NonNull
  public final FrameLayout flUserConsult;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatar001;

  @NonNull
  public final RoundedImageView ivAvatar002;

  @NonNull
  public final RoundedImageView ivAvatar003;

  @NonNull
  public final ImageView ivFlashLightAnim;

  @NonNull
  public final ImageView ivKCoupon;

  @NonNull
  public final ImageView ivKCouponArrow;

  @NonNull
  public final ImageView ivKIcon;

  @NonNull
  public final ImageView ivKIconArrow;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RoundedImageView ivTitleAvator;

  /**
   * Despite its iv prefix this field is a ShapeTextView, which is what the lookup in bind expects
   * for the ivVipState id.
   */
  @NonNull
  public final ShapeTextView ivVipState;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final ImageView ivVipTip2;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llKIcon;

  @NonNull
  public final ShapeLinearLayout llUserConsultOff;

  @NonNull
  public final ShapeLinearLayout llUserConsultOn;

  @NonNull
  public final ProgressBar pbVip;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundedImageView titleAvatarBg;

  @NonNull
  public final ShapeTextView tvCheckDetail;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKCouponNum;

  @NonNull
  public final TextView tvKCouponTip;

  @NonNull
  public final TextView tvKIconNum;

  @NonNull
  public final TextView tvKIconTip;

  @NonNull
  public final ShapeTextView tvMsgNum;

  @NonNull
  public final TextView tvOpenVipTip;

  @NonNull
  public final TextView tvOpenVipTip1;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUserConsultOn;

  @NonNull
  public final TextView tvUserConsultOnTop;

  @NonNull
  public final TextView tvUserIntroduce;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTitleBg;

  /**
   * Private so instances come only from bind, which has already rejected any missing view.
   * Parameters follow the same order as the field declarations and the lookups in bind.
   */
  private FragmentHomeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarBg, @NonNull Banner bannerUser,
      @NonNull ConstraintLayout clKCoupon, @NonNull ConstraintLayout clKIcon,
      @NonNull ShapeConstraintLayout clSettingTip, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout clVip,
      @NonNull ShadowLayout cvBottom, @NonNull ShadowLayout cvMiddle,
      @NonNull FrameLayout flUserConsult, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivAvatar001, @NonNull RoundedImageView ivAvatar002,
      @NonNull RoundedImageView ivAvatar003, @NonNull ImageView ivFlashLightAnim,
      @NonNull ImageView ivKCoupon, @NonNull ImageView ivKCouponArrow, @NonNull ImageView ivKIcon,
      @NonNull ImageView ivKIconArrow, @NonNull ImageView ivSetting,
      @NonNull RoundedImageView ivTitleAvator, @NonNull ShapeTextView ivVipState,
      @NonNull ImageView ivVipTip, @NonNull ImageView ivVipTip2, @NonNull LinearLayout llEditInfo,
      @NonNull LinearLayout llKIcon, @NonNull ShapeLinearLayout llUserConsultOff,
      @NonNull ShapeLinearLayout llUserConsultOn, @NonNull ProgressBar pbVip,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvMiddle,
      @NonNull NestedScrollView scrollView, @NonNull RoundedImageView titleAvatarBg,
      @NonNull ShapeTextView tvCheckDetail, @NonNull TextView tvEditInfo,
      @NonNull TextView tvEndTime, @NonNull TextView tvKCouponNum, @NonNull TextView tvKCouponTip,
      @NonNull TextView tvKIconNum, @NonNull TextView tvKIconTip, @NonNull ShapeTextView tvMsgNum,
      @NonNull TextView tvOpenVipTip, @NonNull TextView tvOpenVipTip1,
      @NonNull TextView tvTitleName, @NonNull TextView tvUserConsultOn,
      @NonNull TextView tvUserConsultOnTop, @NonNull TextView tvUserIntroduce,
      @NonNull TextView tvUserName, @NonNull View viewTitleBg) {
    // Plain assignments with no checks of their own; the @NonNull guarantees on the fields rest on
    // bind having found every view before calling here.
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.bannerUser = bannerUser;
    this.clKCoupon = clKCoupon;
    this.clKIcon = clKIcon;
    this.clSettingTip = clSettingTip;
    this.clTitle = clTitle;
    this.clUserInfo = clUserInfo;
    this.clVip = clVip;
    this.cvBottom = cvBottom;
    this.cvMiddle = cvMiddle;
    this.flUserConsult = flUserConsult;
    this.ivAvatar = ivAvatar;
    this.ivAvatar001 = ivAvatar001;
    this.ivAvatar002 = ivAvatar002;
    this.ivAvatar003 = ivAvatar003;
    this.ivFlashLightAnim = ivFlashLightAnim;
    this.ivKCoupon = ivKCoupon;
    this.ivKCouponArrow = ivKCouponArrow;
    this.ivKIcon = ivKIcon;
    this.ivKIconArrow = ivKIconArrow;
    this.ivSetting = ivSetting;
    this.ivTitleAvator = ivTitleAvator;
    this.ivVipState = ivVipState;
    this.ivVipTip = ivVipTip;
    this.ivVipTip2 = ivVipTip2;
    this.llEditInfo = llEditInfo;
    this.llKIcon = llKIcon;
    this.llUserConsultOff = llUserConsultOff;
    this.llUserConsultOn = llUserConsultOn;
    this.pbVip = pbVip;
    this.rvBottom = rvBottom;
    this.rvMiddle = rvMiddle;
    this.scrollView = scrollView;
    this.titleAvatarBg = titleAvatarBg;
    this.tvCheckDetail = tvCheckDetail;
    this.tvEditInfo = tvEditInfo;
    this.tvEndTime = tvEndTime;
    this.tvKCouponNum = tvKCouponNum;
    this.tvKCouponTip = tvKCouponTip;
    this.tvKIconNum = tvKIconNum;
    this.tvKIconTip = tvKIconTip;
    this.tvMsgNum = tvMsgNum;
    this.tvOpenVipTip = tvOpenVipTip;
    this.tvOpenVipTip1 = tvOpenVipTip1;
    this.tvTitleName = tvTitleName;
    this.tvUserConsultOn = tvUserConsultOn;
    this.tvUserConsultOnTop = tvUserConsultOnTop;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName = tvUserName;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, or the tree that inflate created, without
    // attaching it anywhere itself.
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false. Without a parent, the root gets no LayoutParams
    // from its layout attributes, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply the future parent, so the root's layout_ attributes are honoured, and
   * choose whether the root is added to it immediately.
   */
  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches explicitly below. Inflating with true
    // would return parent instead of the new root, and bind needs the root itself; parent here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the missing view's id. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Each step stores the resource id in id before searching, so a break always leaves the id
      // that was just not found. Example: if avatarBg and banner_user are present but clKCoupon is
      // absent, the third check breaks with id equal to R.id.clKCoupon, and no later lookups run.
      id = R.id.avatarBg;
      // findChildViewById has a generic return type, so this assignment casts implicitly. A view
      // with this id of an incompatible class throws ClassCastException here instead of being
      // reported as missing.
      RoundedImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      // The id uses an underscore spelling while the variable is camel case; ids in this layout
      // mix both styles, so match each field to its id by this lookup and not by its name.
      id = R.id.banner_user;
      Banner bannerUser = ViewBindings.findChildViewById(rootView, id);
      if (bannerUser == null) {
        break missingId;
      }

      id = R.id.clKCoupon;
      ConstraintLayout clKCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clKCoupon == null) {
        break missingId;
      }

      id = R.id.clKIcon;
      ConstraintLayout clKIcon = ViewBindings.findChildViewById(rootView, id);
      if (clKIcon == null) {
        break missingId;
      }

      id = R.id.clSettingTip;
      ShapeConstraintLayout clSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (clSettingTip == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cv_bottom;
      ShadowLayout cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cv_middle;
      ShadowLayout cvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cvMiddle == null) {
        break missingId;
      }

      id = R.id.flUserConsult;
      FrameLayout flUserConsult = ViewBindings.findChildViewById(rootView, id);
      if (flUserConsult == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar001;
      RoundedImageView ivAvatar001 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar001 == null) {
        break missingId;
      }

      id = R.id.ivAvatar002;
      RoundedImageView ivAvatar002 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar002 == null) {
        break missingId;
      }

      id = R.id.ivAvatar003;
      RoundedImageView ivAvatar003 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar003 == null) {
        break missingId;
      }

      id = R.id.ivFlashLightAnim;
      ImageView ivFlashLightAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLightAnim == null) {
        break missingId;
      }

      id = R.id.ivKCoupon;
      ImageView ivKCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivKCoupon == null) {
        break missingId;
      }

      id = R.id.ivKCouponArrow;
      ImageView ivKCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivKCouponArrow == null) {
        break missingId;
      }

      // The id iv_k_icon binds to ivKIcon, another case where id and field spelling differ.
      id = R.id.iv_k_icon;
      ImageView ivKIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKIcon == null) {
        break missingId;
      }

      id = R.id.ivKIconArrow;
      ImageView ivKIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivKIconArrow == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTitleAvator;
      RoundedImageView ivTitleAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAvator == null) {
        break missingId;
      }

      id = R.id.ivVipState;
      ShapeTextView ivVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      ImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.ivVipTip2;
      ImageView ivVipTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip2 == null) {
        break missingId;
      }

      // The id ll_edit_info binds to llEditInfo.
      id = R.id.ll_edit_info;
      LinearLayout llEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditInfo == null) {
        break missingId;
      }

      id = R.id.llKIcon;
      LinearLayout llKIcon = ViewBindings.findChildViewById(rootView, id);
      if (llKIcon == null) {
        break missingId;
      }

      id = R.id.llUserConsultOff;
      ShapeLinearLayout llUserConsultOff = ViewBindings.findChildViewById(rootView, id);
      if (llUserConsultOff == null) {
        break missingId;
      }

      id = R.id.llUserConsultOn;
      ShapeLinearLayout llUserConsultOn = ViewBindings.findChildViewById(rootView, id);
      if (llUserConsultOn == null) {
        break missingId;
      }

      id = R.id.pbVip;
      ProgressBar pbVip = ViewBindings.findChildViewById(rootView, id);
      if (pbVip == null) {
        break missingId;
      }

      // The id rv_bottom binds to rvBottom; rv_middle below binds to rvMiddle.
      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_middle;
      RecyclerView rvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleAvatarBg;
      RoundedImageView titleAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      ShapeTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvKCouponNum;
      TextView tvKCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKCouponNum == null) {
        break missingId;
      }

      id = R.id.tvKCouponTip;
      TextView tvKCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKCouponTip == null) {
        break missingId;
      }

      id = R.id.tvKIconNum;
      TextView tvKIconNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKIconNum == null) {
        break missingId;
      }

      id = R.id.tvKIconTip;
      TextView tvKIconTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKIconTip == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      ShapeTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvOpenVipTip;
      TextView tvOpenVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipTip == null) {
        break missingId;
      }

      id = R.id.tvOpenVipTip1;
      TextView tvOpenVipTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipTip1 == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvUserConsultOn;
      TextView tvUserConsultOn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConsultOn == null) {
        break missingId;
      }

      id = R.id.tvUserConsultOnTop;
      TextView tvUserConsultOnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConsultOnTop == null) {
        break missingId;
      }

      id = R.id.tvUserIntroduce;
      TextView tvUserIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last required lookup, and because the target type is plain View, its implicit
      // cast cannot fail.
      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root element is not a ConstraintLayout. Arguments must stay in constructor order, because
      // many share a type such as ConstraintLayout or TextView and a swap would compile silently.
      return new FragmentHomeUserBinding((ConstraintLayout) rootView, avatarBg, bannerUser,
          clKCoupon, clKIcon, clSettingTip, clTitle, clUserInfo, clVip, cvBottom, cvMiddle,
          flUserConsult, ivAvatar, ivAvatar001, ivAvatar002, ivAvatar003, ivFlashLightAnim,
          ivKCoupon, ivKCouponArrow, ivKIcon, ivKIconArrow, ivSetting, ivTitleAvator, ivVipState,
          ivVipTip, ivVipTip2, llEditInfo, llKIcon, llUserConsultOff, llUserConsultOn, pbVip,
          rvBottom, rvMiddle, scrollView, titleAvatarBg, tvCheckDetail, tvEditInfo, tvEndTime,
          tvKCouponNum, tvKCouponTip, tvKIconNum, tvKIconTip, tvMsgNum, tvOpenVipTip, tvOpenVipTip1,
          tvTitleName, tvUserConsultOn, tvUserConsultOnTop, tvUserIntroduce, tvUserName,
          viewTitleBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message, and throws Resources.NotFoundException if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
