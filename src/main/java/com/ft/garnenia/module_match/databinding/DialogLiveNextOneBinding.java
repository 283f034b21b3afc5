/*
 * Binds the dialog_live_next_one layout, whose root is a ConstraintLayout, to thirteen public view
 * fields. Twelve of them are found by id under the root. clDialogLayout is not looked up: it is
 * the root view itself. inflate creates the tree and passes its root to bind. bind walks the ids
 * in a fixed order, leaves the labelled block at the first absent one, and otherwise passes all
 * views to the private constructor. Callers reach the outer view through getRoot or
 * clDialogLayout, which hold the same object, and the inner ones through the remaining fields.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogLiveNextOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogLayout;

  @NonNull
  public final ShapeConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeTextView tvDialogBg;

  @NonNull
  public final ShapeTextView tvGoToNext;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLiveExpert;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvRightTeamName;

  private DialogLiveNextOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogLayout, @NonNull ShapeConstraintLayout clMatchInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeftTeamLogo,
      @NonNull ImageView ivRightTeamLogo, @NonNull Space space, @NonNull ShapeTextView tvDialogBg,
      @NonNull ShapeTextView tvGoToNext, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvLiveExpert, @NonNull TextView tvMatchScore, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvRightTeamName) {
    this.rootView = rootView;
    this.clDialogLayout = clDialogLayout;
    this.clMatchInfo = clMatchInfo;
    this.ivClose = ivClose;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.space = space;
    this.tvDialogBg = tvDialogBg;
    this.tvGoToNext = tvGoToNext;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLiveExpert = tvLiveExpert;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTitle = tvMatchTitle;
    this.tvRightTeamName = tvRightTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveNextOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveNextOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_next_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveNextOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as clDialogLayout by a cast with no lookup, so this step can never break
      // out. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout clDialogLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so on a null result the break leaves id naming that view;
      // for example, if ivClose is absent, the error names R.id.ivClose, and later ids are never
      // checked.
      id = R.id.clMatchInfo;
      ShapeConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.space;
      // Each result is cast to the variable's declared type, so a view with this id of a different
      // class throws ClassCastException rather than being reported as missing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDialogBg;
      ShapeTextView tvDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBg == null) {
        break missingId;
      }

      id = R.id.tvGoToNext;
      ShapeTextView tvGoToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNext == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvLiveExpert;
      TextView tvLiveExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveExpert == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, so the binding stores the same
      // ConstraintLayout in both rootView and clDialogLayout.
      return new DialogLiveNextOneBinding((ConstraintLayout) rootView, clDialogLayout, clMatchInfo,
          ivClose, ivLeftTeamLogo, ivRightTeamLogo, space, tvDialogBg, tvGoToNext, tvLeftTeamName,
          tvLiveExpert, tvMatchScore, tvMatchTitle, tvRightTeamName);
    }
    // This is reached only through break. getResourceName converts the id of the first absent view
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
