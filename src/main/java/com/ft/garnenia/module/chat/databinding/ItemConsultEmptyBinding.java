/*
 * Binds a layout with a ConstraintLayout root and three descendants, one image and two text views,
 * as final typed fields. The inflate overloads delegate to bind, which resolves the three ids in
 * order and throws, naming the first one absent, before any instance exists. getRoot then returns
 * the ConstraintLayout for display.
 */
package com.ft.garnenia.module.chat.databinding;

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

import com.ft.garnenia.module.chat.R;

public final class ItemConsultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConversationEmpty;

  @NonNull
  public final TextView tvConversationEmptyTip1;

  @NonNull
  public final TextView tvConversationEmptyTip2;

  private ItemConsultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConversationEmpty, @NonNull TextView tvConversationEmptyTip1,
      @NonNull TextView tvConversationEmptyTip2) {
    this.rootView = rootView;
    this.ivConversationEmpty = ivConversationEmpty;
    this.tvConversationEmptyTip1 = tvConversationEmptyTip1;
    this.tvConversationEmptyTip2 = tvConversationEmptyTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so parent only supplies layout params; attaching is a separate
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_consult_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the constructor to the error path, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.ivConversationEmpty;
      ImageView ivConversationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationEmpty == null) {
        break missingId;
      }

      // Both tip views must be TextView or a subclass; another class with this id fails the
      // implicit cast.
      id = R.id.tvConversationEmptyTip1;
      TextView tvConversationEmptyTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationEmptyTip1 == null) {
        break missingId;
      }

      id = R.id.tvConversationEmptyTip2;
      TextView tvConversationEmptyTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationEmptyTip2 == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new ItemConsultEmptyBinding((ConstraintLayout) rootView, ivConversationEmpty,
          tvConversationEmptyTip1, tvConversationEmptyTip2);
    }
    // For example, if the second tip view is missing, the exception names
    // R.id.tvConversationEmptyTip1's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
