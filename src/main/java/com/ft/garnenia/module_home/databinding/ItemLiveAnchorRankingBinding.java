/*
 * Binds the item_live_anchor_ranking layout, which has a ConstraintLayout root, and exposes
 * fourteen child views, including a Guideline, image views, text views and two shape layouts.
 * inflate turns the layout into a view tree, optionally adds it to a parent, and passes the root
 * to bind. bind searches the IDs one after another inside a labeled block and leaves the block at
 * the first null. A holder is therefore built only when every child exists. Two different
 * ShapeLinearLayout classes are used: llFollow comes from the imported shape library, and
 * slAnchorAvatarBg comes from lib_base.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveAnchorRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that other views are positioned against. bind still
   * treats it as required like any other child.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivLiveStateText;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final ConstraintLayout llLivingState;

  /**
   * The name is written out in full because the simple name ShapeLinearLayout is already imported
   * for the shape library's class used by llFollow.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorAvatarBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorRankingNum;

  @NonNull
  public final TextView tvAnchorValue;

  /**
   * This field is typed as an ImageView, and bind looks it up as one, so callers set a drawable on
   * it rather than text.
   */
  @NonNull
  public final ImageView tvAnchorValueIcon;

  @NonNull
  public final TextView tvAnchorValueTip;

  @NonNull
  public final ShapeTextView tvFollow;

  /**
   * The constructor is private and only stores the references, so bind is the only way to create
   * an instance with all fields set.
   */
  private ItemLiveAnchorRankingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull ImageView ivAdd, @NonNull RoundedImageView ivAnchorAvatar,
      @NonNull ImageView ivLiveStateText, @NonNull ImageView ivStateBg,
      @NonNull ShapeLinearLayout llFollow, @NonNull ConstraintLayout llLivingState,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorAvatarBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorRankingNum,
      @NonNull TextView tvAnchorValue, @NonNull ImageView tvAnchorValueIcon,
      @NonNull TextView tvAnchorValueTip, @NonNull ShapeTextView tvFollow) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivAdd = ivAdd;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivLiveStateText = ivLiveStateText;
    this.ivStateBg = ivStateBg;
    this.llFollow = llFollow;
    this.llLivingState = llLivingState;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorRankingNum = tvAnchorRankingNum;
    this.tvAnchorValue = tvAnchorValue;
    this.tvAnchorValueIcon = tvAnchorValueIcon;
    this.tvAnchorValueTip = tvAnchorValueTip;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, which bind needs. The parent is
    // used only to create layout params.
    View root = inflater.inflate(R.layout.item_live_anchor_ranking, parent, false);
    // Attaching is done manually after inflating. Passing true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAnchorRankingBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the throw after the block can read the last ID that
    // was tried.
    int id;
    // Each break jumps past the return to the throw. The block only finishes through its return,
    // so the code after it runs only on a failed lookup.
    missingId: {
      // The lookups run in a fixed order, and each one overwrites id. If tvAnchorValue is missing,
      // id is left at R.id.tvAnchorValue, and tvAnchorValueIcon, tvAnchorValueTip and tvFollow are
      // never searched.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivLiveStateText;
      ImageView ivLiveStateText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateText == null) {
        break missingId;
      }

      id = R.id.ivStateBg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llLivingState;
      ConstraintLayout llLivingState = ViewBindings.findChildViewById(rootView, id);
      if (llLivingState == null) {
        break missingId;
      }

      id = R.id.slAnchorAvatarBg;
      com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorAvatarBg =
          ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorRankingNum;
      TextView tvAnchorRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorRankingNum == null) {
        break missingId;
      }

      id = R.id.tvAnchorValue;
      TextView tvAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorValue == null) {
        break missingId;
      }

      id = R.id.tvAnchorValueIcon;
      ImageView tvAnchorValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorValueIcon == null) {
        break missingId;
      }

      id = R.id.tvAnchorValueTip;
      TextView tvAnchorValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorValueTip == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemLiveAnchorRankingBinding((ConstraintLayout) rootView, gl1, ivAdd, ivAnchorAvatar,
          ivLiveStateText, ivStateBg, llFollow, llLivingState, slAnchorAvatarBg, tvAnchorName,
          tvAnchorRankingNum, tvAnchorValue, tvAnchorValueIcon, tvAnchorValueTip, tvFollow);
    }
    // getResourceName turns the failing integer ID into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
