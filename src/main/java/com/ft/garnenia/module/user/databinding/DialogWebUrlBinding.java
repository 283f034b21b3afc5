/*
 * Binds the dialog_web_url layout to nine typed children under a ConstraintLayout root. They are
 * two ShapeConstraintLayout containers, three images and four text views, one of which is the
 * ShapeTextView tvCopy. inflate turns the layout into a view tree and calls bind, and bind can
 * also wrap a tree created elsewhere. bind looks up every child in a fixed order and either
 * returns one object holding them all or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.ft.garnenia.module.user.databinding;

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
import com.ft.garnenia.module.user.R;

public final class DialogWebUrlBinding implements ViewBinding {
  /**
   * The root is typed as a plain ConstraintLayout, while clContent and clCopy inside it are
   * ShapeConstraintLayout; getRoot returns this declared root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clCopy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWebLink;

  private DialogWebUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ShapeConstraintLayout clCopy,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopLogo,
      @NonNull TextView tvCancel, @NonNull ShapeTextView tvCopy, @NonNull TextView tvTip,
      @NonNull TextView tvWebLink) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clCopy = clCopy;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.ivTopLogo = ivTopLogo;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvTip = tvTip;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form called with a null parent and false, so the root is
   * neither attached nor given layout params from a parent.
   */
  @NonNull
  public static DialogWebUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebUrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if clContent, clCopy and ivClose are found but ivTopBg is not, id is left at
    // R.id.ivTopBg, the remaining five lookups are skipped, and the message below names ivTopBg.
    missingId: {
      id = R.id.clContent;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clCopy;
      ShapeConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires the root passed
      // in to be a ConstraintLayout or a subclass of it; otherwise it throws a ClassCastException.
      return new DialogWebUrlBinding((ConstraintLayout) rootView, clContent, clCopy, ivClose,
          ivTopBg, ivTopLogo, tvCancel, tvCopy, tvTip, tvWebLink);
    }
    // getResourceName converts the stored numeric id into the resource's name, so the exception
    // text identifies the missing view by the name the layout uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
