/*
 * Binds a conversation-row layout and exposes its avatar, title, last-message line with draft,
 * mention and risk labels, sending and failed status icons, time, unread badge and divider as
 * typed fields. Both inflate methods end in bind, which checks all fifteen children before
 * building the instance. If any child is missing, no binding is returned and the caller gets a
 * NullPointerException naming the first absent id.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fields are final and set once by the private constructor, which only bind calls. A held
 * instance therefore keeps pointing at the same views for its whole life.
 */
public final class ItemServiceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationAtAll;

  @NonNull
  public final TextView conversationAtMe;

  @NonNull
  public final TextView conversationDraft;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationRisk;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLastMsgContent;

  @NonNull
  public final ImageView messageStatusFailed;

  /**
   * This field is filled from the snake_case id message_status_layout, as are the two status icons
   * beside it. Renaming one of those ids in the layout means changing the R.id reference in bind
   * as well.
   */
  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final TextView tvConversationTime;

  @NonNull
  public final ShapeTextView tvMsgUnreadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemServiceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationAtAll, @NonNull TextView conversationAtMe,
      @NonNull TextView conversationDraft, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationRisk, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLastMsgContent,
      @NonNull ImageView messageStatusFailed, @NonNull RelativeLayout messageStatusLayout,
      @NonNull ImageView messageStatusSending, @NonNull TextView tvConversationTime,
      @NonNull ShapeTextView tvMsgUnreadNum, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationRisk = conversationRisk;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llLastMsgContent = llLastMsgContent;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.tvConversationTime = tvConversationTime;
    this.tvMsgUnreadNum = tvMsgUnreadNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no container to build layout
   * params from, so the root's layout_ attributes are not applied until someone adds the view with
   * params.
   */
  @NonNull
  public static ItemServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the view afterwards, so the same code path serves
   * both choices. When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ItemServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. Because id is updated before each lookup, the
   * error path always reports the view that failed. For example, with llContent missing, the five
   * text labels and ivLogo resolve, and the message names llContent.
   */
  @NonNull
  public static ItemServiceChatBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.conversationAtAll;
      TextView conversationAtAll = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtAll == null) {
        break missingId;
      }

      id = R.id.conversationAtMe;
      TextView conversationAtMe = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMe == null) {
        break missingId;
      }

      id = R.id.conversationDraft;
      TextView conversationDraft = ViewBindings.findChildViewById(rootView, id);
      if (conversationDraft == null) {
        break missingId;
      }

      id = R.id.conversationLastMsg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversationRisk;
      TextView conversationRisk = ViewBindings.findChildViewById(rootView, id);
      if (conversationRisk == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLastMsgContent;
      LinearLayout llLastMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (llLastMsgContent == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.tvConversationTime;
      TextView tvConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTime == null) {
        break missingId;
      }

      id = R.id.tvMsgUnreadNum;
      ShapeTextView tvMsgUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUnreadNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so any widget with this id passes. Only its presence is
      // checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children resolve. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, never with the
      // missing-view message.
      return new ItemServiceChatBinding((ConstraintLayout) rootView, conversationAtAll,
          conversationAtMe, conversationDraft, conversationLastMsg, conversationRisk, ivLogo,
          llContent, llLastMsgContent, messageStatusFailed, messageStatusLayout,
          messageStatusSending, tvConversationTime, tvMsgUnreadNum, tvTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the number into its package:id/name
    // form, so the message ends in something like "id/tvMsgUnreadNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
