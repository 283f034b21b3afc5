/*
 * Binds the views of R.layout.layout_hot_distribution_detail_match_info to typed final fields, so
 * callers reach each child without calling findViewById themselves. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or from bind directly when the tree
 * already exists. bind looks up thirteen child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set, and its root, returned by getRoot, is a ShapeConstraintLayout.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutHotDistributionDetailMatchInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ShapeConstraintLayout and stores
   * it here, separate from the child fields below.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Each public field below is filled by bind from the child with the matching R.id, and none is
   * null on a constructed binding because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ShapeLinearLayout sllLeftLogoBg;

  @NonNull
  public final ShapeLinearLayout sllRightLogoBg;

  @NonNull
  public final ImageView tvLeagueLogo;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final ShapeTextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final ShapeTextView tvRecommendNum;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself just stores the references.
   */
  private LayoutHotDistributionDetailMatchInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull ShapeLinearLayout sllLeftLogoBg, @NonNull ShapeLinearLayout sllRightLogoBg,
      @NonNull ImageView tvLeagueLogo, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvMatchScore,
      @NonNull ShapeTextView tvMatchStatus, @NonNull TextView tvMatchTime,
      @NonNull ShapeTextView tvRecommendNum, @NonNull TextView tvRightTeamName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.sllLeftLogoBg = sllLeftLogoBg;
    this.sllRightLogoBg = sllRightLogoBg;
    this.tvLeagueLogo = tvLeagueLogo;
    this.tvLeagueName = tvLeagueName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchTime = tvMatchTime;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRightTeamName = tvRightTeamName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotDistributionDetailMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotDistributionDetailMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent, while parent still supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_hot_distribution_detail_match_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotDistributionDetailMatchInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw; lookups run in field order, so if both ivLeftTeamLogo and viewLine are missing only
    // ivLeftTeamLogo is reported.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      // findChildViewById searches beneath rootView for the id and yields null when no such view
      // exists.
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.sllLeftLogoBg;
      ShapeLinearLayout sllLeftLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (sllLeftLogoBg == null) {
        break missingId;
      }

      id = R.id.sllRightLogoBg;
      ShapeLinearLayout sllRightLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (sllRightLogoBg == null) {
        break missingId;
      }

      id = R.id.tvLeagueLogo;
      ImageView tvLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      ShapeTextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendNum;
      ShapeTextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ShapeConstraintLayout.
      return new LayoutHotDistributionDetailMatchInfoBinding((ShapeConstraintLayout) rootView,
          ivLeftTeamLogo, ivRightTeamLogo, sllLeftLogoBg, sllRightLogoBg, tvLeagueLogo,
          tvLeagueName, tvLeftTeamName, tvMatchScore, tvMatchStatus, tvMatchTime, tvRecommendNum,
          tvRightTeamName, viewLine);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
