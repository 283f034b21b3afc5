/*
 * Binds the views of the home_layout_scheme_function_guide layout to typed fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the image and the text
 * child in turn, then returns the holder or throws with the resource name of the first missing id.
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

public final class HomeLayoutSchemeFunctionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This points to the same view as rootView, since bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout flCover;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNext;

  private HomeLayoutSchemeFunctionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flCover, @NonNull ImageView ivImage, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivImage = ivImage;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSchemeFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSchemeFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the layout params, and attaching happens on the
    // next lines if asked.
    View root = inflater.inflate(R.layout.home_layout_scheme_function_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSchemeFunctionGuideBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either child
      // is searched.
      ConstraintLayout flCover = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so a break leaves id set to the view that was not found.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new HomeLayoutSchemeFunctionGuideBinding((ConstraintLayout) rootView, flCover, ivImage,
          tvNext);
    }
    // If both children are missing, the ivImage lookup breaks first, so the message names ivImage
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
