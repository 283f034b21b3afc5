/*
 * Binds the item_live_commentator_drak layout. Each inflate overload inflates it and hands the
 * root to bind, which finds three child views by ID, takes slCommentatorRoot from the root itself,
 * and only then builds the immutable instance. A missing child ends in a NullPointerException
 * naming its ID.
 */
package com.ft.garnenia.module_live.databinding;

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
import com.ft.garnenia.module_live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveCommentatorDrakBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCommentatorAvatar;

  @NonNull
  public final ImageView ivPayState;

  /**
   * The same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final ShapeConstraintLayout slCommentatorRoot;

  @NonNull
  public final TextView tvCommentatorName;

  private ItemLiveCommentatorDrakBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static ItemLiveCommentatorDrakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentatorDrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_live_commentator_drak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentatorDrakBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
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

      // Obtained by casting the root rather than by lookup, because findChildViewById never
      // matches the root itself. A root of another class throws ClassCastException before
      // tvCommentatorName is looked up.
      ShapeConstraintLayout slCommentatorRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvCommentatorName;
      TextView tvCommentatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentatorName == null) {
        break missingId;
      }

      return new ItemLiveCommentatorDrakBinding((ShapeConstraintLayout) rootView,
          ivCommentatorAvatar, ivPayState, slCommentatorRoot, tvCommentatorName);
    }
    // id is still the last ID tried, so the message names the first missing view, for example
    // ivPayState when only the avatar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
