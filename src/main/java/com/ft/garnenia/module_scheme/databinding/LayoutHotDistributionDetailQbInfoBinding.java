/*
 * Binds R.layout.layout_hot_distribution_detail_qb_info, whose root is a ConstraintLayout, to
 * nineteen typed child fields. inflate builds the tree and passes it to bind, and bind can also
 * wrap a tree that already exists. bind fetches each child by id in field order and uses a
 * labelled block so that the first missing view ends the lookups and produces a
 * NullPointerException carrying that view's resource name. A binding is only constructed once
 * every child has been found, so callers can use any field without null checks.
 */
package com.ft.garnenia.module_scheme.databinding;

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

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutHotDistributionDetailQbInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two containers are plain LinearLayouts, so only standard LinearLayout methods are
   * available on them.
   */
  @NonNull
  public final LinearLayout llQBConcedePoints;

  @NonNull
  public final LinearLayout llQBSizesBalls;

  /**
   * These four fields are ShapeLinearLayout views from the com.hjq.shape library, typed so callers
   * can use that class's members without casting.
   */
  @NonNull
  public final ShapeLinearLayout slConcedePointsFail;

  @NonNull
  public final ShapeLinearLayout slConcedePointsWin;

  @NonNull
  public final ShapeLinearLayout slSizesBallsBig;

  @NonNull
  public final ShapeLinearLayout slSizesBallsSmall;

  /**
   * Plain TextView children; bind fills each one by id, and all of them are set by the time a
   * caller sees the binding.
   */
  @NonNull
  public final TextView tvConcedePointsFailTip;

  @NonNull
  public final TextView tvConcedePointsFailValue;

  /**
   * Typed as ShapeTextView, unlike the neighbouring plain TextViews, so the lookup in bind expects
   * that class for this id.
   */
  @NonNull
  public final ShapeTextView tvConcedePointsTip;

  @NonNull
  public final TextView tvConcedePointsWinTip;

  @NonNull
  public final TextView tvConcedePointsWinValue;

  @NonNull
  public final TextView tvQBTitle;

  @NonNull
  public final TextView tvSizesBallsBigTip;

  @NonNull
  public final TextView tvSizesBallsBigValue;

  @NonNull
  public final TextView tvSizesBallsSmallTip;

  @NonNull
  public final TextView tvSizesBallsSmallValue;

  @NonNull
  public final ShapeTextView tvSizesBallsTip;

  /**
   * The two fields below are typed only as View, so just View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View viewLineQBLeft;

  @NonNull
  public final View viewLineQBRight;

  /**
   * Private; the only caller is bind, which passes nineteen views in the same order as the
   * parameters here.
   */
  private LayoutHotDistributionDetailQbInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQBConcedePoints, @NonNull LinearLayout llQBSizesBalls,
      @NonNull ShapeLinearLayout slConcedePointsFail, @NonNull ShapeLinearLayout slConcedePointsWin,
      @NonNull ShapeLinearLayout slSizesBallsBig, @NonNull ShapeLinearLayout slSizesBallsSmall,
      @NonNull TextView tvConcedePointsFailTip, @NonNull TextView tvConcedePointsFailValue,
      @NonNull ShapeTextView tvConcedePointsTip, @NonNull TextView tvConcedePointsWinTip,
      @NonNull TextView tvConcedePointsWinValue, @NonNull TextView tvQBTitle,
      @NonNull TextView tvSizesBallsBigTip, @NonNull TextView tvSizesBallsBigValue,
      @NonNull TextView tvSizesBallsSmallTip, @NonNull TextView tvSizesBallsSmallValue,
      @NonNull ShapeTextView tvSizesBallsTip, @NonNull View viewLineQBLeft,
      @NonNull View viewLineQBRight) {
    this.rootView = rootView;
    this.llQBConcedePoints = llQBConcedePoints;
    this.llQBSizesBalls = llQBSizesBalls;
    this.slConcedePointsFail = slConcedePointsFail;
    this.slConcedePointsWin = slConcedePointsWin;
    this.slSizesBallsBig = slSizesBallsBig;
    this.slSizesBallsSmall = slSizesBallsSmall;
    this.tvConcedePointsFailTip = tvConcedePointsFailTip;
    this.tvConcedePointsFailValue = tvConcedePointsFailValue;
    this.tvConcedePointsTip = tvConcedePointsTip;
    this.tvConcedePointsWinTip = tvConcedePointsWinTip;
    this.tvConcedePointsWinValue = tvConcedePointsWinValue;
    this.tvQBTitle = tvQBTitle;
    this.tvSizesBallsBigTip = tvSizesBallsBigTip;
    this.tvSizesBallsBigValue = tvSizesBallsBigValue;
    this.tvSizesBallsSmallTip = tvSizesBallsSmallTip;
    this.tvSizesBallsSmallValue = tvSizesBallsSmallValue;
    this.tvSizesBallsTip = tvSizesBallsTip;
    this.viewLineQBLeft = viewLineQBLeft;
    this.viewLineQBRight = viewLineQBRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotDistributionDetailQbInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotDistributionDetailQbInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns this layout's root while letting parent
    // supply its layout params; attaching happens below only if asked.
    View root = inflater.inflate(R.layout.layout_hot_distribution_detail_qb_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotDistributionDetailQbInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break, the error message can name exactly that
    // view.
    int id;
    // Every null lookup breaks out of this block to the throw after it; the order of lookups
    // decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.llQBConcedePoints;
      // The result type is inferred from the variable, so a view with this id but of another class
      // would throw ClassCastException here rather than return null.
      LinearLayout llQBConcedePoints = ViewBindings.findChildViewById(rootView, id);
      if (llQBConcedePoints == null) {
        break missingId;
      }

      id = R.id.llQBSizesBalls;
      LinearLayout llQBSizesBalls = ViewBindings.findChildViewById(rootView, id);
      if (llQBSizesBalls == null) {
        break missingId;
      }

      id = R.id.slConcedePointsFail;
      ShapeLinearLayout slConcedePointsFail = ViewBindings.findChildViewById(rootView, id);
      if (slConcedePointsFail == null) {
        break missingId;
      }

      id = R.id.slConcedePointsWin;
      ShapeLinearLayout slConcedePointsWin = ViewBindings.findChildViewById(rootView, id);
      if (slConcedePointsWin == null) {
        break missingId;
      }

      id = R.id.slSizesBallsBig;
      ShapeLinearLayout slSizesBallsBig = ViewBindings.findChildViewById(rootView, id);
      if (slSizesBallsBig == null) {
        break missingId;
      }

      id = R.id.slSizesBallsSmall;
      ShapeLinearLayout slSizesBallsSmall = ViewBindings.findChildViewById(rootView, id);
      if (slSizesBallsSmall == null) {
        break missingId;
      }

      id = R.id.tvConcedePointsFailTip;
      TextView tvConcedePointsFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedePointsFailTip == null) {
        break missingId;
      }

      id = R.id.tvConcedePointsFailValue;
      TextView tvConcedePointsFailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedePointsFailValue == null) {
        break missingId;
      }

      // This id must resolve to a ShapeTextView; a plain TextView with the same id would fail the
      // assignment.
      id = R.id.tvConcedePointsTip;
      ShapeTextView tvConcedePointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedePointsTip == null) {
        break missingId;
      }

      id = R.id.tvConcedePointsWinTip;
      TextView tvConcedePointsWinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedePointsWinTip == null) {
        break missingId;
      }

      id = R.id.tvConcedePointsWinValue;
      TextView tvConcedePointsWinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedePointsWinValue == null) {
        break missingId;
      }

      id = R.id.tvQBTitle;
      TextView tvQBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQBTitle == null) {
        break missingId;
      }

      id = R.id.tvSizesBallsBigTip;
      TextView tvSizesBallsBigTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizesBallsBigTip == null) {
        break missingId;
      }

      id = R.id.tvSizesBallsBigValue;
      TextView tvSizesBallsBigValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizesBallsBigValue == null) {
        break missingId;
      }

      id = R.id.tvSizesBallsSmallTip;
      TextView tvSizesBallsSmallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizesBallsSmallTip == null) {
        break missingId;
      }

      id = R.id.tvSizesBallsSmallValue;
      TextView tvSizesBallsSmallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizesBallsSmallValue == null) {
        break missingId;
      }

      id = R.id.tvSizesBallsTip;
      ShapeTextView tvSizesBallsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizesBallsTip == null) {
        break missingId;
      }

      // The two line views are fetched last, so they are reported only when every earlier view was
      // found.
      id = R.id.viewLineQBLeft;
      View viewLineQBLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQBLeft == null) {
        break missingId;
      }

      id = R.id.viewLineQBRight;
      View viewLineQBRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQBRight == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutHotDistributionDetailQbInfoBinding((ConstraintLayout) rootView,
          llQBConcedePoints, llQBSizesBalls, slConcedePointsFail, slConcedePointsWin,
          slSizesBallsBig, slSizesBallsSmall, tvConcedePointsFailTip, tvConcedePointsFailValue,
          tvConcedePointsTip, tvConcedePointsWinTip, tvConcedePointsWinValue, tvQBTitle,
          tvSizesBallsBigTip, tvSizesBallsBigValue, tvSizesBallsSmallTip, tvSizesBallsSmallValue,
          tvSizesBallsTip, viewLineQBLeft, viewLineQBRight);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
