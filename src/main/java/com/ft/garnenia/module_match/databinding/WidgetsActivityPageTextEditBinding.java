/*
 * Gives typed access to the views of the text-edit page layout. inflate builds the tree from
 * R.layout.widgets_activity_page_text_edit and passes its root to bind. bind finds nine required
 * descendants in a fixed order and stops at the first one that is absent. The root must be a
 * RelativeLayout, and it is exposed twice: as getRoot() and as the rootLayout field.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;

public final class WidgetsActivityPageTextEditBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; both come from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeFrameLayout flContent;

  @NonNull
  public final ImageView ivChangeInput;

  @NonNull
  public final ImageView ivEmojiBack;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it can never be the missing
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RecyclerView rvEmojiList;

  @NonNull
  public final TextView tvSendEmoji;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private WidgetsActivityPageTextEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etContent, @NonNull ShapeFrameLayout flContent,
      @NonNull ImageView ivChangeInput, @NonNull ImageView ivEmojiBack,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout llBottomLayout,
      @NonNull RelativeLayout rlEmoji, @NonNull RecyclerView rvEmojiList,
      @NonNull TextView tvSendEmoji) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.flContent = flContent;
    this.ivChangeInput = ivChangeInput;
    this.ivEmojiBack = ivEmojiBack;
    this.rootLayout = rootLayout;
    this.llBottomLayout = llBottomLayout;
    this.rlEmoji = rlEmoji;
    this.rvEmojiList = rvEmojiList;
    this.tvSendEmoji = tvSendEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsActivityPageTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsActivityPageTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.widgets_activity_page_text_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsActivityPageTextEditBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // The first two ids use underscores while their fields use camel case, so look for
      // btn_confirm and et_content in the layout, not the field names.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Like each step below, this sets id before the lookup, so a miss leaves id naming exactly
      // this view for the error message.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flContent;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      // This step needs no null check because it takes the root rather than searching for a child;
      // a root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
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

      id = R.id.tvSendEmoji;
      TextView tvSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmoji == null) {
        break missingId;
      }

      // This repeats the cast above, which has already succeeded by this point, so it cannot fail
      // here.
      return new WidgetsActivityPageTextEditBinding((RelativeLayout) rootView, btnConfirm,
          etContent, flContent, ivChangeInput, ivEmojiBack, rootLayout, llBottomLayout, rlEmoji,
          rvEmojiList, tvSendEmoji);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the first
    // missing id, for example the et_content id when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
