/*
 * Binds the item_team_detail_honor_sub layout to typed fields. That layout has a ConstraintLayout
 * root holding three ImageViews and one TextView. inflate creates the tree and passes its root to
 * bind. bind looks up ivHonorIcon, ivHonorLeft, ivHonorRight and tvHonorYear in that order, stops
 * at the first one that is absent, and otherwise stores all four with the root. Every field is
 * final and non-null once the binding exists, so callers can set images and text without null
 * checks.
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

public final class ItemTeamDetailHonorSubBinding implements ViewBinding {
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

  private ItemTeamDetailHonorSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHonorIcon, @NonNull ImageView ivHonorLeft,
      @NonNull ImageView ivHonorRight, @NonNull TextView tvHonorYear) {
    this.rootView = rootView;
    this.ivHonorIcon = ivHonorIcon;
    this.ivHonorLeft = ivHonorLeft;
    this.ivHonorRight = ivHonorRight;
    this.tvHonorYear = tvHonorYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailHonorSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailHonorSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false makes the inflater produce layout params that
    // fit the parent, without adding the view to it. The manual addView below then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_detail_honor_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailHonorSubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was
      // absent.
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

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemTeamDetailHonorSubBinding((ConstraintLayout) rootView, ivHonorIcon, ivHonorLeft,
          ivHonorRight, tvHonorYear);
    }
    // For example, if only ivHonorRight is absent, the three lookups before the break set id last
    // to R.id.ivHonorRight, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
