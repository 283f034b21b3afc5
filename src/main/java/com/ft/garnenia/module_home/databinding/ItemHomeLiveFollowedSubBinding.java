/*
 * Binds the item_home_live_followed_sub layout: a ConstraintLayout root with an avatar, two state
 * images, a nested ConstraintLayout, a Lottie animation view and two text views. Both inflate
 * overloads create the tree from that layout and give its root to bind. bind finds the seven
 * children by ID one after another. It either returns a binding holding all of them or throws
 * naming the first missing ID. The binding keeps no other state; callers fill the views through
 * the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeLiveFollowedSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivLiveStateText;

  @NonNull
  public final ImageView ivStateBg;

  /**
   * A ConstraintLayout nested under the root, separate from rootView; bind locates it by ID like
   * any leaf view.
   */
  @NonNull
  public final ConstraintLayout llLivingState;

  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Typed as a ShapeTextView from the hjq shape library, so its shape attributes are reachable
   * through this field.
   */
  @NonNull
  public final ShapeTextView tvPrediction;

  private ItemHomeLiveFollowedSubBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeLiveFollowedSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveFollowedSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root; attaching, when asked, happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_home_live_followed_sub, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveFollowedSubBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and reaches the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.ivAnchorAvatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID.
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
      // Only presence is checked; the assignment casts the found view, so a view of another class
      // under this ID fails with ClassCastException.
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

      // Reached only after all seven lookups succeed; the root itself must be a ConstraintLayout
      // for this cast to pass.
      return new ItemHomeLiveFollowedSubBinding((ConstraintLayout) rootView, ivAnchorAvatar,
          ivLiveStateText, ivStateBg, llLivingState, slAnchorAvatarBg, tvAnchorName, tvPrediction);
    }
    // The message names the first missing view, e.g. when both ivStateBg and tvPrediction are
    // absent, only ivStateBg's resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
