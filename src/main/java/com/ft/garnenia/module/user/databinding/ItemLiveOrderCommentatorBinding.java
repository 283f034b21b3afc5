/*
 * Binds the item_live_order_commentator layout to typed fields. Its ConstraintLayout root holds a
 * rounded avatar image, a pay-state image and a name text. inflate builds the tree and passes it
 * to bind. bind looks up the three children in order, reuses the root for the slCommentatorRoot
 * field, and throws naming the first child it does not find.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.module.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveOrderCommentatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCommentatorAvatar;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Same instance as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout slCommentatorRoot;

  @NonNull
  public final TextView tvCommentatorName;

  private ItemLiveOrderCommentatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCommentatorAvatar, @NonNull ImageView ivPayState,
      @NonNull ConstraintLayout slCommentatorRoot, @NonNull TextView tvCommentatorName) {
    this.rootView = rootView;
    this.ivCommentatorAvatar = ivCommentatorAvatar;
    this.ivPayState = ivPayState;
    this.slCommentatorRoot = slCommentatorRoot;
    this.tvCommentatorName = tvCommentatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOrderCommentatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOrderCommentatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_order_commentator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOrderCommentatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCommentatorAvatar;
      RoundedImageView ivCommentatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentatorAvatar == null) {
        break missingId;
      }

      id = R.id.ivPayState;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup and no missing-ID case. Its place
      // between the lookups does not change which id a later break reports.
      ConstraintLayout slCommentatorRoot = (ConstraintLayout) rootView;

      id = R.id.tvCommentatorName;
      TextView tvCommentatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentatorName == null) {
        break missingId;
      }

      // Both casts of rootView are to ConstraintLayout, so a root of any other type fails with
      // ClassCastException. That happens at the earlier cast, before any binding exists.
      return new ItemLiveOrderCommentatorBinding((ConstraintLayout) rootView,
          ivCommentatorAvatar, ivPayState, slCommentatorRoot, tvCommentatorName);
    }
    // id still holds the ID that was set just before the failed lookup. For example, it is
    // tvCommentatorName when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
