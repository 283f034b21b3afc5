/*
 * Wraps the match_layout_live_avatar layout, whose root is itself the only bound view, so ivAvatar
 * and getRoot return the same RoundedImageView. inflate creates the root and bind casts it; no
 * child lookup takes place.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 直播头像
 */
public final class MatchLayoutLiveAvatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  private MatchLayoutLiveAvatarBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutLiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutLiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.match_layout_live_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutLiveAvatarBinding bind(@NonNull View rootView) {
    // The explicit check throws, naming rootView, because casting null would succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundedImageView, or this cast throws ClassCastException; the one
    // reference fills both fields.
    RoundedImageView ivAvatar = (RoundedImageView) rootView;

    return new MatchLayoutLiveAvatarBinding((RoundedImageView) rootView, ivAvatar);
  }
}
