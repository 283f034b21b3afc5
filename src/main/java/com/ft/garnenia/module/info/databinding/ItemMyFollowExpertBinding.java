/*
 * Inflates the item_my_follow_expert layout and binds its root ShapeConstraintLayout plus five
 * child views to final fields. The inflate overloads funnel into bind, which searches the children
 * in a fixed order. It either returns a fully populated instance or throws on the first view it
 * cannot find.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyFollowExpertBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Refers to the same object as rootView, so changes made through this field and through
   * getRoot() affect one view.
   */
  @NonNull
  public final ShapeConstraintLayout llExpertLayout;

  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeTextView tvStartTime;

  private ItemMyFollowExpertBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeConstraintLayout llExpertLayout,
      @NonNull LottieAnimationView slAnchorAvatarBg, @NonNull ShapeTextView tvFollow,
      @NonNull TextView tvNickname, @NonNull ShapeTextView tvStartTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llExpertLayout = llExpertLayout;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added by hand below, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_follow_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowExpertBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This reference is taken from the root by cast rather than looked up, so it can never be
      // reported missing, and it leaves id untouched. Because the cast runs before the remaining
      // lookups, a root that is not a ShapeConstraintLayout throws ClassCastException even if
      // later views are also missing.
      ShapeConstraintLayout llExpertLayout = (ShapeConstraintLayout) rootView;

      // For example, when ivAvatar is present but slAnchorAvatarBg is absent, id is
      // R.id.slAnchorAvatarBg at the break and the message names it. tvFollow, tvNickname and
      // tvStartTime are then not searched.
      id = R.id.slAnchorAvatarBg;
      LottieAnimationView slAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemMyFollowExpertBinding((ShapeConstraintLayout) rootView, ivAvatar,
          llExpertLayout, slAnchorAvatarBg, tvFollow, tvNickname, tvStartTime);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
