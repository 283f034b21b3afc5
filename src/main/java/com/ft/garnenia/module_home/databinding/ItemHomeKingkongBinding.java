/*
 * Holds typed references to the views of the item_home_kingkong layout: a ConstraintLayout root,
 * an ImageView icon and a TextView name. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by ID and constructs the binding only when both are
 * found. Callers then read the public fields and use getRoot() as the item view.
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

public final class ItemHomeKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKingKongIcon;

  @NonNull
  public final TextView tvKingKongName;

  private ItemHomeKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKingKongIcon, @NonNull TextView tvKingKongName) {
    this.rootView = rootView;
    this.ivKingKongIcon = ivKingKongIcon;
    this.tvKingKongName = tvKingKongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without layout params
    // from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent, while
    // bind needs the item's own root; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.item_home_kingkong, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKingkongBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.ivKingKongIcon;
      ImageView ivKingKongIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongIcon == null) {
        break missingId;
      }

      id = R.id.tvKingKongName;
      TextView tvKingKongName = ViewBindings.findChildViewById(rootView, id);
      if (tvKingKongName == null) {
        break missingId;
      }

      return new ItemHomeKingkongBinding((ConstraintLayout) rootView, ivKingKongIcon,
          tvKingKongName);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form such as
    // ...:id/tvKingKongName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
