/*
 * Holds typed references to the views of the item_select_live layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up all ten child views by id, casts the root to ConstraintLayout and hands everything
 * to the private constructor. Because the constructor is private and bind throws on any absent
 * view, every public field of a built instance is non-null.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * 精选直播
 */
public final class ItemSelectLiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so any other root type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLiveCover;

  @NonNull
  public final ImageView ivLivePay;

  @NonNull
  public final ImageView ivLiveStateText;

  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final ShapeLinearLayout llLivePay;

  @NonNull
  public final ConstraintLayout llLiveState;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLivePay;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemSelectLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLiveCover, @NonNull ImageView ivLivePay,
      @NonNull ImageView ivLiveStateText, @NonNull GifImageView ivLivingTip,
      @NonNull ImageView ivStateBg, @NonNull ShapeLinearLayout llLivePay,
      @NonNull ConstraintLayout llLiveState, @NonNull TextView tvAnchorName,
      @NonNull TextView tvLivePay, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveCover = ivLiveCover;
    this.ivLivePay = ivLivePay;
    this.ivLiveStateText = ivLiveStateText;
    this.ivLivingTip = ivLivingTip;
    this.ivStateBg = ivStateBg;
    this.llLivePay = llLivePay;
    this.llLiveState = llLiveState;
    this.tvAnchorName = tvAnchorName;
    this.tvLivePay = tvLivePay;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterwards, so bind always receives
    // the layout's own root rather than the parent. A parent still supplies layout params when
    // given. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, and the first null breaks out with that id
    // still set. So if ivLiveCover is found but ivLivePay is not, the thrown message names
    // ivLivePay and no later view is searched.
    missingId: {
      id = R.id.ivLiveCover;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // found, which is the signal every check below tests.
      ShapeableImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivLivePay;
      ImageView ivLivePay = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePay == null) {
        break missingId;
      }

      id = R.id.ivLiveStateText;
      ImageView ivLiveStateText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateText == null) {
        break missingId;
      }

      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.ivStateBg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.llLivePay;
      ShapeLinearLayout llLivePay = ViewBindings.findChildViewById(rootView, id);
      if (llLivePay == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      ConstraintLayout llLiveState = ViewBindings.findChildViewById(rootView, id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvLivePay;
      TextView tvLivePay = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePay == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ItemSelectLiveBinding((ConstraintLayout) rootView, ivLiveCover, ivLivePay,
          ivLiveStateText, ivLivingTip, ivStateBg, llLivePay, llLiveState, tvAnchorName, tvLivePay,
          tvLiveTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/ivLivePay
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
