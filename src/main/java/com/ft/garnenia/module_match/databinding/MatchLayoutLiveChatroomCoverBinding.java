/*
 * Gives typed access to the seven child views of match_layout_live_chatroom_cover beneath a
 * ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent, and hands
 * it to bind. bind looks up each child by ID in a fixed order and throws with the resource name of
 * the first missing ID, and the private constructor only stores the results. Because the fields
 * are final, a binding stays tied to the one view tree it was built from.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

/**
 * 直播间封面层，含解锁直播按钮
 */
public final class MatchLayoutLiveChatroomCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clUnlockLiveBtn and tvUnlockLiveBtn are separate views under different IDs, and bind requires
   * both.
   */
  @NonNull
  public final ShapeConstraintLayout clUnlockLiveBtn;

  @NonNull
  public final FrameLayout flPreviewLive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final ShapeTextView tvUnlockLiveBtn;

  @NonNull
  public final TextView tvUnlockTitle;

  /**
   * Declared as a plain View, so a widget of any class with this ID satisfies bind; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View vTopContainer;

  private MatchLayoutLiveChatroomCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clUnlockLiveBtn, @NonNull FrameLayout flPreviewLive,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCover,
      @NonNull ShapeTextView tvUnlockLiveBtn, @NonNull TextView tvUnlockTitle,
      @NonNull View vTopContainer) {
    this.rootView = rootView;
    this.clUnlockLiveBtn = clUnlockLiveBtn;
    this.flPreviewLive = flPreviewLive;
    this.ivBack = ivBack;
    this.llCover = llCover;
    this.tvUnlockLiveBtn = tvUnlockLiveBtn;
    this.tvUnlockTitle = tvUnlockTitle;
    this.vTopContainer = vTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutLiveChatroomCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutLiveChatroomCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets parent-typed LayoutParams, and adding the root to
    // the parent happens only when it is requested below.
    View root = inflater.inflate(R.layout.match_layout_live_chatroom_cover, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutLiveChatroomCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID; the order of these lookups
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.clUnlockLiveBtn;
      ShapeConstraintLayout clUnlockLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (clUnlockLiveBtn == null) {
        break missingId;
      }

      id = R.id.flPreviewLive;
      FrameLayout flPreviewLive = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewLive == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.tvUnlockLiveBtn;
      ShapeTextView tvUnlockLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLiveBtn == null) {
        break missingId;
      }

      id = R.id.tvUnlockTitle;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.vTopContainer;
      View vTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTopContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new MatchLayoutLiveChatroomCoverBinding((ConstraintLayout) rootView, clUnlockLiveBtn,
          flPreviewLive, ivBack, llCover, tvUnlockLiveBtn, tvUnlockTitle, vTopContainer);
    }
    // For example, if ivBack is missing, id still equals R.id.ivBack, so the message ends with its
    // id/ivBack resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
