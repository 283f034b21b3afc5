/*
 * Binds the push-setting screen's layout to typed fields, so callers reach its views without
 * looking them up by ID. The two inflate methods build the view tree from
 * R.layout.activity_push_setting and pass its root to bind. bind looks up every required child,
 * wraps the included title bar in its own BaseTitlebarBinding, and calls the private constructor
 * only when all lookups succeed. Otherwise it throws, naming the first child it could not find. An
 * instance only holds references; it keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.user.R;
import com.ft.garnenia.module_user.widget.PushSettingBigWidget;
import com.ft.garnenia.module_user.widget.PushSettingSmallWidget;

/**
 * Instances come only from bind, directly or through inflate, so a caller never sees a partly
 * filled binding.
 */
public final class ActivityPushSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which callers use as the content view; bind casts it
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once and is never null, because bind throws before the constructor
   * runs if any lookup fails.
   */
  @NonNull
  public final PushSettingBigWidget bigEpert;

  @NonNull
  public final PushSettingBigWidget bigMatch;

  @NonNull
  public final PushSettingBigWidget bigPushSwitch;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final PushSettingSmallWidget expertPublishScheme;

  @NonNull
  public final PushSettingSmallWidget expertStartLive;

  @NonNull
  public final ImageView ivPushExample;

  @NonNull
  public final LinearLayout llSettingResult;

  @NonNull
  public final PushSettingSmallWidget matchBegin;

  @NonNull
  public final PushSettingSmallWidget matchCornerBall;

  @NonNull
  public final PushSettingSmallWidget matchEnd;

  @NonNull
  public final PushSettingSmallWidget matchRedCard;

  @NonNull
  public final PushSettingSmallWidget matchScore;

  @NonNull
  public final PushSettingSmallWidget matchYellowCard;

  /**
   * Holds a nested binding rather than a View; the title bar's own children are reached through
   * its fields.
   */
  @NonNull
  public final BaseTitlebarBinding topBar;

  @NonNull
  public final TextView tvNotificationTip;

  @NonNull
  public final TextView tvNotificationTipSmall;

  @NonNull
  public final TextView tvSettingResult;

  /**
   * Stores the references as given; all checking of the views happens in bind.
   */
  private ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull PushSettingBigWidget bigEpert, @NonNull PushSettingBigWidget bigMatch,
      @NonNull PushSettingBigWidget bigPushSwitch, @NonNull ConstraintLayout clNotification,
      @NonNull PushSettingSmallWidget expertPublishScheme,
      @NonNull PushSettingSmallWidget expertStartLive, @NonNull ImageView ivPushExample,
      @NonNull LinearLayout llSettingResult, @NonNull PushSettingSmallWidget matchBegin,
      @NonNull PushSettingSmallWidget matchCornerBall, @NonNull PushSettingSmallWidget matchEnd,
      @NonNull PushSettingSmallWidget matchRedCard, @NonNull PushSettingSmallWidget matchScore,
      @NonNull PushSettingSmallWidget matchYellowCard, @NonNull BaseTitlebarBinding topBar,
      @NonNull TextView tvNotificationTip, @NonNull TextView tvNotificationTipSmall,
      @NonNull TextView tvSettingResult) {
    this.rootView = rootView;
    this.bigEpert = bigEpert;
    this.bigMatch = bigMatch;
    this.bigPushSwitch = bigPushSwitch;
    this.clNotification = clNotification;
    this.expertPublishScheme = expertPublishScheme;
    this.expertStartLive = expertStartLive;
    this.ivPushExample = ivPushExample;
    this.llSettingResult = llSettingResult;
    this.matchBegin = matchBegin;
    this.matchCornerBall = matchCornerBall;
    this.matchEnd = matchEnd;
    this.matchRedCard = matchRedCard;
    this.matchScore = matchScore;
    this.matchYellowCard = matchYellowCard;
    this.topBar = topBar;
    this.tvNotificationTip = tvNotificationTip;
    this.tvNotificationTipSmall = tvNotificationTipSmall;
    this.tvSettingResult = tvSettingResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to any
   * view.
   */
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching is left to the next step, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    // When requested, the root is added as the parent's last child, after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of an inflated activity_push_setting layout, because the
   * constructor call casts it to LinearLayout.
   */
  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labeled block replaces one throw per view: any failed lookup leaves the block, and
    // the code after it reports the failure.
    missingId: {
      // Lookups run in a fixed order, and id always holds the ID of the view being looked up, so
      // the first view that is absent is the one reported.
      id = R.id.bigEpert;
      PushSettingBigWidget bigEpert = ViewBindings.findChildViewById(rootView, id);
      if (bigEpert == null) {
        break missingId;
      }

      id = R.id.bigMatch;
      PushSettingBigWidget bigMatch = ViewBindings.findChildViewById(rootView, id);
      if (bigMatch == null) {
        break missingId;
      }

      id = R.id.bigPushSwitch;
      PushSettingBigWidget bigPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bigPushSwitch == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.expertPublishScheme;
      PushSettingSmallWidget expertPublishScheme = ViewBindings.findChildViewById(rootView, id);
      if (expertPublishScheme == null) {
        break missingId;
      }

      id = R.id.expertStartLive;
      PushSettingSmallWidget expertStartLive = ViewBindings.findChildViewById(rootView, id);
      if (expertStartLive == null) {
        break missingId;
      }

      id = R.id.ivPushExample;
      ImageView ivPushExample = ViewBindings.findChildViewById(rootView, id);
      if (ivPushExample == null) {
        break missingId;
      }

      id = R.id.llSettingResult;
      LinearLayout llSettingResult = ViewBindings.findChildViewById(rootView, id);
      if (llSettingResult == null) {
        break missingId;
      }

      id = R.id.matchBegin;
      PushSettingSmallWidget matchBegin = ViewBindings.findChildViewById(rootView, id);
      if (matchBegin == null) {
        break missingId;
      }

      id = R.id.matchCornerBall;
      PushSettingSmallWidget matchCornerBall = ViewBindings.findChildViewById(rootView, id);
      if (matchCornerBall == null) {
        break missingId;
      }

      id = R.id.matchEnd;
      PushSettingSmallWidget matchEnd = ViewBindings.findChildViewById(rootView, id);
      if (matchEnd == null) {
        break missingId;
      }

      id = R.id.matchRedCard;
      PushSettingSmallWidget matchRedCard = ViewBindings.findChildViewById(rootView, id);
      if (matchRedCard == null) {
        break missingId;
      }

      id = R.id.matchScore;
      PushSettingSmallWidget matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.matchYellowCard;
      PushSettingSmallWidget matchYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (matchYellowCard == null) {
        break missingId;
      }

      // The title bar comes from an included layout, so it is fetched as a plain View and then
      // wrapped by BaseTitlebarBinding.bind.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      BaseTitlebarBinding bindingTopBar = BaseTitlebarBinding.bind(topBar);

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

      // This line is reached only when all nineteen lookups returned a view, and it passes them in
      // the order the constructor declares.
      return new ActivityPushSettingBinding((LinearLayout) rootView, bigEpert, bigMatch,
          bigPushSwitch, clNotification, expertPublishScheme, expertStartLive, ivPushExample,
          llSettingResult, matchBegin, matchCornerBall, matchEnd, matchRedCard, matchScore,
          matchYellowCard, bindingTopBar, tvNotificationTip, tvNotificationTipSmall,
          tvSettingResult);
    }
    // id still holds the failed lookup's ID. For example, if matchEnd is absent, the message names
    // R.id.matchEnd's resource entry and no later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
