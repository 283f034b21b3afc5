/*
 * Maps the item_vip_right layout onto a ConstraintLayout root plus two image views and one text
 * view, exposed as final fields. Both inflate overloads end in bind, which can also be used on an
 * already inflated view. bind resolves the three children by id and throws, naming the first one
 * it cannot find.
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

public final class ItemVipRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView tvRightName;

  /**
   * Only bind calls this, after each child has been found, so no field is ever null.
   */
  private ItemVipRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightIcon,
      @NonNull ImageView tip, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tip = tip;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup leaves its id in id and breaks out here. For example, a missing tip view
    // after ivRightIcon was found yields the resource name of R.id.tip.
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // Because of this cast, bind only accepts a root that is a ConstraintLayout.
      return new ItemVipRightBinding((ConstraintLayout) rootView, ivRightIcon, tip, tvRightName);
    }
    // The message carries the id's resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
