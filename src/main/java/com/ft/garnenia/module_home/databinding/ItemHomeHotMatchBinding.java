/*
 * Binds the item_home_hot_match layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. Both inflate methods build the tree unattached, add
 * it to the parent only when asked, and call bind. bind searches the four children by id in a
 * fixed order and throws a NullPointerException naming the first missing one. A returned binding
 * therefore has all five fields non-null.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class ItemHomeHotMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAllHotMatch;

  @NonNull
  public final RecyclerView rvHotMatch;

  @NonNull
  public final TextView tvAllHotMatch;

  private ItemHomeHotMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llAllHotMatch, @NonNull RecyclerView rvHotMatch,
      @NonNull TextView tvAllHotMatch) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAllHotMatch = llAllHotMatch;
    this.rvHotMatch = rvHotMatch;
    this.tvAllHotMatch = tvAllHotMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_home_hot_match, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llAllHotMatch;
      LinearLayout llAllHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (llAllHotMatch == null) {
        break missingId;
      }

      id = R.id.rvHotMatch;
      RecyclerView rvHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMatch == null) {
        break missingId;
      }

      id = R.id.tvAllHotMatch;
      TextView tvAllHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHotMatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeHotMatchBinding((ConstraintLayout) rootView, ivBg, llAllHotMatch,
          rvHotMatch, tvAllHotMatch);
    }
    // If ivBg and llAllHotMatch are found but rvHotMatch is not, id is R.id.rvHotMatch and
    // tvAllHotMatch is never searched. The message then carries rvHotMatch's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
