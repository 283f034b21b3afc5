/*
 * Binds the live-room menu layout to typed fields. inflate builds the tree from
 * R.layout.view_live_room_menu and passes its root to bind. bind looks up nine required
 * descendants, then hands them with the root to the private constructor. The fields are final and
 * set only there, so a binding keeps the views it was built with. The root must be a LinearLayout
 * and all nine ids must be found, or bind throws.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveRoomMenuBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it so a caller can place the
   * whole menu in a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHasCombo;

  @NonNull
  public final ImageView ivMatchState;

  @NonNull
  public final ImageView ivPurchaseUnlock;

  @NonNull
  public final ImageView ivReceiveCoupon;

  @NonNull
  public final ShapeLinearLayout llAvatar;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final MarqueeTextView tvNickName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * ever null.
   */
  private ViewLiveRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivHasCombo, @NonNull ImageView ivMatchState,
      @NonNull ImageView ivPurchaseUnlock, @NonNull ImageView ivReceiveCoupon,
      @NonNull ShapeLinearLayout llAvatar, @NonNull RecyclerView rvMenuList,
      @NonNull ShapeTextView tvFollow, @NonNull MarqueeTextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHasCombo = ivHasCombo;
    this.ivMatchState = ivMatchState;
    this.ivPurchaseUnlock = ivPurchaseUnlock;
    this.ivReceiveCoupon = ivReceiveCoupon;
    this.llAvatar = llAvatar;
    this.rvMenuList = rvMenuList;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_live_room_menu, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here, so pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if ivAvatar is found
      // but ivHasCombo is not, id stays R.id.ivHasCombo and the break skips every later lookup.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHasCombo;
      ImageView ivHasCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivHasCombo == null) {
        break missingId;
      }

      id = R.id.ivMatchState;
      ImageView ivMatchState = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchState == null) {
        break missingId;
      }

      id = R.id.ivPurchaseUnlock;
      ImageView ivPurchaseUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseUnlock == null) {
        break missingId;
      }

      id = R.id.ivReceiveCoupon;
      ImageView ivReceiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveCoupon == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      ShapeLinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rvMenuList;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MarqueeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // All nine children exist by this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout, instead of the missing-view error below.
      return new ViewLiveRoomMenuBinding((LinearLayout) rootView, ivAvatar, ivHasCombo, ivMatchState,
          ivPurchaseUnlock, ivReceiveCoupon, llAvatar, rvMenuList, tvFollow, tvNickName);
    }
    // Reached only through a break, with id set to the first child not found; getResourceName
    // turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
