/*
 * Connects the dialog_comment_list layout, a LinearLayout root with one required FrameLayout
 * container. inflate builds the views and calls bind. bind finds the container by id and either
 * returns the binding or throws a NullPointerException that names the id it could not find.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommentListContainer;

  private DialogCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommentListContainer) {
    this.rootView = rootView;
    this.flCommentListContainer = flCommentListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params, and attaching happens through addView. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flCommentListContainer;
      FrameLayout flCommentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentListContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException after the container
      // was found.
      return new DialogCommentListBinding((LinearLayout) rootView, flCommentListContainer);
    }
    // At this point id still holds R.id.flCommentListContainer, the only lookup, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
