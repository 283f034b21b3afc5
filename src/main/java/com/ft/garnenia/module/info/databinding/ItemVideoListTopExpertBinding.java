/*
 * Inflates the item_video_list_top_expert layout and binds its root ConstraintLayout and seven
 * descendant views to final fields. Both inflate overloads end in bind, which walks the IDs in a
 * fixed order. It either returns a complete instance or throws naming the first view it could not
 * find. Nothing is cached between calls, so each bind call searches again and returns a new
 * object.
 */
package com.ft.garnenia.module.info.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoListTopExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivLiveStateText;

  @NonNull
  public final ImageView ivStateBg;

  /**
   * A nested ConstraintLayout, distinct from rootView, which bind finds by ID below the root.
   */
  @NonNull
  public final ConstraintLayout llLivingState;

  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final ShapeTextView tvPrediction;

  private ItemVideoListTopExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull ImageView ivLiveStateText,
      @NonNull ImageView ivStateBg, @NonNull ConstraintLayout llLivingState,
      @NonNull LottieAnimationView slAnchorAvatarBg, @NonNull TextView tvAnchorName,
      @NonNull ShapeTextView tvPrediction) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivLiveStateText = ivLiveStateText;
    this.ivStateBg = ivStateBg;
    this.llLivingState = llLivingState;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.tvAnchorName = tvAnchorName;
    this.tvPrediction = tvPrediction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListTopExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListTopExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true the view is added
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_video_list_top_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListTopExpertBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null. For example, with ivAnchorAvatar,
    // ivLiveStateText and ivStateBg present but llLivingState absent, id equals R.id.llLivingState
    // when the block is left. The thrown message names it, and the last three views are never
    // searched.
    missingId: {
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

      id = R.id.llLivingState;
      ConstraintLayout llLivingState = ViewBindings.findChildViewById(rootView, id);
      if (llLivingState == null) {
        break missingId;
      }

      id = R.id.slAnchorAvatarBg;
      LottieAnimationView slAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvPrediction;
      ShapeTextView tvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it comes after
      // every child lookup, so a missing child is reported ahead of a wrong root type.
      return new ItemVideoListTopExpertBinding((ConstraintLayout) rootView, ivAnchorAvatar,
          ivLiveStateText, ivStateBg, llLivingState, slAnchorAvatarBg, tvAnchorName, tvPrediction);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
