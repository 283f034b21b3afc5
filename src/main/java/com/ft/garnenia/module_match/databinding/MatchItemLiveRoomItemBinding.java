/*
 * Gives typed access to the views of the match_item_live_room_item layout, whose root is a
 * ShapeFrameLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up nine child views by ID in a fixed order and stops at the first one missing, naming it
 * in a NullPointerException. flContainer is the only field not looked up by ID: it is the root
 * itself, so flContainer and getRoot() return the same object. Every field is final and set once
 * by the private constructor.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchItemLiveRoomItemBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContainer;

  /**
   * Filled in bind from the cast root rather than from an ID lookup, so it can never be reported
   * as a missing view.
   */
  @NonNull
  public final ShapeFrameLayout flContainer;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final ImageView ivPayMark;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LottieAnimationView liveAnimationView;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView tvNickName;

  private MatchItemLiveRoomItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeConstraintLayout clContainer, @NonNull ShapeFrameLayout flContainer,
      @NonNull FrameLayout flPay, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivAvatar2, @NonNull ImageView ivPayMark, @NonNull ImageView ivVideo,
      @NonNull LottieAnimationView liveAnimationView, @NonNull LinearLayout llAvatar,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.flPay = flPay;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivPayMark = ivPayMark;
    this.ivVideo = ivVideo;
    this.liveAnimationView = liveAnimationView;
    this.llAvatar = llAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and attaching
    // happens through addView below, which throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.match_item_live_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemLiveRoomItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it still holds the first
    // ID not found; with clContainer and flPay present but ivAvatar absent, the message names
    // ivAvatar and no later lookups run.
    missingId: {
      id = R.id.clContainer;
      ShapeConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // id is not changed here, because this line is a cast and not a lookup; a root that is not a
      // ShapeFrameLayout throws ClassCastException at this point instead of reaching the
      // missing-ID message.
      ShapeFrameLayout flContainer = (ShapeFrameLayout) rootView;

      id = R.id.flPay;
      FrameLayout flPay = ViewBindings.findChildViewById(rootView, id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RoundedImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivPayMark;
      ImageView ivPayMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMark == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.liveAnimationView;
      LottieAnimationView liveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimationView == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, so rootView and flContainer end up as the
      // same instance.
      return new MatchItemLiveRoomItemBinding((ShapeFrameLayout) rootView, clContainer, flContainer,
          flPay, ivAvatar, ivAvatar2, ivPayMark, ivVideo, liveAnimationView, llAvatar, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
