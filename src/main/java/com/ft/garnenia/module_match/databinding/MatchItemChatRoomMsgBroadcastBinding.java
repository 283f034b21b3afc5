/*
 * Holds typed references to the views of the match_item_chat_room_msg_broadcast layout. These are
 * its FrameLayout root, returned by getRoot and also kept as the public field flOutLayout, and the
 * ShapeTextView tvContent inside it. Both inflate overloads end in bind, which checks the tree and
 * builds the instance, so bind can also wrap a view inflated elsewhere.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.view.ShapeTextView;

public final class MatchItemChatRoomMsgBroadcastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOutLayout;

  @NonNull
  public final ShapeTextView tvContent;

  private MatchItemChatRoomMsgBroadcastBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOutLayout, @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.flOutLayout = flOutLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemChatRoomMsgBroadcastBinding bind(@NonNull View rootView) {
    // The root doubles as flOutLayout, so the view passed in must be a FrameLayout or this cast
    // throws ClassCastException.
    FrameLayout flOutLayout = (FrameLayout) rootView;

    ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    // A tree without tvContent fails here with a message naming the missing ID, instead of
    // producing a binding with a null field.
    if (tvContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MatchItemChatRoomMsgBroadcastBinding((FrameLayout) rootView, flOutLayout,
        tvContent);
  }

  @NonNull
  public static MatchItemChatRoomMsgBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemChatRoomMsgBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while the view is added
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_chat_room_msg_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
