/*
 * Binds the view tree of the widget_info_common_input layout. The inflate overloads build that
 * tree and pass it to bind, which finds each required child by id and hands it to the private
 * constructor. As a result, every public field is non-null once an instance exists.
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

public final class WidgetInfoCommonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView rivCommenterAvatar;

  @NonNull
  public final ShapeLinearLayout sllInput;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLoginTip;

  private WidgetInfoCommonInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmote, @NonNull ImageView ivShare,
      @NonNull RoundedImageView rivCommenterAvatar, @NonNull ShapeLinearLayout sllInput,
      @NonNull TextView tvCommentInput, @NonNull TextView tvLikeNum, @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.ivEmote = ivEmote;
    this.ivShare = ivShare;
    this.rivCommenterAvatar = rivCommenterAvatar;
    this.sllInput = sllInput;
    this.tvCommentInput = tvCommentInput;
    this.tvLikeNum = tvLikeNum;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is always false here; the addView
    // below does the attaching. When attachToParent is true, the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_info_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so leaving this block early leaves id holding the
    // first missing view in the order below. For example, if ivShare is absent, id is R.id.ivShare
    // and ivEmote was already found.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new WidgetInfoCommonInputBinding((ConstraintLayout) rootView, ivEmote, ivShare,
          rivCommenterAvatar, sllInput, tvCommentInput, tvLikeNum, tvLoginTip);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
