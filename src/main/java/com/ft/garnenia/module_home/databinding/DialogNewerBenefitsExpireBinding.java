/*
 * Wraps the dialog_newer_benefits_expire layout: a close image, top image, ShapeLinearLayout
 * content area, ShapeTextView tvCheck and a tip TextView. inflate creates the view tree and
 * forwards its root to bind; bind can also be called directly on an existing view. bind finds all
 * five children or throws, so every field of a returned binding is non-null.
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

public final class DialogNewerBenefitsExpireBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewerBenefitsTop;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final TextView tvNewerBenefitExpireTip;

  private DialogNewerBenefitsExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNewerBenefitsTop,
      @NonNull ShapeLinearLayout sllContent, @NonNull ShapeTextView tvCheck,
      @NonNull TextView tvNewerBenefitExpireTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNewerBenefitsTop = ivNewerBenefitsTop;
    this.sllContent = sllContent;
    this.tvCheck = tvCheck;
    this.tvNewerBenefitExpireTip = tvNewerBenefitExpireTip;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerBenefitsExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerBenefitsExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_newer_benefits_expire, parent, false);
    // A true attachToParent requires a non-null parent, else addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerBenefitsExpireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first of the five views not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNewerBenefitsTop;
      ImageView ivNewerBenefitsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerBenefitsTop == null) {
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

      id = R.id.tvNewerBenefitExpireTip;
      TextView tvNewerBenefitExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerBenefitExpireTip == null) {
        break missingId;
      }

      // All five children exist here; rootView must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogNewerBenefitsExpireBinding((ConstraintLayout) rootView, ivClose,
          ivNewerBenefitsTop, sllContent, tvCheck, tvNewerBenefitExpireTip);
    }
    // The resource name, such as package:id/tvCheck, makes the exception point at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
