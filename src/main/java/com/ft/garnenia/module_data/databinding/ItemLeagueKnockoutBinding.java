/*
 * Holds typed references to the views of the item_league_knockout layout so callers can reach them
 * without repeated id lookups. Instances come only from bind, which the two inflate overloads call
 * after inflating the layout, or which a caller can use on an already inflated root. bind casts
 * the root to ConstraintLayout, looks up twenty-eight child views by id, and throws on the first
 * one it cannot find. The result cannot be changed: every public field is final and set once in
 * the private constructor, and getRoot returns the same view that clItemRoot holds.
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
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ItemLeagueKnockoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final LinearLayout clLeftTeamInfo;

  @NonNull
  public final LinearLayout clRightTeamInfo;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final LinearLayout llLeftTeamInfo;

  /**
   * slTopLeft, slTopRight, slBottomLeft and slBottomRight each pair with a ShapeLinearLayout field
   * of the same name plus Cover, and bind requires all eight views.
   */
  @NonNull
  public final ShapeConstraintLayout slBottomLeft;

  @NonNull
  public final ShapeLinearLayout slBottomLeftCover;

  @NonNull
  public final ShapeConstraintLayout slBottomRight;

  @NonNull
  public final ShapeLinearLayout slBottomRightCover;

  @NonNull
  public final ShapeConstraintLayout slTopLeft;

  @NonNull
  public final ShapeLinearLayout slTopLeftCover;

  @NonNull
  public final ShapeConstraintLayout slTopRight;

  @NonNull
  public final ShapeLinearLayout slTopRightCover;

  @NonNull
  public final TextView tvEndScore;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvOvertimeScore;

  @NonNull
  public final TextView tvPenaltyScore;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvSecondScore;

  /**
   * The nine fields from viewBase to viewTopVertical are typed only as View, so callers get no
   * widget-specific methods on them, yet each one must still exist in the layout or bind throws.
   */
  @NonNull
  public final View viewBase;

  @NonNull
  public final View viewBottomCenter;

  @NonNull
  public final View viewBottomLeftVertical;

  @NonNull
  public final View viewBottomRightVertical;

  @NonNull
  public final View viewBottomVertical;

  @NonNull
  public final View viewTopCenter;

  @NonNull
  public final View viewTopLeftVertical;

  @NonNull
  public final View viewTopRightVertical;

  @NonNull
  public final View viewTopVertical;

  /**
   * Private, so bind is the only way to build an instance; bind passes only views it has already
   * checked for null, and the constructor itself does no checks.
   */
  private ItemLeagueKnockoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemRoot,
      @NonNull LinearLayout clLeftTeamInfo, @NonNull LinearLayout clRightTeamInfo,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull LinearLayout llLeftTeamInfo, @NonNull ShapeConstraintLayout slBottomLeft,
      @NonNull ShapeLinearLayout slBottomLeftCover, @NonNull ShapeConstraintLayout slBottomRight,
      @NonNull ShapeLinearLayout slBottomRightCover, @NonNull ShapeConstraintLayout slTopLeft,
      @NonNull ShapeLinearLayout slTopLeftCover, @NonNull ShapeConstraintLayout slTopRight,
      @NonNull ShapeLinearLayout slTopRightCover, @NonNull TextView tvEndScore,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvOvertimeScore,
      @NonNull TextView tvPenaltyScore, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvSecondScore, @NonNull View viewBase, @NonNull View viewBottomCenter,
      @NonNull View viewBottomLeftVertical, @NonNull View viewBottomRightVertical,
      @NonNull View viewBottomVertical, @NonNull View viewTopCenter,
      @NonNull View viewTopLeftVertical, @NonNull View viewTopRightVertical,
      @NonNull View viewTopVertical) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.clLeftTeamInfo = clLeftTeamInfo;
    this.clRightTeamInfo = clRightTeamInfo;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.llLeftTeamInfo = llLeftTeamInfo;
    this.slBottomLeft = slBottomLeft;
    this.slBottomLeftCover = slBottomLeftCover;
    this.slBottomRight = slBottomRight;
    this.slBottomRightCover = slBottomRightCover;
    this.slTopLeft = slTopLeft;
    this.slTopLeftCover = slTopLeftCover;
    this.slTopRight = slTopRight;
    this.slTopRightCover = slTopRightCover;
    this.tvEndScore = tvEndScore;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvOvertimeScore = tvOvertimeScore;
    this.tvPenaltyScore = tvPenaltyScore;
    this.tvRightTeamName = tvRightTeamName;
    this.tvSecondScore = tvSecondScore;
    this.viewBase = viewBase;
    this.viewBottomCenter = viewBottomCenter;
    this.viewBottomLeftVertical = viewBottomLeftVertical;
    this.viewBottomRightVertical = viewBottomRightVertical;
    this.viewBottomVertical = viewBottomVertical;
    this.viewTopCenter = viewTopCenter;
    this.viewTopLeftVertical = viewTopLeftVertical;
    this.viewTopRightVertical = viewTopRightVertical;
    this.viewTopVertical = viewTopVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueKnockoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueKnockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while the parent still supplies
    // layout params. Attaching is done below instead, so bind always gets the layout's own root
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_league_knockout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueKnockoutBinding bind(@NonNull View rootView) {
    // Together with the labeled block, this lets every failed lookup jump to the single error path
    // at the end, with id still holding the resource id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first of them in this order is reported.
      id = R.id.cl_left_team_info;
      // findChildViewById searches the root's descendants and is generic, so a view found under
      // this id but of another class fails with ClassCastException at this assignment.
      LinearLayout clLeftTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLeftTeamInfo == null) {
        break missingId;
      }

      id = R.id.cl_right_team_info;
      LinearLayout clRightTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRightTeamInfo == null) {
        break missingId;
      }

      id = R.id.iv_left_team_logo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_team_logo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_left_team_info;
      LinearLayout llLeftTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTeamInfo == null) {
        break missingId;
      }

      id = R.id.slBottomLeft;
      ShapeConstraintLayout slBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (slBottomLeft == null) {
        break missingId;
      }

      id = R.id.slBottomLeftCover;
      ShapeLinearLayout slBottomLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (slBottomLeftCover == null) {
        break missingId;
      }

      id = R.id.slBottomRight;
      ShapeConstraintLayout slBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (slBottomRight == null) {
        break missingId;
      }

      id = R.id.slBottomRightCover;
      ShapeLinearLayout slBottomRightCover = ViewBindings.findChildViewById(rootView, id);
      if (slBottomRightCover == null) {
        break missingId;
      }

      id = R.id.slTopLeft;
      ShapeConstraintLayout slTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (slTopLeft == null) {
        break missingId;
      }

      id = R.id.slTopLeftCover;
      ShapeLinearLayout slTopLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (slTopLeftCover == null) {
        break missingId;
      }

      id = R.id.slTopRight;
      ShapeConstraintLayout slTopRight = ViewBindings.findChildViewById(rootView, id);
      if (slTopRight == null) {
        break missingId;
      }

      id = R.id.slTopRightCover;
      ShapeLinearLayout slTopRightCover = ViewBindings.findChildViewById(rootView, id);
      if (slTopRightCover == null) {
        break missingId;
      }

      id = R.id.tvEndScore;
      TextView tvEndScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEndScore == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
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

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvSecondScore;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_bottom_center;
      View viewBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCenter == null) {
        break missingId;
      }

      id = R.id.view_bottom_left_vertical;
      View viewBottomLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftVertical == null) {
        break missingId;
      }

      id = R.id.view_bottom_right_vertical;
      View viewBottomRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRightVertical == null) {
        break missingId;
      }

      id = R.id.view_bottom_vertical;
      View viewBottomVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomVertical == null) {
        break missingId;
      }

      id = R.id.view_top_center;
      View viewTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCenter == null) {
        break missingId;
      }

      id = R.id.view_top_left_vertical;
      View viewTopLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLeftVertical == null) {
        break missingId;
      }

      id = R.id.view_top_right_vertical;
      View viewTopRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewTopRightVertical == null) {
        break missingId;
      }

      id = R.id.view_top_vertical;
      View viewTopVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewTopVertical == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; rootView is cast again and passed
      // alongside clItemRoot, so both fields refer to the same view.
      return new ItemLeagueKnockoutBinding((ConstraintLayout) rootView, clItemRoot, clLeftTeamInfo,
          clRightTeamInfo, ivLeftTeamLogo, ivRightTeamLogo, llLeftTeamInfo, slBottomLeft,
          slBottomLeftCover, slBottomRight, slBottomRightCover, slTopLeft, slTopLeftCover,
          slTopRight, slTopRightCover, tvEndScore, tvLeftTeamName, tvOvertimeScore, tvPenaltyScore,
          tvRightTeamName, tvSecondScore, viewBase, viewBottomCenter, viewBottomLeftVertical,
          viewBottomRightVertical, viewBottomVertical, viewTopCenter, viewTopLeftVertical,
          viewTopRightVertical, viewTopVertical);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvEndScore is reported by the name of R.id.tvEndScore rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller that wants to handle a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
