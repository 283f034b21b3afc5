/*
 * Binds the item_match_live_child layout. bind finds the avatar, live-mark and name views by id
 * and stores them, together with the root, in a new instance that cannot change; both inflate
 * overloads end in bind. The root must be a ShapeConstraintLayout. It serves both as the binding's
 * root and as its slCommentatorRoot field, so the two refer to the same object. A missing child
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMatchLiveChildBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCommentatorAvatar;

  @NonNull
  public final GifImageView ivLiveMark;

  @NonNull
  public final ShapeRelativeLayout rlLiveMark;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ShapeConstraintLayout slCommentatorRoot;

  @NonNull
  public final TextView tvCommentatorName;

  private ItemMatchLiveChildBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivCommentatorAvatar, @NonNull GifImageView ivLiveMark,
      @NonNull ShapeRelativeLayout rlLiveMark, @NonNull ShapeConstraintLayout slCommentatorRoot,
      @NonNull TextView tvCommentatorName) {
    this.rootView = rootView;
    this.ivCommentatorAvatar = ivCommentatorAvatar;
    this.ivLiveMark = ivLiveMark;
    this.rlLiveMark = rlLiveMark;
    this.slCommentatorRoot = slCommentatorRoot;
    this.tvCommentatorName = tvCommentatorName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams. Attaching is done by addView below, so root
    // stays the inflated view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_match_live_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivCommentatorAvatar;
      RoundedImageView ivCommentatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentatorAvatar == null) {
        break missingId;
      }

      id = R.id.ivLiveMark;
      GifImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.rlLiveMark;
      ShapeRelativeLayout rlLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveMark == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so the root is cast instead of
      // looked up. A root that is not a ShapeConstraintLayout throws ClassCastException here,
      // before tvCommentatorName is checked.
      ShapeConstraintLayout slCommentatorRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvCommentatorName;
      TextView tvCommentatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentatorName == null) {
        break missingId;
      }

      return new ItemMatchLiveChildBinding((ShapeConstraintLayout) rootView, ivCommentatorAvatar,
          ivLiveMark, rlLiveMark, slCommentatorRoot, tvCommentatorName);
    }
    // id still holds the lookup that failed. For example, when rlLiveMark is absent, id is
    // R.id.rlLiveMark, and the message ends in id/rlLiveMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
