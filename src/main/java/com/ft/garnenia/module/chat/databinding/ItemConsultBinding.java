/*
 * Binds a list-row layout with a ConstraintLayout root by resolving eighteen descendant views once
 * and exposing them as final typed fields, so adapters avoid repeated findViewById calls. Callers
 * create an instance through one of the inflate overloads, which funnel into bind, or call bind
 * directly on an already inflated view such as a recycled row. Bind looks up each id in a fixed
 * sequence and stops at the first one it cannot find, throwing with that id's resource name. Every
 * field is set once in the private constructor and never changes afterwards.
 */
package com.ft.garnenia.module.chat.databinding;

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

import com.ft.garnenia.module.chat.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConsultBinding implements ViewBinding {
  /**
   * The inflated row itself; getRoot returns it, and it is the view every child below was found
   * under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsultTimeStatus;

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
  public final ImageView ivConsultStatus;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLastMsgContent;

  @NonNull
  public final ImageView messageStatusFailed;

  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final TextView tvConsultStatus;

  @NonNull
  public final TextView tvConversationTime;

  @NonNull
  public final ShapeTextView tvMsgUnreadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances only come from bind, which has already checked that none of these
   * views is null.
   */
  private ItemConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsultTimeStatus, @NonNull TextView conversationAtAll,
      @NonNull TextView conversationAtMe, @NonNull TextView conversationDraft,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationRisk,
      @NonNull ImageView ivConsultStatus, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLastMsgContent,
      @NonNull ImageView messageStatusFailed, @NonNull RelativeLayout messageStatusLayout,
      @NonNull ImageView messageStatusSending, @NonNull TextView tvConsultStatus,
      @NonNull TextView tvConversationTime, @NonNull ShapeTextView tvMsgUnreadNum,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clConsultTimeStatus = clConsultTimeStatus;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationRisk = conversationRisk;
    this.ivConsultStatus = ivConsultStatus;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llLastMsgContent = llLastMsgContent;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.tvConsultStatus = tvConsultStatus;
    this.tvConversationTime = tvConversationTime;
    this.tvMsgUnreadNum = tvMsgUnreadNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
   * layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row: a null parent means no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching parent's type,
    // while inflate still returns the new row instead of parent.
    View root = inflater.inflate(R.layout.item_consult, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after a break it still names the view that was
    // missing, which the error message at the end reports.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the throw,
    // so the binding is built only when every lookup succeeds.
    missingId: {
      id = R.id.clConsultTimeStatus;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the declared local type, so a view with this id but another class fails with a
      // ClassCastException.
      ConstraintLayout clConsultTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (clConsultTimeStatus == null) {
        break missingId;
      }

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

      id = R.id.ivConsultStatus;
      ImageView ivConsultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultStatus == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Declared as RoundedImageView, so the layout must use that class for this id, not a plain
      // ImageView.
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

      id = R.id.tvConsultStatus;
      TextView tvConsultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultStatus == null) {
        break missingId;
      }

      id = R.id.tvConversationTime;
      TextView tvConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTime == null) {
        break missingId;
      }

      id = R.id.tvMsgUnreadNum;
      // Typed as ShapeTextView, so the view found must be that class or a subclass of it.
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
      // Typed as plain View, so any view class carrying this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ItemConsultBinding((ConstraintLayout) rootView, clConsultTimeStatus,
          conversationAtAll, conversationAtMe, conversationDraft, conversationLastMsg,
          conversationRisk, ivConsultStatus, ivLogo, llContent, llLastMsgContent, messageStatusFailed,
          messageStatusLayout, messageStatusSending, tvConsultStatus, tvConversationTime,
          tvMsgUnreadNum, tvTitle, viewLine);
    }
    // getResourceName gives the full package:type/entry name; for example, if tvTitle is absent,
    // id is still R.id.tvTitle and the message ends with that view's id name. Lookups after the
    // failing one are never tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
