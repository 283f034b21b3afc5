/*
 * Gives typed access to the views of the item_live_commentator layout. Either inflate method
 * builds the view tree and passes it to bind. bind looks up each required child by id, casts the
 * root to ShapeConstraintLayout and builds the instance. A missing child stops binding with a
 * NullPointerException that names that id.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveCommentatorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCommentatorAvatar;

  @NonNull
  public final ImageView ivPayState;

  /**
   * This is the same object as rootView. The root itself carries this role, so it is taken by
   * casting the root rather than by a child lookup.
   */
  @NonNull
  public final ShapeConstraintLayout slCommentatorRoot;

  @NonNull
  public final TextView tvCommentatorName;

  private ItemLiveCommentatorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivCommentatorAvatar, @NonNull ImageView ivPayState,
      @NonNull ShapeConstraintLayout slCommentatorRoot, @NonNull TextView tvCommentatorName) {
    this.rootView = rootView;
    this.ivCommentatorAvatar = ivCommentatorAvatar;
    this.ivPayState = ivPayState;
    this.slCommentatorRoot = slCommentatorRoot;
    this.tvCommentatorName = tvCommentatorName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_commentator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was not found. Lookups run in a fixed order, so if the avatar and the
    // name are both absent, the avatar's id is reported.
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

      // findChildViewById searches only below rootView, so the root is cast here instead of looked
      // up. A root of any other type throws ClassCastException.
      ShapeConstraintLayout slCommentatorRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvCommentatorName;
      TextView tvCommentatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentatorName == null) {
        break missingId;
      }

      return new ItemLiveCommentatorBinding((ShapeConstraintLayout) rootView, ivCommentatorAvatar,
          ivPayState, slCommentatorRoot, tvCommentatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
