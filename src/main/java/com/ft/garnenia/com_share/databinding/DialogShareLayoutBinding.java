/*
 * Exposes the three TextViews tvWechatFriend, tvWechatTimeline and tvWeibo of the
 * dialog_share_layout layout, rooted at a ConstraintLayout. inflate creates the layout and
 * delegates to bind, which finds each view by id. bind returns a binding only when all three exist
 * and otherwise throws a NullPointerException with the missing resource name.
 */
package com.ft.garnenia.com_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_share.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvWechatTimeline;

  @NonNull
  public final TextView tvWeibo;

  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWechatFriend, @NonNull TextView tvWechatTimeline,
      @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWechatTimeline = tvWechatTimeline;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; adding to parent happens only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; when findChildViewById returns null, control jumps past
    // the return to the error below with that id.
    missingId: {
      id = R.id.tv_wechat_friend;
      TextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_wechat_timeline;
      TextView tvWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTimeline == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, tvWechatFriend,
          tvWechatTimeline, tvWeibo);
    }
    // getResourceName renders the failing id as package:type/name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
