/*
 * Binds the six child views of the dialog_vip_status layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate creates the tree detached, attaches it to the parent only when
 * asked, then calls bind. bind resolves the ids in a fixed order and constructs the binding only
 * when none is missing; otherwise it throws a NullPointerException that names the missing id.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Immutable holder of references into one inflated tree, obtained only through inflate or bind.
 */
public final class DialogVipStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipStatusTop;

  @NonNull
  public final ShapeLinearLayout sllContent;

  /**
   * A ShapeTextView, so its shape styling can be changed through this field without a cast.
   */
  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final TextView tvVipStatusDes;

  @NonNull
  public final TextView tvVipStatusTitle;

  /**
   * bind supplies the arguments in this order. The two ImageViews and the two TextViews share
   * types, so swapping either pair would compile but bind the wrong views.
   */
  private DialogVipStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVipStatusTop, @NonNull ShapeLinearLayout sllContent,
      @NonNull ShapeTextView tvCheck, @NonNull TextView tvVipStatusDes,
      @NonNull TextView tvVipStatusTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVipStatusTop = ivVipStatusTop;
    this.sllContent = sllContent;
    this.tvCheck = tvCheck;
    this.tvVipStatusDes = tvVipStatusDes;
    this.tvVipStatusTitle = tvVipStatusTitle;
  }

  /**
   * Gives back the same view bind received, typed as ConstraintLayout to match its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_vip_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. A root that is not a ConstraintLayout fails the
   * final cast with ClassCastException.
   */
  @NonNull
  public static DialogVipStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view in the exception.
    int id;
    missingId: {
      // For example, if ivClose is present but sllContent is absent, the block is left with id set
      // to R.id.sllContent.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVipStatusTop;
      ImageView ivVipStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatusTop == null) {
        break missingId;
      }

      id = R.id.sllContent;
      ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      ShapeTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvVipStatusDes;
      TextView tvVipStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatusDes == null) {
        break missingId;
      }

      id = R.id.tvVipStatusTitle;
      TextView tvVipStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatusTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups found their views.
      return new DialogVipStatusBinding((ConstraintLayout) rootView, ivClose, ivVipStatusTop,
          sllContent, tvCheck, tvVipStatusDes, tvVipStatusTitle);
    }
    // Runs only after a break, turning the numeric id into a package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
