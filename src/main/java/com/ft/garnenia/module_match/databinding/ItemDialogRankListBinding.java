/*
 * Gives typed access to the item_dialog_rank_list layout: an avatar ImageView, the
 * ShapeConstraintLayout ivAvatarBg and three TextViews under a LinearLayout root. bind finds the
 * five children by ID in order, casts the root only after all of them are found, and builds the
 * binding. The first absent child raises a NullPointerException that names its ID. The inflate
 * overloads only create the tree and send it through bind.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class ItemDialogRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held as a ShapeConstraintLayout. If the view at this ID is of another type, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout ivAvatarBg;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankScore;

  /**
   * Private, so instances come only from bind, with all five children present.
   */
  private ItemDialogRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ShapeConstraintLayout ivAvatarBg, @NonNull TextView tvRank,
      @NonNull TextView tvRankName, @NonNull TextView tvRankScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankScore = tvRankScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_dialog_rank_list, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      // The search is by ID only, so the view found must really be a ShapeConstraintLayout for the
      // assignment to succeed.
      ShapeConstraintLayout ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankScore;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is always reported before a wrong root type
      // would be.
      return new ItemDialogRankListBinding((LinearLayout) rootView, ivAvatar, ivAvatarBg, tvRank,
          tvRankName, tvRankScore);
    }
    // For example, if ivAvatar, ivAvatarBg and tvRank are found but tvRankName is absent, the
    // message names tvRankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
