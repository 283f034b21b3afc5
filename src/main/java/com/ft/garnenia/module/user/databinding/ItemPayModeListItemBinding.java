/*
 * Binds the item_pay_mode_list_item layout to typed fields. inflate creates the views and passes
 * the root to bind. bind treats the root itself as the container and looks up the three child
 * views by id. The object is built only if all three are found; otherwise a NullPointerException
 * names the first missing id.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.module.user.R;

public final class ItemPayModeListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPayMode;

  private ItemPayModeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull ImageView ivChoose,
      @NonNull ImageView ivLogo, @NonNull TextView tvPayMode) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.ivChoose = ivChoose;
    this.ivLogo = ivLogo;
    this.tvPayMode = tvPayMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayModeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayModeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_mode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayModeListItemBinding bind(@NonNull View rootView) {
    // Left unset until the first child lookup, and the container cast needs no id; a break always
    // comes after id has been assigned.
    int id;
    missingId: {
      // The root layout itself serves as the container
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;
      // ViewBindings.findChildViewById searches only below the root, which is why the container
      // above is taken by casting rather than by lookup.
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPayMode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cslContainer, so both fields refer to
      // one view.
      return new ItemPayModeListItemBinding((ConstraintLayout) rootView, cslContainer, ivChoose,
          ivLogo, tvPayMode);
    }
    // Reached only by a break. For example, a missing ivLogo leaves id at R.id.ivLogo, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
