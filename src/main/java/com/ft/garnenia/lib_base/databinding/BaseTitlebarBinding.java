/*
 * View binding for the base_titlebar layout: it inflates the layout, looks up its child views by
 * id and holds them in fields. The root itself also serves as clTitle, so the layout root must be
 * a ConstraintLayout. bind throws with the resource name of the first required child it cannot
 * find.
 */
package com.ft.garnenia.lib_base.databinding;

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
import com.ft.garnenia.lib_base.R;

public final class BaseTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivOperationRight;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final ImageView ivShare;

  private BaseTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivOperationRight, @NonNull TextView tvOperationRight, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivOperationRight = ivOperationRight;
    this.tvOperationRight = tvOperationRight;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the parent's LayoutParams
    // apply while the binding still gets the title bar root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id holding the last id looked up, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivOperationRight;
      ImageView ivOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationRight == null) {
        break missingId;
      }

      id = R.id.tvOperationRight;
      TextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as clTitle; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BaseTitlebarBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBack, tvTitle, ivOperationRight, tvOperationRight, ivShare);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.ft.garnenia.lib_base:id/ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
