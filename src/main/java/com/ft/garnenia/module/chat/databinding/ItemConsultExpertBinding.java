/*
 * Binds a list-item layout whose root is the lib_base ShapeConstraintLayout, resolving twenty-one
 * descendants and exposing them, plus the root under a second name, as twenty-two final typed
 * fields. Instances come from bind, either directly or through the inflate overloads, which
 * inflate the layout detached and optionally add it to a parent. Bind checks each id in a fixed
 * order and throws naming the first view it cannot find, so a partially built binding is never
 * returned. Two unrelated classes share the simple name ShapeConstraintLayout here; the imported
 * one types the root, the other is spelled out in full.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConsultExpertBinding implements ViewBinding {
  /**
   * Typed with the imported lib_base class, so the layout's root must be that class or a subclass,
   * or bind's cast throws.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Written with its full package because the simple name ShapeConstraintLayout already refers to
   * the imported lib_base class; this field and the next use the other library's class.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clContinuousRed;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clContinuousRedForeign;

  @NonNull
  public final ShapeLinearLayout clRecentWinRate;

  /**
   * Holds the same object as rootView, because the layout root carries this id; it is a public
   * alias for the root.
   */
  @NonNull
  public final ShapeConstraintLayout clSchemeItemRoot;

  @NonNull
  public final ConstraintLayout clSchemeTop;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final LinearLayout llConsultInfo;

  @NonNull
  public final LinearLayout llContinuousRed;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final TextView stContinuousRedTip;

  @NonNull
  public final TextView stContinuousRedTipForeign;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvOnLineTime;

  @NonNull
  public final TextView tvOnLineTimeTip;

  @NonNull
  public final ShapeTextView tvRecentHit;

  @NonNull
  public final ShapeTextView tvRecentWinRate;

  @NonNull
  public final TextView tvRecentWinRateTip;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after checking every lookup, can construct an instance.
   */
  private ItemConsultExpertBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clContinuousRed,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clContinuousRedForeign,
      @NonNull ShapeLinearLayout clRecentWinRate,
      @NonNull ShapeConstraintLayout clSchemeItemRoot, @NonNull ConstraintLayout clSchemeTop,
      @NonNull RoundedImageView ivExpertAvator, @NonNull LinearLayout llConsultInfo,
      @NonNull LinearLayout llContinuousRed, @NonNull LottieAnimationView sclExpertLivingAnim,
      @NonNull TextView stContinuousRedTip, @NonNull TextView stContinuousRedTipForeign,
      @NonNull TextView tvConsultNum, @NonNull TextView tvExpertName, @NonNull TextView tvOnLineTime,
      @NonNull TextView tvOnLineTimeTip, @NonNull ShapeTextView tvRecentHit,
      @NonNull ShapeTextView tvRecentWinRate, @NonNull TextView tvRecentWinRateTip,
      @NonNull TextView tvRedNum, @NonNull TextView tvRedNumForeign, @NonNull TextView tvReplyTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clRecentWinRate = clRecentWinRate;
    this.clSchemeItemRoot = clSchemeItemRoot;
    this.clSchemeTop = clSchemeTop;
    this.ivExpertAvator = ivExpertAvator;
    this.llConsultInfo = llConsultInfo;
    this.llContinuousRed = llContinuousRed;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.tvConsultNum = tvConsultNum;
    this.tvExpertName = tvExpertName;
    this.tvOnLineTime = tvOnLineTime;
    this.tvOnLineTimeTip = tvOnLineTimeTip;
    this.tvRecentHit = tvRecentHit;
    this.tvRecentWinRate = tvRecentWinRate;
    this.tvRecentWinRateTip = tvRecentWinRateTip;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
    this.tvReplyTime = tvReplyTime;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to the lib_base ShapeConstraintLayout, the same object as
   * clSchemeItemRoot.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultExpertBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so that after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.clContinuousRed;
      // The declared type picks the other library's ShapeConstraintLayout; a view with this id of
      // any other class triggers a ClassCastException here.
      com.hjq.shape.layout.ShapeConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRed == null) {
        break missingId;
      }

      id = R.id.clContinuousRedForeign;
      com.hjq.shape.layout.ShapeConstraintLayout clContinuousRedForeign = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRedForeign == null) {
        break missingId;
      }

      id = R.id.clRecentWinRate;
      ShapeLinearLayout clRecentWinRate = ViewBindings.findChildViewById(rootView, id);
      if (clRecentWinRate == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so a view whose id belongs to the root
      // would never be found; the root is cast directly instead. This lookup changes no id and has
      // no null check, since rootView is the view itself.
      ShapeConstraintLayout clSchemeItemRoot = (ShapeConstraintLayout) rootView;

      id = R.id.clSchemeTop;
      ConstraintLayout clSchemeTop = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeTop == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.llConsultInfo;
      LinearLayout llConsultInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConsultInfo == null) {
        break missingId;
      }

      id = R.id.llContinuousRed;
      LinearLayout llContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (llContinuousRed == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      // Typed as LottieAnimationView, so the layout must use that class for this id.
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

      id = R.id.tvConsultNum;
      TextView tvConsultNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvOnLineTime;
      TextView tvOnLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineTime == null) {
        break missingId;
      }

      id = R.id.tvOnLineTimeTip;
      TextView tvOnLineTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineTimeTip == null) {
        break missingId;
      }

      id = R.id.tvRecentHit;
      ShapeTextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHit == null) {
        break missingId;
      }

      id = R.id.tvRecentWinRate;
      ShapeTextView tvRecentWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentWinRate == null) {
        break missingId;
      }

      id = R.id.tvRecentWinRateTip;
      TextView tvRecentWinRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentWinRateTip == null) {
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

      id = R.id.tvReplyTime;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; clSchemeItemRoot and the cast rootView
      // passed first are the same object.
      return new ItemConsultExpertBinding((ShapeConstraintLayout) rootView, clContinuousRed,
          clContinuousRedForeign, clRecentWinRate, clSchemeItemRoot, clSchemeTop, ivExpertAvator,
          llConsultInfo, llContinuousRed, sclExpertLivingAnim, stContinuousRedTip,
          stContinuousRedTipForeign, tvConsultNum, tvExpertName, tvOnLineTime, tvOnLineTimeTip,
          tvRecentHit, tvRecentWinRate, tvRecentWinRateTip, tvRedNum, tvRedNumForeign, tvReplyTime,
          viewLine);
    }
    // The name comes from the id held at the break; for example, a missing tvReplyTime reports
    // R.id.tvReplyTime's full resource name, and lookups after it, such as viewLine, are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
