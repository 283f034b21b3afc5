/*
 * Binds the item_comment_inner layout, a ConstraintLayout with one TextView, to a typed field;
 * inflate builds the tree and bind checks for that single id.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;

public final class ItemCommentInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentInner;

  private ItemCommentInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentInner) {
    this.rootView = rootView;
    this.tvCommentInner = tvCommentInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. With attachToParent true, the root is
   * added to parent afterwards, so parent must be non-null.
   */
  @NonNull
  public static ItemCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentInnerBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if replaces the labeled block used for several lookups,
    // and id is still kept for the error message.
    int id = R.id.tvCommentInner;
    TextView tvCommentInner = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentInner == null) {
      // getResourceName turns the int id into its resource name, which is placed in the
      // NullPointerException text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemCommentInnerBinding((ConstraintLayout) rootView, tvCommentInner);
  }
}
