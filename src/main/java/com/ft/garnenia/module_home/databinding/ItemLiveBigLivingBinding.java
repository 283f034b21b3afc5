/*
 * Binds the item_live_big_living layout, which has a CardView root. The layout holds a
 * LiveCellPlayerView, three RelativeLayouts, a LinearLayout, two ConstraintLayouts, an avatar
 * image, three other image views, and seven text views, one of them a ShapeTextView. inflate
 * builds the tree and may add it to a parent, then calls bind. bind looks up all eighteen children
 * in a fixed order inside a labeled block and exits to a single throw at the first missing ID. The
 * finished holder only stores references; it sets no text, visibility or player state.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_player.player.LiveCellPlayerView;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveBigLivingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout flAnchorInfo;

  @NonNull
  public final RoundedImageView ivAnchorAvator;

  @NonNull
  public final ImageView ivExPlayBackTip;

  @NonNull
  public final ImageView ivLoginCover;

  @NonNull
  public final ImageView ivPlayBackTip;

  /**
   * This is the player view from lib_player. The binding only holds the reference, and nothing
   * here starts, stops or releases playback.
   */
  @NonNull
  public final LiveCellPlayerView livePlayer;

  @NonNull
  public final LinearLayout llPreviewTipsLayout;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final RelativeLayout rlLiveFinishLayout;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * The constructor is private, so instances come only from bind, after all eighteen lookups have
   * succeeded. Each argument is stored as passed.
   */
  private ItemLiveBigLivingBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout flAnchorInfo, @NonNull RoundedImageView ivAnchorAvator,
      @NonNull ImageView ivExPlayBackTip, @NonNull ImageView ivLoginCover,
      @NonNull ImageView ivPlayBackTip, @NonNull LiveCellPlayerView livePlayer,
      @NonNull LinearLayout llPreviewTipsLayout, @NonNull RelativeLayout playerLayout,
      @NonNull RelativeLayout rlLiveFinishLayout, @NonNull RelativeLayout rlLoginLayout,
      @NonNull TextView tvAnchorName, @NonNull TextView tvGenerate001,
      @NonNull TextView tvGenerate002, @NonNull TextView tvLiveState, @NonNull TextView tvLiveTitle,
      @NonNull ShapeTextView tvLogin, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.flAnchorInfo = flAnchorInfo;
    this.ivAnchorAvator = ivAnchorAvator;
    this.ivExPlayBackTip = ivExPlayBackTip;
    this.ivLoginCover = ivLoginCover;
    this.ivPlayBackTip = ivPlayBackTip;
    this.livePlayer = livePlayer;
    this.llPreviewTipsLayout = llPreviewTipsLayout;
    this.playerLayout = playerLayout;
    this.rlLiveFinishLayout = rlLiveFinishLayout;
    this.rlLoginLayout = rlLoginLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvLiveState = tvLiveState;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLogin = tvLogin;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBigLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBigLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the CardView root, which
    // bind requires. Passing a parent only affects the layout params the root gets.
    View root = inflater.inflate(R.layout.item_live_big_living, parent, false);
    // The root is attached here by hand. attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBigLivingBinding bind(@NonNull View rootView) {
    // id lives outside the block so that the throw below can report whichever ID was tried last.
    int id;
    // A break from any check skips the return and falls to the throw. The block cannot complete
    // normally, because it ends in return.
    missingId: {
      // Each lookup overwrites id before it runs. If tvLogin is missing, id is left at
      // R.id.tvLogin, and tvPlayCount is never searched.
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.flAnchorInfo;
      ConstraintLayout flAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvator;
      RoundedImageView ivAnchorAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvator == null) {
        break missingId;
      }

      id = R.id.ivExPlayBackTip;
      ImageView ivExPlayBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExPlayBackTip == null) {
        break missingId;
      }

      id = R.id.ivLoginCover;
      ImageView ivLoginCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCover == null) {
        break missingId;
      }

      id = R.id.ivPlayBackTip;
      ImageView ivPlayBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBackTip == null) {
        break missingId;
      }

      // A lookup succeeds only if the view with this ID is a LiveCellPlayerView. The generic
      // lookup result is assigned to that type, so a view of another type throws
      // ClassCastException here instead of breaking out of the block.
      id = R.id.livePlayer;
      LiveCellPlayerView livePlayer = ViewBindings.findChildViewById(rootView, id);
      if (livePlayer == null) {
        break missingId;
      }

      id = R.id.llPreviewTipsLayout;
      LinearLayout llPreviewTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewTipsLayout == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.rlLiveFinishLayout;
      RelativeLayout rlLiveFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveFinishLayout == null) {
        break missingId;
      }

      id = R.id.rlLoginLayout;
      RelativeLayout rlLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      TextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // The root is cast to CardView. A layout whose root is another type throws
      // ClassCastException here, after all the child lookups have already passed.
      return new ItemLiveBigLivingBinding((CardView) rootView, clInfo, flAnchorInfo, ivAnchorAvator,
          ivExPlayBackTip, ivLoginCover, ivPlayBackTip, livePlayer, llPreviewTipsLayout, playerLayout,
          rlLiveFinishLayout, rlLoginLayout, tvAnchorName, tvGenerate001, tvGenerate002, tvLiveState,
          tvLiveTitle, tvLogin, tvPlayCount);
    }
    // This runs only after a break. getResourceName converts the failing integer ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
