/*
 * Binds the dialog_vip_right layout, rooted in a LinearLayout, to its Banner and its close image
 * so that callers reach them as fields. inflate builds the tree and calls bind. bind needs both
 * views and, when either is missing, throws an exception naming the first absent one.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.youth.banner.Banner;

public final class DialogVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerRight;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both children are stored exactly as found; nothing is configured on the Banner here.
   */
  private DialogVipRightBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerRight,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerRight = bannerRight;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView and throws a
   * NullPointerException, so attaching needs a real parent.
   */
  @NonNull
  public static DialogVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // bannerRight is checked before ivClose, so when both are missing the message names
    // bannerRight.
    missingId: {
      id = R.id.bannerRight;
      Banner bannerRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogVipRightBinding((LinearLayout) rootView, bannerRight, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
