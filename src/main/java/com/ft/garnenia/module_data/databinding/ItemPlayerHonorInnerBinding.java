/*
 * Binds the item_player_honor_inner layout, whose ConstraintLayout root holds three ImageViews and
 * two TextViews, so callers set images and text through fields instead of repeated id lookups.
 * inflate builds the tree and defers to bind. bind resolves the five children in the order
 * ivHonorIcon, ivHonorLeft, ivHonorRight, tvHonorYear, tvTeanName, and returns a binding only when
 * every one is present.
 */
package com.ft.garnenia.module_data.databinding;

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

import com.ft.garnenia.module_data.R;

public final class ItemPlayerHonorInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHonorIcon;

  @NonNull
  public final ImageView ivHonorLeft;

  @NonNull
  public final ImageView ivHonorRight;

  @NonNull
  public final TextView tvHonorYear;

  @NonNull
  public final TextView tvTeanName;

  private ItemPlayerHonorInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHonorIcon, @NonNull ImageView ivHonorLeft,
      @NonNull ImageView ivHonorRight, @NonNull TextView tvHonorYear,
      @NonNull TextView tvTeanName) {
    this.rootView = rootView;
    this.ivHonorIcon = ivHonorIcon;
    this.ivHonorLeft = ivHonorLeft;
    this.ivHonorRight = ivHonorRight;
    this.tvHonorYear = tvHonorYear;
    this.tvTeanName = tvTeanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerHonorInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while still inflating with attachToRoot false lets the root's layout attributes
   * become params for that parent; with parent null, the single-argument overload's case, those
   * attributes get no parent to apply to.
   */
  @NonNull
  public static ItemPlayerHonorInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_honor_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerHonorInnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. If, say, ivHonorLeft is absent, id is R.id.ivHonorLeft
    // at the break, the remaining three are never searched, and the exception message reports only
    // ivHonorLeft even if others are also missing.
    missingId: {
      id = R.id.ivHonorIcon;
      ImageView ivHonorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorIcon == null) {
        break missingId;
      }

      id = R.id.ivHonorLeft;
      ImageView ivHonorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorLeft == null) {
        break missingId;
      }

      id = R.id.ivHonorRight;
      ImageView ivHonorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorRight == null) {
        break missingId;
      }

      id = R.id.tvHonorYear;
      TextView tvHonorYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorYear == null) {
        break missingId;
      }

      id = R.id.tvTeanName;
      TextView tvTeanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeanName == null) {
        break missingId;
      }

      return new ItemPlayerHonorInnerBinding((ConstraintLayout) rootView, ivHonorIcon, ivHonorLeft,
          ivHonorRight, tvHonorYear, tvTeanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
