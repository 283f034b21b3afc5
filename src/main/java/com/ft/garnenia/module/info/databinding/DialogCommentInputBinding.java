/*
 * Connects the views of the dialog_comment_input layout to typed fields. The two inflate overloads
 * build the views from the layout, and both pass the root to bind. bind looks up each required
 * child by id under that root and passes them to the private constructor. getRoot then returns the
 * LinearLayout root. The fields are set once and never reassigned. bind throws before it
 * constructs anything if a child is missing, so any instance that exists holds all eight child
 * views.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module.info.R;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final ImageView ivChangeInput;

  @NonNull
  public final ImageView ivEmojiBack;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RecyclerView rvEmojiList;

  @NonNull
  public final ShapeLinearLayout sllInput;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendEmoji;

  private DialogCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentInput, @NonNull ImageView ivChangeInput,
      @NonNull ImageView ivEmojiBack, @NonNull RelativeLayout rlEmoji,
      @NonNull RecyclerView rvEmojiList, @NonNull ShapeLinearLayout sllInput,
      @NonNull TextView tvSend, @NonNull TextView tvSendEmoji) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.ivChangeInput = ivChangeInput;
    this.ivEmojiBack = ivEmojiBack;
    this.rlEmoji = rlEmoji;
    this.rvEmojiList = rvEmojiList;
    this.sllInput = sllInput;
    this.tvSend = tvSend;
    this.tvSendEmoji = tvSendEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the layout's
    // own root rather than parent, while parent still supplies the root's layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break on the first null leaves id
    // naming that view for the message below. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.etCommentInput;
      // findChildViewById returns null when no view with this id exists beneath rootView, which
      // sends control to the throw below.
      EditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.ivChangeInput;
      ImageView ivChangeInput = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeInput == null) {
        break missingId;
      }

      id = R.id.ivEmojiBack;
      ImageView ivEmojiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiBack == null) {
        break missingId;
      }

      id = R.id.rlEmoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rvEmojiList;
      RecyclerView rvEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiList == null) {
        break missingId;
      }

      id = R.id.sllInput;
      ShapeLinearLayout sllInput = ViewBindings.findChildViewById(rootView, id);
      if (sllInput == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendEmoji;
      TextView tvSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmoji == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new DialogCommentInputBinding((LinearLayout) rootView, etCommentInput, ivChangeInput,
          ivEmojiBack, rlEmoji, rvEmojiList, sllInput, tvSend, tvSendEmoji);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tvSend gives a message that ends in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
