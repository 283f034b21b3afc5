/*
 * Binds the item_scheme_tab layout: a ConstraintLayout root, exposed as clTabRoot as well as
 * through getRoot, with two ImageViews and a TextView. inflate builds the tree and passes the root
 * to bind. bind finds ivSelectedImage, ivTabIndicator and tvTabTitle in that order and returns the
 * binding only when all three are present.
 */
package com.ft.garnenia.module_scheme.databinding;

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

import com.ft.garnenia.module_scheme.R;

public final class ItemSchemeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set in bind by a cast before any lookup; never the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final ImageView ivTabIndicator;

  @NonNull
  public final TextView tvTabTitle;

  private ItemSchemeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabRoot, @NonNull ImageView ivSelectedImage,
      @NonNull ImageView ivTabIndicator, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.clTabRoot = clTabRoot;
    this.ivSelectedImage = ivSelectedImage;
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheme_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the children
      // are checked.
      ConstraintLayout clTabRoot = (ConstraintLayout) rootView;

      // The order of the checks decides which id is reported when several are missing. A layout
      // lacking both image views names ivSelectedImage.
      id = R.id.ivSelectedImage;
      ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivTabIndicator;
      ImageView ivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every field of the new binding is
      // non-null.
      return new ItemSchemeTabBinding((ConstraintLayout) rootView, clTabRoot, ivSelectedImage,
          ivTabIndicator, tvTabTitle);
    }
    // Reached only through a break, so id is always one of the three child ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
