/*
 * Binds view_given_gift_pop, a LinearLayout root with eight required children: an avatar, two
 * images, two nested linear layouts, an SVGA animation view and two TextViews. The inflate methods
 * build the tree from the layout and pass the root to bind. bind looks up each child by ID in a
 * fixed order and returns one holder. The first child that is absent stops the sequence with a
 * NullPointerException naming its resource. Later children are then never checked.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewGivenGiftPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final ImageView ivX;

  /**
   * A LinearLayout found inside the tree, separate from rootView; bind looks it up by ID instead
   * of reusing the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as ShapeLinearLayout, so the view with this ID must be that class; a plain LinearLayout
   * there fails with ClassCastException in bind.
   */
  @NonNull
  public final ShapeLinearLayout llMessage;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvGiven;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private so that holders are only built by bind after every lookup has produced a non-null
   * view.
   */
  private ViewGivenGiftPopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivVipMark, @NonNull ImageView ivX,
      @NonNull LinearLayout llContainer, @NonNull ShapeLinearLayout llMessage,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvGiven, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipMark = ivVipMark;
    this.ivX = ivX;
    this.llContainer = llContainer;
    this.llMessage = llMessage;
    this.svgaImageView = svgaImageView;
    this.tvGiven = tvGiven;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGivenGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGivenGiftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root only when asked; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_given_gift_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGivenGiftPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out reports exactly the view that failed; with eight
    // checks in sequence, a layout lacking both ivX and tvGiven reports ivX, since ivX is checked
    // earlier.
    missingId: {
      id = R.id.ivAvatar;
      // The lookup's generic return type is cast to each variable's declared class, so a view with
      // the right ID but the wrong class, such as an ImageView where RoundedImageView is expected,
      // throws ClassCastException instead of being reported as missing.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMessage;
      ShapeLinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvGiven;
      TextView tvGiven = ViewBindings.findChildViewById(rootView, id);
      if (tvGiven == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only once all eight lookups return non-null views; the root must be a LinearLayout
      // for the cast to succeed.
      return new ViewGivenGiftPopBinding((LinearLayout) rootView, ivAvatar, ivVipMark, ivX,
          llContainer, llMessage, svgaImageView, tvGiven, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
