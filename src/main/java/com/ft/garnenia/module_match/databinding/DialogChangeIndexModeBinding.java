/*
 * Binds the index-mode dialog layout, whose root is the hjq ShapeLinearLayout rather than the
 * lib_base widget with the same simple name. Besides ivClose and tvDialogTitle, the fields come in
 * two sets of three, suffixed Pre and Spot, each holding a RelativeLayout, an ImageView and a
 * TextView. bind finds all eight children by id, in the order the constructor takes them, and
 * builds the holder. The first missing id aborts with an exception naming it.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogChangeIndexModeBinding implements ViewBinding {
  /**
   * Typed as the hjq ShapeLinearLayout, so getRoot returns that type and bind's final cast
   * requires it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final RelativeLayout rlPre;

  @NonNull
  public final RelativeLayout rlSpot;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSpot;

  private DialogChangeIndexModeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPre, @NonNull ImageView ivSpot,
      @NonNull RelativeLayout rlPre, @NonNull RelativeLayout rlSpot,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPre, @NonNull TextView tvSpot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPre = ivPre;
    this.ivSpot = ivSpot;
    this.rlPre = rlPre;
    this.rlSpot = rlSpot;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPre = tvPre;
    this.tvSpot = tvSpot;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeIndexModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIndexModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_index_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIndexModeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if ivSpot is missing, ivClose and ivPre are found first, id is left as
    // R.id.ivSpot, and the message names that view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ivSpot;
      ImageView ivSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivSpot == null) {
        break missingId;
      }

      id = R.id.rlPre;
      RelativeLayout rlPre = ViewBindings.findChildViewById(rootView, id);
      if (rlPre == null) {
        break missingId;
      }

      id = R.id.rlSpot;
      RelativeLayout rlSpot = ViewBindings.findChildViewById(rootView, id);
      if (rlSpot == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      TextView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class throws ClassCastException here even
      // when every child was found.
      return new DialogChangeIndexModeBinding((ShapeLinearLayout) rootView, ivClose, ivPre, ivSpot,
          rlPre, rlSpot, tvDialogTitle, tvPre, tvSpot);
    }
    // Failure is an exception carrying the resource name, not a null return, so callers never get
    // a holder with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
