/*
 * Binds the expert-record section layout: a LinearLayout root holding 26 required children. They
 * include a LineChart from the MPAndroidChart library, shape layouts from the com.hjq.shape
 * package, text views, image views and two plain views. Either inflate overload builds the layout
 * and passes the root to bind. bind looks up the children one by one in a fixed order, leaves the
 * labelled block at the first one missing, and otherwise hands all of them to the private
 * constructor. The constructor only stores references and every field is final, so a binding is
 * fixed to the single view tree it was made from and holds no other state.
 */
package com.ft.garnenia.module_expert.databinding;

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

import com.ft.garnenia.module_expert.R;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutExpertRecordBinding implements ViewBinding {
  /**
   * The root has no public field of its own; callers reach it only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExpertRecordData;

  /**
   * This field is typed ShapeLinearLayout, so bind needs that class under R.id.clRanking. Any
   * other view class there throws ClassCastException at the assignment, not the missing-view
   * exception.
   */
  @NonNull
  public final ShapeLinearLayout clRanking;

  /**
   * The chart is bound like any other view. bind does not configure it, so data, axes and styling
   * are left to whoever holds the binding.
   */
  @NonNull
  public final LineChart hitChart;

  @NonNull
  public final ImageView ivExpertToutGetCoupons;

  @NonNull
  public final ImageView ivRecordSwitch;

  @NonNull
  public final LinearLayout llExpertRecordData;

  @NonNull
  public final LinearLayout llLongestHit;

  @NonNull
  public final LinearLayout llRecent15Hit;

  @NonNull
  public final LinearLayout llRecentHit;

  @NonNull
  public final ShapeConstraintLayout sclExpertTout;

  @NonNull
  public final TextView tvExpertRankingContent;

  @NonNull
  public final TextView tvExpertRankingTip;

  @NonNull
  public final TextView tvExpertToutEndTime;

  @NonNull
  public final TextView tvExpertToutTitle;

  @NonNull
  public final TextView tvHistoryTip;

  @NonNull
  public final TextView tvLongestHitNum;

  @NonNull
  public final TextView tvLongestHitTip;

  @NonNull
  public final TextView tvRecent15HitNum;

  @NonNull
  public final TextView tvRecent15HitTip;

  @NonNull
  public final TextView tvRecentHitNum;

  @NonNull
  public final TextView tvRecentHitTip;

  @NonNull
  public final TextView tvRecentTip;

  @NonNull
  public final TextView tvRecordDataEmpty;

  @NonNull
  public final TextView tvUnit;

  /**
   * These two fields are typed as plain View, so any view class under their ids satisfies bind;
   * only the view's presence is checked.
   */
  @NonNull
  public final View viewTempAll;

  @NonNull
  public final View viewTempStar;

  /**
   * All 27 parameters are positional and many share the TextView type. Their order must match the
   * call in bind exactly, because a swap still compiles but stores the wrong view in a field.
   */
  private LayoutExpertRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExpertRecordData, @NonNull ShapeLinearLayout clRanking,
      @NonNull LineChart hitChart, @NonNull ImageView ivExpertToutGetCoupons,
      @NonNull ImageView ivRecordSwitch, @NonNull LinearLayout llExpertRecordData,
      @NonNull LinearLayout llLongestHit, @NonNull LinearLayout llRecent15Hit,
      @NonNull LinearLayout llRecentHit, @NonNull ShapeConstraintLayout sclExpertTout,
      @NonNull TextView tvExpertRankingContent, @NonNull TextView tvExpertRankingTip,
      @NonNull TextView tvExpertToutEndTime, @NonNull TextView tvExpertToutTitle,
      @NonNull TextView tvHistoryTip, @NonNull TextView tvLongestHitNum,
      @NonNull TextView tvLongestHitTip, @NonNull TextView tvRecent15HitNum,
      @NonNull TextView tvRecent15HitTip, @NonNull TextView tvRecentHitNum,
      @NonNull TextView tvRecentHitTip, @NonNull TextView tvRecentTip,
      @NonNull TextView tvRecordDataEmpty, @NonNull TextView tvUnit, @NonNull View viewTempAll,
      @NonNull View viewTempStar) {
    this.rootView = rootView;
    this.clExpertRecordData = clExpertRecordData;
    this.clRanking = clRanking;
    this.hitChart = hitChart;
    this.ivExpertToutGetCoupons = ivExpertToutGetCoupons;
    this.ivRecordSwitch = ivRecordSwitch;
    this.llExpertRecordData = llExpertRecordData;
    this.llLongestHit = llLongestHit;
    this.llRecent15Hit = llRecent15Hit;
    this.llRecentHit = llRecentHit;
    this.sclExpertTout = sclExpertTout;
    this.tvExpertRankingContent = tvExpertRankingContent;
    this.tvExpertRankingTip = tvExpertRankingTip;
    this.tvExpertToutEndTime = tvExpertToutEndTime;
    this.tvExpertToutTitle = tvExpertToutTitle;
    this.tvHistoryTip = tvHistoryTip;
    this.tvLongestHitNum = tvLongestHitNum;
    this.tvLongestHitTip = tvLongestHitTip;
    this.tvRecent15HitNum = tvRecent15HitNum;
    this.tvRecent15HitTip = tvRecent15HitTip;
    this.tvRecentHitNum = tvRecentHitNum;
    this.tvRecentHitTip = tvRecentHitTip;
    this.tvRecentTip = tvRecentTip;
    this.tvRecordDataEmpty = tvRecordDataEmpty;
    this.tvUnit = tvUnit;
    this.viewTempAll = viewTempAll;
    this.viewTempStar = viewTempStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's layout_ attributes then get no
    // parent to form layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its layout_ attributes.
    // Attachment stays false here so the branch below adds the view only once.
    View root = inflater.inflate(R.layout.layout_expert_record, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clExpertRecordData;
      // Each lookup searches the root's descendants and yields null when nothing matches. The
      // result is checked at runtime against the declared type, so the view under the id must also
      // be of that class.
      ConstraintLayout clExpertRecordData = ViewBindings.findChildViewById(rootView, id);
      if (clExpertRecordData == null) {
        break missingId;
      }

      id = R.id.clRanking;
      ShapeLinearLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking == null) {
        break missingId;
      }

      id = R.id.hitChart;
      LineChart hitChart = ViewBindings.findChildViewById(rootView, id);
      if (hitChart == null) {
        break missingId;
      }

      id = R.id.ivExpertToutGetCoupons;
      ImageView ivExpertToutGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertToutGetCoupons == null) {
        break missingId;
      }

      id = R.id.ivRecordSwitch;
      ImageView ivRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordSwitch == null) {
        break missingId;
      }

      id = R.id.llExpertRecordData;
      LinearLayout llExpertRecordData = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRecordData == null) {
        break missingId;
      }

      id = R.id.llLongestHit;
      LinearLayout llLongestHit = ViewBindings.findChildViewById(rootView, id);
      if (llLongestHit == null) {
        break missingId;
      }

      id = R.id.llRecent15Hit;
      LinearLayout llRecent15Hit = ViewBindings.findChildViewById(rootView, id);
      if (llRecent15Hit == null) {
        break missingId;
      }

      id = R.id.llRecentHit;
      LinearLayout llRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (llRecentHit == null) {
        break missingId;
      }

      id = R.id.sclExpertTout;
      ShapeConstraintLayout sclExpertTout = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertTout == null) {
        break missingId;
      }

      id = R.id.tvExpertRankingContent;
      TextView tvExpertRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRankingContent == null) {
        break missingId;
      }

      id = R.id.tvExpertRankingTip;
      TextView tvExpertRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRankingTip == null) {
        break missingId;
      }

      id = R.id.tvExpertToutEndTime;
      TextView tvExpertToutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertToutEndTime == null) {
        break missingId;
      }

      id = R.id.tvExpertToutTitle;
      TextView tvExpertToutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertToutTitle == null) {
        break missingId;
      }

      id = R.id.tvHistoryTip;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      id = R.id.tvLongestHitNum;
      TextView tvLongestHitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestHitNum == null) {
        break missingId;
      }

      id = R.id.tvLongestHitTip;
      TextView tvLongestHitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestHitTip == null) {
        break missingId;
      }

      id = R.id.tvRecent15HitNum;
      TextView tvRecent15HitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent15HitNum == null) {
        break missingId;
      }

      id = R.id.tvRecent15HitTip;
      TextView tvRecent15HitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent15HitTip == null) {
        break missingId;
      }

      id = R.id.tvRecentHitNum;
      TextView tvRecentHitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHitNum == null) {
        break missingId;
      }

      id = R.id.tvRecentHitTip;
      TextView tvRecentHitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHitTip == null) {
        break missingId;
      }

      id = R.id.tvRecentTip;
      TextView tvRecentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTip == null) {
        break missingId;
      }

      // If this view and viewTempStar are both absent, the break at this check leaves id as
      // R.id.tvRecordDataEmpty. The message names it and not the later viewTempStar.
      id = R.id.tvRecordDataEmpty;
      TextView tvRecordDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDataEmpty == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewTempAll;
      View viewTempAll = ViewBindings.findChildViewById(rootView, id);
      if (viewTempAll == null) {
        break missingId;
      }

      id = R.id.viewTempStar;
      View viewTempStar = ViewBindings.findChildViewById(rootView, id);
      if (viewTempStar == null) {
        break missingId;
      }

      // This line is reached only after all 26 lookups succeed. The cast still fails with
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new LayoutExpertRecordBinding((LinearLayout) rootView, clExpertRecordData, clRanking,
          hitChart, ivExpertToutGetCoupons, ivRecordSwitch, llExpertRecordData, llLongestHit,
          llRecent15Hit, llRecentHit, sclExpertTout, tvExpertRankingContent, tvExpertRankingTip,
          tvExpertToutEndTime, tvExpertToutTitle, tvHistoryTip, tvLongestHitNum, tvLongestHitTip,
          tvRecent15HitNum, tvRecent15HitTip, tvRecentHitNum, tvRecentHitTip, tvRecentTip,
          tvRecordDataEmpty, tvUnit, viewTempAll, viewTempStar);
    }
    // This line sits outside the labelled block, so only a break gets here. id holds the last
    // value assigned, which is the failed lookup, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
