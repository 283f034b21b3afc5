/*
 * Binds a layout with a ConstraintLayout root to a plain View, a LinearLayout and five TextViews,
 * all looked up by id. Either inflate overload builds the tree and calls bind. bind checks the
 * lookups in field order and builds the instance through the private constructor only when all
 * seven are found. The resulting object holds final references only and does no other work.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemIndexDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get no type-specific methods on it; a view of any class
   * with this id will bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAwayData;

  @NonNull
  public final TextView tvDrawData;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives references already checked by bind and stores them without further checks.
   */
  private ItemIndexDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull LinearLayout llContainer, @NonNull TextView tvAwayData,
      @NonNull TextView tvDrawData, @NonNull TextView tvHomeData, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.llContainer = llContainer;
    this.tvAwayData = tvAwayData;
    this.tvDrawData = tvDrawData;
    this.tvHomeData = tvHomeData;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater creates no parent-based layout parameters for the
   * root.
   */
  @NonNull
  public static ItemIndexDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException;
   * binding runs after the add.
   */
  @NonNull
  public static ItemIndexDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDetailListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.divider1;
      // Because divider1 is typed View, this lookup succeeds for any view class, so only an absent
      // id fails here.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAwayData;
      TextView tvAwayData = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayData == null) {
        break missingId;
      }

      id = R.id.tvDrawData;
      TextView tvDrawData = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawData == null) {
        break missingId;
      }

      id = R.id.tvHomeData;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemIndexDetailListItemBinding((ConstraintLayout) rootView, divider1, llContainer,
          tvAwayData, tvDrawData, tvHomeData, tvScore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
