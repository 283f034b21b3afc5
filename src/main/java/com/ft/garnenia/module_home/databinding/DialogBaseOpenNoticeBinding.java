/*
 * Holds typed references to the views of the dialog_base_open_notice layout, so dialog code can
 * reach the title, content text, two ShapeTextView buttons and top images without repeated
 * lookups. An instance comes either from inflate, which builds the layout and then hands its root
 * to bind, or from bind on a view inflated elsewhere. bind finds every required child before the
 * private constructor stores them.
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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class DialogBaseOpenNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTopBg;

  @NonNull
  public final ImageView ivDialogTopLogo;

  @NonNull
  public final ShapeConstraintLayout sclBg;

  @NonNull
  public final ShapeTextView tvCancle;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  private DialogBaseOpenNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTopBg, @NonNull ImageView ivDialogTopLogo,
      @NonNull ShapeConstraintLayout sclBg, @NonNull ShapeTextView tvCancle,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivDialogTopBg = ivDialogTopBg;
    this.ivDialogTopLogo = ivDialogTopLogo;
    this.sclBg = sclBg;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller adds getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; a given parent only supplies layout params.
    // Attaching here would make inflate return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_base_open_notice, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseOpenNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, checked in field order.
    missingId: {
      id = R.id.ivDialogTopBg;
      ImageView ivDialogTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTopBg == null) {
        break missingId;
      }

      id = R.id.ivDialogTopLogo;
      ImageView ivDialogTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTopLogo == null) {
        break missingId;
      }

      id = R.id.sclBg;
      ShapeConstraintLayout sclBg = ViewBindings.findChildViewById(rootView, id);
      if (sclBg == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      ShapeTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; rootView must itself be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new DialogBaseOpenNoticeBinding((ConstraintLayout) rootView, ivDialogTopBg,
          ivDialogTopLogo, sclBg, tvCancle, tvConfirm, tvNoticeContent, tvNoticeTitle);
    }
    // getResourceName returns a name of the form package:id/name, so the message names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
