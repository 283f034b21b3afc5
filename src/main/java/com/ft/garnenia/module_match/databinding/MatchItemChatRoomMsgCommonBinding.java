/*
 * Binds the match_item_chat_room_msg_common layout to its views: a FrameLayout root, returned by
 * getRoot and also kept as flOutLayout, and a required ShapeTextView tvContent. inflate creates
 * the view tree from the layout and hands it to bind, which validates and wraps it.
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

public final class MatchItemChatRoomMsgCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOutLayout;

  @NonNull
  public final ShapeTextView tvContent;

  private MatchItemChatRoomMsgCommonBinding(@NonNull FrameLayout rootView,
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
  public static MatchItemChatRoomMsgCommonBinding bind(@NonNull View rootView) {
    // Casting the root rather than searching for it means flOutLayout and getRoot return the same
    // FrameLayout object.
    FrameLayout flOutLayout = (FrameLayout) rootView;

    ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which view is absent.
    if (tvContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MatchItemChatRoomMsgCommonBinding((FrameLayout) rootView, flOutLayout, tvContent);
  }

  @NonNull
  public static MatchItemChatRoomMsgCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag return the view detached, with no parent to size its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemChatRoomMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_chat_room_msg_common, parent, false);
    // When attachToParent is true the view is added only after inflation, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
