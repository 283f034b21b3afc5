/*
 * Inflates the widget_info_common_bottom layout and binds its root ConstraintLayout and eight
 * child views to final fields. Both inflate overloads end in bind, which looks up each child in
 * field order and either builds the instance or throws a NullPointerException naming the first
 * child it did not find. The ShapeLinearLayout used here comes from the lib_base customwidget
 * package, not from com.hjq.shape as in the other bindings of this package, so code handling
 * sllInput must use that type.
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

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module.info.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WidgetInfoCommonBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView rivCommenterAvatar;

  /**
   * The assignment in bind throws ClassCastException if the view found under this ID is not this
   * lib_base ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout sllInput;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLoginTip;

  private WidgetInfoCommonBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmote, @NonNull ImageView ivShare,
      @NonNull RoundedImageView rivCommenterAvatar, @NonNull ShapeLinearLayout sllInput,
      @NonNull TextView tvCommentInput, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.ivEmote = ivEmote;
    this.ivShare = ivShare;
    this.rivCommenterAvatar = rivCommenterAvatar;
    this.sllInput = sllInput;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_info_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoCommonBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: with ivEmote through tvCommentNum found but tvLikeNum absent, id is R.id.tvLikeNum
    // at the break. The message then ends in id/tvLikeNum, and tvLoginTip is not searched.
    missingId: {
      id = R.id.ivEmote;
      ImageView ivEmote = ViewBindings.findChildViewById(rootView, id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rivCommenterAvatar;
      RoundedImageView rivCommenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivCommenterAvatar == null) {
        break missingId;
      }

      id = R.id.sllInput;
      ShapeLinearLayout sllInput = ViewBindings.findChildViewById(rootView, id);
      if (sllInput == null) {
        break missingId;
      }

      id = R.id.tvCommentInput;
      TextView tvCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed, and the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new WidgetInfoCommonBottomBinding((ConstraintLayout) rootView, ivEmote, ivShare,
          rivCommenterAvatar, sllInput, tvCommentInput, tvCommentNum, tvLikeNum, tvLoginTip);
    }
    // id holds the failing lookup's ID here because every lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
