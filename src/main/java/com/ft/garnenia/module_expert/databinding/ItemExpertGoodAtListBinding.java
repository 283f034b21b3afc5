/*
 * Holds typed references to the views of the item_expert_good_at_list layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout with either inflate method or pass an already
 * inflated root to bind, and both routes end in bind. bind looks up eighteen child views by id in
 * a fixed order and fails on the first one it cannot find. A built instance exposes only views
 * that were found, so none of its fields is null, and getRoot returns the same root that was
 * passed to bind.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemExpertGoodAtListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup that bind has
   * already null-checked, so callers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clLeagueInfo;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final ShapeLinearLayout llOnSale;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvLeagueHitRate;

  @NonNull
  public final TextView tvLeagueHitRateTip;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeagueRecentRed;

  @NonNull
  public final TextView tvLeagueRecentRedTip;

  @NonNull
  public final TextView tvLeagueRecord;

  @NonNull
  public final TextView tvLeagueRecordTip;

  @NonNull
  public final ShapeTextView tvOnSaleNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which passes in views that were all found and
   * are all non-null.
   */
  private ItemExpertGoodAtListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeagueInfo, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ImageView ivForward,
      @NonNull ImageView ivLeagueLogo, @NonNull ShapeLinearLayout llOnSale,
      @NonNull TextView tvGenerate001, @NonNull TextView tvLeagueHitRate,
      @NonNull TextView tvLeagueHitRateTip, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLeagueRecentRed, @NonNull TextView tvLeagueRecentRedTip,
      @NonNull TextView tvLeagueRecord, @NonNull TextView tvLeagueRecordTip,
      @NonNull ShapeTextView tvOnSaleNum, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clLeagueInfo = clLeagueInfo;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivForward = ivForward;
    this.ivLeagueLogo = ivLeagueLogo;
    this.llOnSale = llOnSale;
    this.tvGenerate001 = tvGenerate001;
    this.tvLeagueHitRate = tvLeagueHitRate;
    this.tvLeagueHitRateTip = tvLeagueHitRateTip;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueRecentRed = tvLeagueRecentRed;
    this.tvLeagueRecentRedTip = tvLeagueRecentRedTip;
    this.tvLeagueRecord = tvLeagueRecord;
    this.tvLeagueRecordTip = tvLeagueRecordTip;
    this.tvOnSaleNum = tvOnSaleNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a parent ViewGroup and is not attached anywhere.
   */
  @NonNull
  public static ItemExpertGoodAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand when attachToParent is
   * true. In that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemExpertGoodAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the flag set to false lets the inflater build layout params from parent
    // while leaving the view detached, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_expert_good_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child below rootView inside the labeled block missingId. A null from
   * any lookup breaks out of the block with id still holding the id that failed.
   */
  @NonNull
  public static ItemExpertGoodAtListBinding bind(@NonNull View rootView) {
    // `id` holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.clLeagueInfo;
      ConstraintLayout clLeagueInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLeagueInfo == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.llOnSale;
      ShapeLinearLayout llOnSale = ViewBindings.findChildViewById(rootView, id);
      if (llOnSale == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvLeagueHitRate;
      TextView tvLeagueHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHitRate == null) {
        break missingId;
      }

      id = R.id.tvLeagueHitRateTip;
      TextView tvLeagueHitRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHitRateTip == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecentRed;
      TextView tvLeagueRecentRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecentRed == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecentRedTip;
      TextView tvLeagueRecentRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecentRedTip == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecord;
      TextView tvLeagueRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecord == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecordTip;
      TextView tvLeagueRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecordTip == null) {
        break missingId;
      }

      id = R.id.tvOnSaleNum;
      ShapeTextView tvOnSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleNum == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ItemExpertGoodAtListBinding((ConstraintLayout) rootView, clLeagueInfo, gl1, gl2,
          gl3, gl4, ivForward, ivLeagueLogo, llOnSale, tvGenerate001, tvLeagueHitRate,
          tvLeagueHitRateTip, tvLeagueName, tvLeagueRecentRed, tvLeagueRecentRedTip, tvLeagueRecord,
          tvLeagueRecordTip, tvOnSaleNum, tvUnit);
    }
    // Example: if clLeagueInfo, gl1 and gl2 are found but gl3 is not, id equals R.id.gl3 here, and
    // the message ends with that id's resource name in the form package:id/gl3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
