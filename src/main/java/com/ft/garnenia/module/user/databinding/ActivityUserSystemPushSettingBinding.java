/*
 * Gives typed access to the views of one inflated layout resource, so callers reach each child
 * through a final field instead of calling findViewById themselves. The inflate methods build the
 * view tree from the layout and hand its root to bind. bind looks up every required child by id in
 * a fixed order and passes all of them to the private constructor. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming it, so any binding it returns has
 * every field set. The root must be a LinearLayout, and the included title bar is wrapped in its
 * own nested binding.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.user.R;

/**
 * Instances are built only by bind through the private constructor, and every field is final, so
 * the view references never change after construction; a re-inflated layout needs a new binding.
 */
public final class ActivityUserSystemPushSettingBinding implements ViewBinding {
  /**
   * Same object as llRoot, since bind passes the root view into both constructor parameters; it is
   * what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NonNull marks on these public fields hold because bind reaches the constructor only after
   * each lookup has returned a non-null view.
   */
  @NonNull
  public final ConstraintLayout clAnchorPublish;

  @NonNull
  public final ConstraintLayout clAnchorStartLiving;

  @NonNull
  public final ConstraintLayout clBkMatchNotice;

  @NonNull
  public final ConstraintLayout clFbMatchNotice;

  @NonNull
  public final ConstraintLayout clNotification;

  /**
   * Not found by id: bind casts the root view itself into this field, so llRoot and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingResult;

  @NonNull
  public final CheckBox switcBkhMatchNotice;

  @NonNull
  public final CheckBox switchAnchorPublish;

  @NonNull
  public final CheckBox switchAnchorStartLiving;

  @NonNull
  public final CheckBox switchFbMatchNotice;

  /**
   * Holds a nested binding, not a View; the children of the included title bar are reached through
   * its fields, and its root is the view found under R.id.topBar.
   */
  @NonNull
  public final BaseTitlebarBinding topBar;

  @NonNull
  public final TextView tvAnchorPublishTip;

  @NonNull
  public final TextView tvAnchorStartLivingTip;

  @NonNull
  public final TextView tvBkMatchNoticeTimeTip;

  @NonNull
  public final TextView tvBkMatchNoticeTip;

  @NonNull
  public final TextView tvFbMatchNoticeTimeTip;

  @NonNull
  public final TextView tvFbMatchNoticeTip;

  @NonNull
  public final TextView tvNotificationTip;

  @NonNull
  public final TextView tvNotificationTipSmall;

  @NonNull
  public final TextView tvSettingResult;

  @NonNull
  public final TextView tvSwitcBkhMatchNoticeCover;

  @NonNull
  public final TextView tvSwitchAnchorPublishCover;

  @NonNull
  public final TextView tvSwitchAnchorStartLivingCover;

  @NonNull
  public final TextView tvSwitchFbMatchNoticeCover;

  /**
   * viewLine0 through viewLine3 are typed as plain View, so bind accepts a view of any class for
   * these ids without a cast failure.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Every argument is positional and many share a type, so the order here must match the call in
   * bind exactly; swapping two TextView arguments would still compile but wire each field to the
   * other's view.
   */
  private ActivityUserSystemPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnchorPublish, @NonNull ConstraintLayout clAnchorStartLiving,
      @NonNull ConstraintLayout clBkMatchNotice, @NonNull ConstraintLayout clFbMatchNotice,
      @NonNull ConstraintLayout clNotification, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llSettingResult,
      @NonNull CheckBox switcBkhMatchNotice, @NonNull CheckBox switchAnchorPublish,
      @NonNull CheckBox switchAnchorStartLiving, @NonNull CheckBox switchFbMatchNotice,
      @NonNull BaseTitlebarBinding topBar, @NonNull TextView tvAnchorPublishTip,
      @NonNull TextView tvAnchorStartLivingTip, @NonNull TextView tvBkMatchNoticeTimeTip,
      @NonNull TextView tvBkMatchNoticeTip, @NonNull TextView tvFbMatchNoticeTimeTip,
      @NonNull TextView tvFbMatchNoticeTip, @NonNull TextView tvNotificationTip,
      @NonNull TextView tvNotificationTipSmall, @NonNull TextView tvSettingResult,
      @NonNull TextView tvSwitcBkhMatchNoticeCover, @NonNull TextView tvSwitchAnchorPublishCover,
      @NonNull TextView tvSwitchAnchorStartLivingCover, @NonNull TextView tvSwitchFbMatchNoticeCover,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clAnchorPublish = clAnchorPublish;
    this.clAnchorStartLiving = clAnchorStartLiving;
    this.clBkMatchNotice = clBkMatchNotice;
    this.clFbMatchNotice = clFbMatchNotice;
    this.clNotification = clNotification;
    this.llRoot = llRoot;
    this.llSetting = llSetting;
    this.llSettingResult = llSettingResult;
    this.switcBkhMatchNotice = switcBkhMatchNotice;
    this.switchAnchorPublish = switchAnchorPublish;
    this.switchAnchorStartLiving = switchAnchorStartLiving;
    this.switchFbMatchNotice = switchFbMatchNotice;
    this.topBar = topBar;
    this.tvAnchorPublishTip = tvAnchorPublishTip;
    this.tvAnchorStartLivingTip = tvAnchorStartLivingTip;
    this.tvBkMatchNoticeTimeTip = tvBkMatchNoticeTimeTip;
    this.tvBkMatchNoticeTip = tvBkMatchNoticeTip;
    this.tvFbMatchNoticeTimeTip = tvFbMatchNoticeTimeTip;
    this.tvFbMatchNoticeTip = tvFbMatchNoticeTip;
    this.tvNotificationTip = tvNotificationTip;
    this.tvNotificationTipSmall = tvNotificationTipSmall;
    this.tvSettingResult = tvSettingResult;
    this.tvSwitcBkhMatchNoticeCover = tvSwitcBkhMatchNoticeCover;
    this.tvSwitchAnchorPublishCover = tvSwitchAnchorPublishCover;
    this.tvSwitchAnchorStartLivingCover = tvSwitchAnchorStartLivingCover;
    this.tvSwitchFbMatchNoticeCover = tvSwitchFbMatchNoticeCover;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, which bind guarantees by casting the
    // root to that type before it constructs the binding.
    return rootView;
  }

  @NonNull
  public static ActivityUserSystemPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout root's own layout_ attributes into
    // layout parameters, so this form suits callers that attach the view themselves, such as an
    // activity passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSystemPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // the parent, which bind needs; the parent, when given, still supplies the layout parameters.
    // Adding the view by hand afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.activity_user_system_push_setting, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, since
    // parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the view may already have been added to the parent
    // above, so the parent keeps it.
    return bind(root);
  }

  /**
   * Expects the root of this layout: rootView must be a LinearLayout and must contain every
   * required id beneath it, or a ClassCastException or NullPointerException is thrown. Views are
   * looked up in field order, and the first absent one decides the reported id.
   */
  @NonNull
  public static ActivityUserSystemPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so control reaches the code after
    // it only through a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.clAnchorPublish;
      // findChildViewById is generic in its result type, so this assignment inserts a cast; a view
      // with this id but another class throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout clAnchorPublish = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorPublish == null) {
        break missingId;
      }

      id = R.id.clAnchorStartLiving;
      ConstraintLayout clAnchorStartLiving = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorStartLiving == null) {
        break missingId;
      }

      id = R.id.clBkMatchNotice;
      ConstraintLayout clBkMatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (clBkMatchNotice == null) {
        break missingId;
      }

      id = R.id.clFbMatchNotice;
      ConstraintLayout clFbMatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (clFbMatchNotice == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      // The root gets no lookup and no null check; a root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llSettingResult;
      LinearLayout llSettingResult = ViewBindings.findChildViewById(rootView, id);
      if (llSettingResult == null) {
        break missingId;
      }

      id = R.id.switcBkhMatchNotice;
      CheckBox switcBkhMatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switcBkhMatchNotice == null) {
        break missingId;
      }

      id = R.id.switchAnchorPublish;
      CheckBox switchAnchorPublish = ViewBindings.findChildViewById(rootView, id);
      if (switchAnchorPublish == null) {
        break missingId;
      }

      id = R.id.switchAnchorStartLiving;
      CheckBox switchAnchorStartLiving = ViewBindings.findChildViewById(rootView, id);
      if (switchAnchorStartLiving == null) {
        break missingId;
      }

      id = R.id.switchFbMatchNotice;
      CheckBox switchFbMatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchFbMatchNotice == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View, so any view class passes the lookup; it is then
      // turned into its own binding, and the constructor receives that binding instead of the
      // view.
      BaseTitlebarBinding binding_topBar = BaseTitlebarBinding.bind(topBar);

      id = R.id.tvAnchorPublishTip;
      TextView tvAnchorPublishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPublishTip == null) {
        break missingId;
      }

      id = R.id.tvAnchorStartLivingTip;
      TextView tvAnchorStartLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorStartLivingTip == null) {
        break missingId;
      }

      id = R.id.tvBkMatchNoticeTimeTip;
      TextView tvBkMatchNoticeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBkMatchNoticeTimeTip == null) {
        break missingId;
      }

      id = R.id.tvBkMatchNoticeTip;
      TextView tvBkMatchNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBkMatchNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvFbMatchNoticeTimeTip;
      TextView tvFbMatchNoticeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFbMatchNoticeTimeTip == null) {
        break missingId;
      }

      id = R.id.tvFbMatchNoticeTip;
      TextView tvFbMatchNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFbMatchNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvNotificationTip;
      TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTip == null) {
        break missingId;
      }

      id = R.id.tvNotificationTipSmall;
      TextView tvNotificationTipSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTipSmall == null) {
        break missingId;
      }

      id = R.id.tvSettingResult;
      TextView tvSettingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingResult == null) {
        break missingId;
      }

      id = R.id.tvSwitcBkhMatchNoticeCover;
      TextView tvSwitcBkhMatchNoticeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcBkhMatchNoticeCover == null) {
        break missingId;
      }

      id = R.id.tvSwitchAnchorPublishCover;
      TextView tvSwitchAnchorPublishCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAnchorPublishCover == null) {
        break missingId;
      }

      id = R.id.tvSwitchAnchorStartLivingCover;
      TextView tvSwitchAnchorStartLivingCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAnchorStartLivingCover == null) {
        break missingId;
      }

      id = R.id.tvSwitchFbMatchNoticeCover;
      TextView tvSwitchFbMatchNoticeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchFbMatchNoticeCover == null) {
        break missingId;
      }

      id = R.id.viewLine0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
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

      // The same root cast as for llRoot, so the two fields point at one object.
      return new ActivityUserSystemPushSettingBinding((LinearLayout) rootView, clAnchorPublish,
          clAnchorStartLiving, clBkMatchNotice, clFbMatchNotice, clNotification, llRoot, llSetting,
          llSettingResult, switcBkhMatchNotice, switchAnchorPublish, switchAnchorStartLiving,
          switchFbMatchNotice, binding_topBar, tvAnchorPublishTip, tvAnchorStartLivingTip,
          tvBkMatchNoticeTimeTip, tvBkMatchNoticeTip, tvFbMatchNoticeTimeTip, tvFbMatchNoticeTip,
          tvNotificationTip, tvNotificationTipSmall, tvSettingResult, tvSwitcBkhMatchNoticeCover,
          tvSwitchAnchorPublishCover, tvSwitchAnchorStartLivingCover, tvSwitchFbMatchNoticeCover,
          viewLine0, viewLine1, viewLine2, viewLine3);
    }
    // Turns the numeric id into its full resource name, package:type/entry; for example, if the
    // viewLine2 lookup returned null, id is R.id.viewLine2 and the message ends with the package
    // followed by ":id/viewLine2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
