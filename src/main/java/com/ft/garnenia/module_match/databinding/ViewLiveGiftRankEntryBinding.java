/*
 * Binds view_live_gift_rank_entry, a RelativeLayout root holding three RoundedImageViews. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up the three avatars by
 * ID in numeric order and returns a holder exposing them. A missing avatar stops the lookups with
 * a NullPointerException that names the first absent ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveGiftRankEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar001;

  @NonNull
  public final RoundedImageView ivAvatar002;

  @NonNull
  public final RoundedImageView ivAvatar003;

  /**
   * Private so that only bind creates holders, after it has checked that all three views exist.
   */
  private ViewLiveGiftRankEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar001, @NonNull RoundedImageView ivAvatar002,
      @NonNull RoundedImageView ivAvatar003) {
    this.rootView = rootView;
    this.ivAvatar001 = ivAvatar001;
    this.ivAvatar002 = ivAvatar002;
    this.ivAvatar003 = ivAvatar003;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftRankEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftRankEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; that case needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_live_gift_rank_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftRankEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a failure reports the right avatar: if ivAvatar001
      // exists but ivAvatar002 does not, the message names ivAvatar002 and ivAvatar003 is not
      // checked.
      id = R.id.ivAvatar001;
      // Each result is cast to RoundedImageView through the variable's type, so a view with this
      // ID of another class throws ClassCastException.
      RoundedImageView ivAvatar001 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar001 == null) {
        break missingId;
      }

      id = R.id.ivAvatar002;
      RoundedImageView ivAvatar002 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar002 == null) {
        break missingId;
      }

      id = R.id.ivAvatar003;
      RoundedImageView ivAvatar003 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar003 == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewLiveGiftRankEntryBinding((RelativeLayout) rootView, ivAvatar001, ivAvatar002,
          ivAvatar003);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
