/*
 * Wraps one chat-room gift message row with a ShapeLinearLayout root. It exposes three image
 * views, three text views and the root again as llGiftContent. bind looks up the six children in
 * order, takes the content layout directly from the root, and throws on the first missing child,
 * naming it. Both inflate overloads reach bind, so every way of building the binding goes through
 * the same checks.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MatchItemChatRoomGiftMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorMark;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final ShapeLinearLayout llGiftContent;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUser;

  private MatchItemChatRoomGiftMsgBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAnchorMark, @NonNull ImageView ivGiftImg, @NonNull ImageView ivVipMark,
      @NonNull ShapeLinearLayout llGiftContent, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivAnchorMark = ivAnchorMark;
    this.ivGiftImg = ivGiftImg;
    this.ivVipMark = ivVipMark;
    this.llGiftContent = llGiftContent;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemChatRoomGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemChatRoomGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the row itself. attachToParent set to true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.match_item_chat_room_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemChatRoomGiftMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAnchorMark;
      ImageView ivAnchorMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorMark == null) {
        break missingId;
      }

      id = R.id.ivGiftImg;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because the root itself is the content layout and
      // is taken by casting rather than by id. A root of any other class fails at this cast.
      ShapeLinearLayout llGiftContent = (ShapeLinearLayout) rootView;

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new MatchItemChatRoomGiftMsgBinding((ShapeLinearLayout) rootView, ivAnchorMark,
          ivGiftImg, ivVipMark, llGiftContent, tvGiftCount, tvGiftName, tvUser);
    }
    // Because llGiftContent needs no lookup, only the six child ids can ever appear in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
