/*
 * Holds typed, final references to views of the activity_user_system_setting layout: ten
 * ConstraintLayout containers (one of them a lib_base ShapeConstraintLayout), two ImageViews,
 * fifteen text views (one a ShapeTextView) and six plain View dividers, plus the root. Both
 * inflate overloads end in bind, which finds each of the 33 child ids under the root and passes
 * them, with the root, to the private constructor. bind is the only way an instance is made. It
 * throws on the first id it cannot find, so a binding either holds every view or is never created.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module.user.R;

public final class ActivityUserSystemSettingBinding implements ViewBinding {
  /**
   * The inflated root itself, handed out only through getRoot. bind casts it to ConstraintLayout,
   * so a layout with any other root type fails with ClassCastException, but only after all 33
   * child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppVersionInfo;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ConstraintLayout clCleanCache;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clLanguageSetting;

  /**
   * Typed as the lib_base ShapeConstraintLayout rather than the androidx class. The view under
   * this id must be that widget or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clNewVersionTip;

  @NonNull
  public final ConstraintLayout clOfficalWebsite;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clPushSetting;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ImageView ivArrowVersion;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final TextView tvAppEmail;

  @NonNull
  public final TextView tvAppVersionInfo;

  @NonNull
  public final TextView tvAppVersionInfoTip;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvContactUsTip;

  @NonNull
  public final TextView tvLanguageSetting;

  @NonNull
  public final TextView tvLanguageType;

  /**
   * Like clNewVersionTip, this uses the lib_base custom widget type, so the layout must declare a
   * ShapeTextView, or a subclass, under tvLoginOut.
   */
  @NonNull
  public final ShapeTextView tvLoginOut;

  @NonNull
  public final TextView tvNewVersionTip;

  @NonNull
  public final TextView tvOfficalWebsite;

  @NonNull
  public final TextView tvOfficalWebsiteTip;

  @NonNull
  public final TextView tvPrivacyAgreementTip;

  @NonNull
  public final TextView tvPushSettingTip;

  @NonNull
  public final TextView tvUserAgreementTip;

  /**
   * The six divider fields are typed as plain View, so any widget class under their ids passes the
   * lookup; only a missing id makes bind fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Private, so bind is the only caller. Every argument is stored unchanged, and bind passes only
   * lookups that returned non-null, so each field stays non-null for the life of the binding.
   */
  private ActivityUserSystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppVersionInfo, @NonNull ConstraintLayout clCancelAccount,
      @NonNull ConstraintLayout clCleanCache, @NonNull ConstraintLayout clContactUs,
      @NonNull ConstraintLayout clLanguageSetting,
      @NonNull ShapeConstraintLayout clNewVersionTip,
      @NonNull ConstraintLayout clOfficalWebsite, @NonNull ConstraintLayout clPrivacyAgreement,
      @NonNull ConstraintLayout clPushSetting, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ImageView ivArrowVersion, @NonNull ImageView ivLanguageArrow,
      @NonNull TextView tvAppEmail, @NonNull TextView tvAppVersionInfo,
      @NonNull TextView tvAppVersionInfoTip, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvCleanCache, @NonNull TextView tvContactUsTip,
      @NonNull TextView tvLanguageSetting, @NonNull TextView tvLanguageType,
      @NonNull ShapeTextView tvLoginOut, @NonNull TextView tvNewVersionTip,
      @NonNull TextView tvOfficalWebsite, @NonNull TextView tvOfficalWebsiteTip,
      @NonNull TextView tvPrivacyAgreementTip, @NonNull TextView tvPushSettingTip,
      @NonNull TextView tvUserAgreementTip, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6) {
    this.rootView = rootView;
    this.clAppVersionInfo = clAppVersionInfo;
    this.clCancelAccount = clCancelAccount;
    this.clCleanCache = clCleanCache;
    this.clContactUs = clContactUs;
    this.clLanguageSetting = clLanguageSetting;
    this.clNewVersionTip = clNewVersionTip;
    this.clOfficalWebsite = clOfficalWebsite;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clPushSetting = clPushSetting;
    this.clUserAgreement = clUserAgreement;
    this.ivArrowVersion = ivArrowVersion;
    this.ivLanguageArrow = ivLanguageArrow;
    this.tvAppEmail = tvAppEmail;
    this.tvAppVersionInfo = tvAppVersionInfo;
    this.tvAppVersionInfoTip = tvAppVersionInfoTip;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCleanCache = tvCleanCache;
    this.tvContactUsTip = tvContactUsTip;
    this.tvLanguageSetting = tvLanguageSetting;
    this.tvLanguageType = tvLanguageType;
    this.tvLoginOut = tvLoginOut;
    this.tvNewVersionTip = tvNewVersionTip;
    this.tvOfficalWebsite = tvOfficalWebsite;
    this.tvOfficalWebsiteTip = tvOfficalWebsiteTip;
    this.tvPrivacyAgreementTip = tvPrivacyAgreementTip;
    this.tvPushSettingTip = tvPushSettingTip;
    this.tvUserAgreementTip = tvUserAgreementTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the exact object bind received, with no new lookup, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build the root's LayoutParams from
   * and drops its layout_* attributes; the caller attaches the returned root later.
   */
  @NonNull
  public static ActivityUserSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself, which bind
   * needs, rather than the parent. A non-null parent still supplies LayoutParams. When
   * attachToParent is true, the root is added by hand, and parent must then be non-null, or
   * addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityUserSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a lookup fails here the root has already been added
    // to parent when the exception leaves.
    return bind(root);
  }

  /**
   * Checks the 33 required ids one after another in a fixed order, building no object until all
   * have resolved. For example, if cl_app_version_info is found but clCancelAccount is not, the
   * block is left at that second lookup, the remaining 31 are never tried, and the exception names
   * clCancelAccount.
   */
  @NonNull
  public static ActivityUserSystemSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned before every lookup. When a break fires it still holds the id that just
      // returned null, and that is the only value the code after the block reads.
      id = R.id.cl_app_version_info;
      ConstraintLayout clAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.clCancelAccount;
      ConstraintLayout clCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCancelAccount == null) {
        break missingId;
      }

      id = R.id.clCleanCache;
      ConstraintLayout clCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (clCleanCache == null) {
        break missingId;
      }

      id = R.id.cl_contact_us;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clLanguageSetting;
      ConstraintLayout clLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageSetting == null) {
        break missingId;
      }

      id = R.id.clNewVersionTip;
      // The generic lookup casts to the declared variable type. A view of the wrong class under
      // this id therefore throws ClassCastException here instead of breaking out to the missing-id
      // error.
      ShapeConstraintLayout clNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (clNewVersionTip == null) {
        break missingId;
      }

      id = R.id.cl_offical_website;
      ConstraintLayout clOfficalWebsite = ViewBindings.findChildViewById(rootView, id);
      if (clOfficalWebsite == null) {
        break missingId;
      }

      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_push_setting;
      ConstraintLayout clPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (clPushSetting == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.ivArrowVersion;
      ImageView ivArrowVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVersion == null) {
        break missingId;
      }

      id = R.id.ivLanguageArrow;
      ImageView ivLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.tv_app_email;
      TextView tvAppEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppEmail == null) {
        break missingId;
      }

      id = R.id.tv_app_version_info;
      TextView tvAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_app_version_info_tip;
      TextView tvAppVersionInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionInfoTip == null) {
        break missingId;
      }

      id = R.id.tvCancelAccount;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvCleanCache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_tip;
      TextView tvContactUsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsTip == null) {
        break missingId;
      }

      id = R.id.tvLanguageSetting;
      TextView tvLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSetting == null) {
        break missingId;
      }

      id = R.id.tvLanguageType;
      TextView tvLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageType == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      // The same typed-assignment rule applies: the view found under tvLoginOut must be a lib_base
      // ShapeTextView.
      ShapeTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvNewVersionTip;
      TextView tvNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_offical_website;
      TextView tvOfficalWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficalWebsite == null) {
        break missingId;
      }

      id = R.id.tv_offical_website_tip;
      TextView tvOfficalWebsiteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficalWebsiteTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement_tip;
      TextView tvPrivacyAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreementTip == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_tip;
      TextView tvPushSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingTip == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_tip;
      TextView tvUserAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementTip == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Fetched as plain View, so for the divider ids only presence is checked, not class.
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

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the cast of rootView here is the only
      // check on the root's type.
      return new ActivityUserSystemSettingBinding((ConstraintLayout) rootView, clAppVersionInfo,
          clCancelAccount, clCleanCache, clContactUs, clLanguageSetting, clNewVersionTip,
          clOfficalWebsite, clPrivacyAgreement, clPushSetting, clUserAgreement, ivArrowVersion,
          ivLanguageArrow, tvAppEmail, tvAppVersionInfo, tvAppVersionInfoTip, tvCancelAccount,
          tvCleanCache, tvContactUsTip, tvLanguageSetting, tvLanguageType, tvLoginOut,
          tvNewVersionTip, tvOfficalWebsite, tvOfficalWebsiteTip, tvPrivacyAgreementTip,
          tvPushSettingTip, tvUserAgreementTip, viewLine1, viewLine2, viewLine3, viewLine4,
          viewLine5, viewLine6);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like :id/clCancelAccount instead of a raw integer. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull result of bind and of both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
