/*
 * Binds the item_expert_avatar layout, a ConstraintLayout root with a single required
 * RoundedImageView child; inflate inflates the layout and passes the root to bind, which finds
 * that child by id and builds the instance, or throws naming the missing id.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExpertAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  private ItemExpertAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivExpertAvator) {
    this.rootView = rootView;
    this.ivExpertAvator = ivExpertAvator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; when attaching, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_expert_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertAvatarBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, its id is reported below.
    int id;
    // With only one lookup, a break here always means ivExpertAvator was missing.
    missingId: {
      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemExpertAvatarBinding((ConstraintLayout) rootView, ivExpertAvator);
    }
    // Resolves the id to a name such as "<package>:id/ivExpertAvator" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
