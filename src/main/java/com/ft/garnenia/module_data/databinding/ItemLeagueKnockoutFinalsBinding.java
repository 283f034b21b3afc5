/*
 * Holds typed references to the seventeen child views of the item_league_knockout_finals layout
 * plus its ConstraintLayout root. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each child by id in a fixed order and throws on the first one missing. The
 * private constructor stores the views it found in final fields, and getRoot returns the root.
 */
package com.ft.garnenia.module_data.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_data.R;

public final class ItemLeagueKnockoutFinalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChampionLeft;

  @NonNull
  public final ImageView ivChampionRight;

  @NonNull
  public final ImageView ivLeftLogo;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ShapeConstraintLayout slContent;

  @NonNull
  public final TextView tvLeftName;

  /**
   * tvOvertimeScore and tvPenaltyScore use the same id names as the knockout item layout, but each
   * binding searches only its own inflated tree, so the two bindings hold separate views.
   */
  @NonNull
  public final TextView tvOvertimeScore;

  @NonNull
  public final TextView tvPenaltyScore;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondScore;

  @NonNull
  public final TextView tvThirdTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been checked
   * for null.
   */
  private ItemLeagueKnockoutFinalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChampionLeft, @NonNull ImageView ivChampionRight,
      @NonNull ImageView ivLeftLogo, @NonNull ImageView ivRightLogo, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llScore,
      @NonNull ShapeConstraintLayout slContent, @NonNull TextView tvLeftName,
      @NonNull TextView tvOvertimeScore, @NonNull TextView tvPenaltyScore,
      @NonNull TextView tvRightName, @NonNull TextView tvScore, @NonNull TextView tvSecondScore,
      @NonNull TextView tvThirdTip, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivChampionLeft = ivChampionLeft;
    this.ivChampionRight = ivChampionRight;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightLogo = ivRightLogo;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llScore = llScore;
    this.slContent = slContent;
    this.tvLeftName = tvLeftName;
    this.tvOvertimeScore = tvOvertimeScore;
    this.tvPenaltyScore = tvPenaltyScore;
    this.tvRightName = tvRightName;
    this.tvScore = tvScore;
    this.tvSecondScore = tvSecondScore;
    this.tvThirdTip = tvThirdTip;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueKnockoutFinalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueKnockoutFinalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes bind receive this layout's root; if the
    // inflater attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_league_knockout_finals, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueKnockoutFinalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set again before each lookup so the error path below can name whichever view was
      // missing first.
      id = R.id.iv_champion_left;
      ImageView ivChampionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionLeft == null) {
        break missingId;
      }

      id = R.id.iv_champion_right;
      ImageView ivChampionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionRight == null) {
        break missingId;
      }

      id = R.id.iv_left_logo;
      ImageView ivLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_logo;
      ImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.slContent;
      ShapeConstraintLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvOvertimeScore;
      TextView tvOvertimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeScore == null) {
        break missingId;
      }

      id = R.id.tvPenaltyScore;
      TextView tvPenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyScore == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_second_score;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tv_third_tip;
      TextView tvThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTip == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return a view.
      return new ItemLeagueKnockoutFinalsBinding((ConstraintLayout) rootView, ivChampionLeft,
          ivChampionRight, ivLeftLogo, ivRightLogo, llLeft, llRight, llScore, slContent, tvLeftName,
          tvOvertimeScore, tvPenaltyScore, tvRightName, tvScore, tvSecondScore, tvThirdTip,
          viewBottom, viewTop);
    }
    // Builds the message from the resource name of the first missing id, not from its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
