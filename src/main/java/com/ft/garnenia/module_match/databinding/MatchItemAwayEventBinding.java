/*
 * Wraps one away-team event row, with a ConstraintLayout root and fourteen required child views:
 * image views, texts, two shape layouts and four thin views paired as top and bottom lines.
 * inflate builds the row from its layout and passes it to bind. bind fetches each child by id in
 * field order and throws on the first absent one, naming it. Nothing here sets text, images or
 * visibility; callers fill the views through the public fields after binding.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class MatchItemAwayEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dashView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ShapeLinearLayout llCenter;

  @NonNull
  public final ShapeConstraintLayout llStart;

  @NonNull
  public final TextView tvAssistInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLine2;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View vTopLine2;

  private MatchItemAwayEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dashView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ShapeLinearLayout llCenter, @NonNull ShapeConstraintLayout llStart,
      @NonNull TextView tvAssistInfo, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull View vBottomLine,
      @NonNull View vBottomLine2, @NonNull View vTopLine, @NonNull View vTopLine2) {
    this.rootView = rootView;
    this.dashView = dashView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.llCenter = llCenter;
    this.llStart = llStart;
    this.tvAssistInfo = tvAssistInfo;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vBottomLine = vBottomLine;
    this.vBottomLine2 = vBottomLine2;
    this.vTopLine = vTopLine;
    this.vTopLine2 = vTopLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which is the view a container adds to its
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static MatchItemAwayEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root has no
    // parent and no layout params set by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemAwayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here. When attachToParent is true, addView appends
    // the root at the end of parent's children, and parent must then be non-null.
    View root = inflater.inflate(R.layout.match_item_away_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemAwayEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null and breaks out, id names that very view. With tvName missing, for example, the first
    // five lookups succeed, the break happens at tvName, and tvName2 onward are never searched.
    missingId: {
      id = R.id.dashView;
      ImageView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.llCenter;
      ShapeLinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llStart;
      ShapeConstraintLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvAssistInfo;
      TextView tvAssistInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vBottomLine2;
      View vBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine2 == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.vTopLine2;
      View vTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine2 == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The root is cast to ConstraintLayout
      // here, so a root of another class fails at this cast after every lookup has passed.
      return new MatchItemAwayEventBinding((ConstraintLayout) rootView, dashView, ivIcon, ivIcon2,
          llCenter, llStart, tvAssistInfo, tvName, tvName2, tvScore, tvTime, vBottomLine,
          vBottomLine2, vTopLine, vTopLine2);
    }
    // getResourceName turns the numeric id into a readable name for the message. The error is a
    // plain NullPointerException, so callers handling a failed bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
