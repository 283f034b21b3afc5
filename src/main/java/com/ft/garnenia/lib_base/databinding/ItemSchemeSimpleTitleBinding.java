/*
 * Wraps the item_scheme_simple_title layout in final fields resolved once by bind: a
 * ConstraintLayout root holding a check image, a title text, a LinearLayout and a more-operate
 * text view. The inflate overloads create the tree and delegate to bind, which checks the four ids
 * in order and throws, naming the first absent one.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class ItemSchemeSimpleTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llMoreOperate;

  @NonNull
  public final TextView tvMoreOperate;

  @NonNull
  public final TextView tvSchemeTitle;

  private ItemSchemeSimpleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llMoreOperate,
      @NonNull TextView tvMoreOperate, @NonNull TextView tvSchemeTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llMoreOperate = llMoreOperate;
    this.tvMoreOperate = tvMoreOperate;
    this.tvSchemeTitle = tvSchemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ItemSchemeSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_scheme_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeSimpleTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null from any of the four lookups exits this block with id set to that view's id.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llMoreOperate;
      LinearLayout llMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOperate == null) {
        break missingId;
      }

      id = R.id.tvMoreOperate;
      TextView tvMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOperate == null) {
        break missingId;
      }

      id = R.id.tvSchemeTitle;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      return new ItemSchemeSimpleTitleBinding((ConstraintLayout) rootView, ivCheck, llMoreOperate,
          tvMoreOperate, tvSchemeTitle);
    }
    // Example: if llMoreOperate is absent, ivCheck resolves, id is left at R.id.llMoreOperate, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
