/*
 * Binds the grid video info item layout, whose root is a CardView, to fifteen required views that
 * include image, GIF, Lottie and shape-styled widgets. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated tree to bind. In both cases bind does
 * the real work: it resolves each view by id in declaration order and builds the instance only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * id. After construction the references never change, because every field is final and set only in
 * the private constructor.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemGridVideoInfoBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot; it is kept private so the root can
   * only be read, never replaced.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clVideoInfoBar;

  @NonNull
  public final FrameLayout flAvatarLayout;

  @NonNull
  public final FrameLayout flBound;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Typed as a GifImageView from the android-gif-drawable library, so it can play an animated GIF
   * drawable where a plain ImageView would show only one frame.
   */
  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final ImageView ivVideoBottomCover;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ShapeLinearLayout llVideoLive;

  /**
   * A Lottie view that plays vector animations; despite the sl prefix it is bound as
   * LottieAnimationView, so the layout must declare it with that type.
   */
  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * ShapeTextView, like ShapeLinearLayout above, can take its shape styling from the layout;
   * callers get the concrete subclass, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvVideoEnd;

  @NonNull
  public final TextView tvVideoLive;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Takes every view already checked by bind, in the same order as the fields; it does no
   * validation of its own.
   */
  private ItemGridVideoInfoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVideoInfoBar, @NonNull FrameLayout flAvatarLayout,
      @NonNull FrameLayout flBound, @NonNull RoundedImageView ivAvatar,
      @NonNull GifImageView ivLivingTip, @NonNull ImageView ivVideoBottomCover,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPlay,
      @NonNull ShapeLinearLayout llVideoLive, @NonNull LottieAnimationView slAnchorAvatarBg,
      @NonNull TextView tvNickName, @NonNull TextView tvVideoDuration,
      @NonNull ShapeTextView tvVideoEnd, @NonNull TextView tvVideoLive,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.clVideoInfoBar = clVideoInfoBar;
    this.flAvatarLayout = flAvatarLayout;
    this.flBound = flBound;
    this.ivAvatar = ivAvatar;
    this.ivLivingTip = ivLivingTip;
    this.ivVideoBottomCover = ivVideoBottomCover;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llVideoLive = llVideoLive;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.tvNickName = tvNickName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoEnd = tvVideoEnd;
    this.tvVideoLive = tvVideoLive;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means the result of inflate is
    // always the layout root itself, whatever the flag is, so bind always receives the CardView.
    View root = inflater.inflate(R.layout.item_grid_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labelled block acts as a single exit for failure: any missing view breaks out to the
    // exception code, and the method returns normally only from inside the block.
    missingId: {
      // Lookups run in field order; for example, if both flBound and tvVideoTitle are missing,
      // only flBound is reported, because the search stops at the first failure.
      id = R.id.clVideoInfoBar;
      ConstraintLayout clVideoInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (clVideoInfoBar == null) {
        break missingId;
      }

      id = R.id.flAvatarLayout;
      FrameLayout flAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarLayout == null) {
        break missingId;
      }

      id = R.id.flBound;
      FrameLayout flBound = ViewBindings.findChildViewById(rootView, id);
      if (flBound == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.ivVideoBottomCover;
      ImageView ivVideoBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBottomCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llVideoLive;
      ShapeLinearLayout llVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLive == null) {
        break missingId;
      }

      id = R.id.slAnchorAvatarBg;
      LottieAnimationView slAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoEnd;
      ShapeTextView tvVideoEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEnd == null) {
        break missingId;
      }

      id = R.id.tvVideoLive;
      TextView tvVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLive == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Casting rootView to CardView relies on the layout root being a CardView; a different root
      // type fails with ClassCastException instead of the missing-view message.
      return new ItemGridVideoInfoBinding((CardView) rootView, clVideoInfoBar, flAvatarLayout,
          flBound, ivAvatar, ivLivingTip, ivVideoBottomCover, ivVideoCover, ivVideoPlay, llVideoLive,
          slAnchorAvatarBg, tvNickName, tvVideoDuration, tvVideoEnd, tvVideoLive, tvVideoTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the resources
    // of the view's context, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
