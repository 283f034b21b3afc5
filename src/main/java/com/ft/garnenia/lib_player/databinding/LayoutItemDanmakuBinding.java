/*
 * Binds the layout_item_danmaku layout's three image views, three text views and ShapeLinearLayout
 * root to typed fields. Either inflate overload builds the tree and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves the children in a fixed order. It returns a
 * binding with every field set, or throws naming the first ID it could not find. llDanmakuRoot and
 * getRoot() are the same root object.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_player.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutItemDanmakuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorIcon;

  @NonNull
  public final ImageView ivDanmakuGiftIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ShapeLinearLayout llDanmakuRoot;

  @NonNull
  public final TextView tvDanmakuSecondContent;

  @NonNull
  public final TextView tvDanmakuThirdContent;

  @NonNull
  public final TextView tvMainDanmakuContent;

  private LayoutItemDanmakuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAnchorIcon, @NonNull ImageView ivDanmakuGiftIcon,
      @NonNull ImageView ivVipIcon, @NonNull ShapeLinearLayout llDanmakuRoot,
      @NonNull TextView tvDanmakuSecondContent, @NonNull TextView tvDanmakuThirdContent,
      @NonNull TextView tvMainDanmakuContent) {
    this.rootView = rootView;
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivDanmakuGiftIcon = ivDanmakuGiftIcon;
    this.ivVipIcon = ivVipIcon;
    this.llDanmakuRoot = llDanmakuRoot;
    this.tvDanmakuSecondContent = tvDanmakuSecondContent;
    this.tvDanmakuThirdContent = tvDanmakuThirdContent;
    this.tvMainDanmakuContent = tvMainDanmakuContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, addView below attaches
    // the root once, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDanmakuBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so any break leaves id on the missing view; e.g.
    // with ivVipIcon absent, id is R.id.ivVipIcon and the three text views are never searched.
    missingId: {
      id = R.id.ivAnchorIcon;
      ImageView ivAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorIcon == null) {
        break missingId;
      }

      id = R.id.ivDanmakuGiftIcon;
      ImageView ivDanmakuGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or id update; it throws ClassCastException
      // if the root is not a ShapeLinearLayout.
      ShapeLinearLayout llDanmakuRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvDanmakuSecondContent;
      TextView tvDanmakuSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmakuSecondContent == null) {
        break missingId;
      }

      id = R.id.tvDanmakuThirdContent;
      TextView tvDanmakuThirdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmakuThirdContent == null) {
        break missingId;
      }

      id = R.id.tvMainDanmakuContent;
      TextView tvMainDanmakuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDanmakuContent == null) {
        break missingId;
      }

      return new LayoutItemDanmakuBinding((ShapeLinearLayout) rootView, ivAnchorIcon,
          ivDanmakuGiftIcon, ivVipIcon, llDanmakuRoot, tvDanmakuSecondContent,
          tvDanmakuThirdContent, tvMainDanmakuContent);
    }
    // Builds the message from the full package:type/entry resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
