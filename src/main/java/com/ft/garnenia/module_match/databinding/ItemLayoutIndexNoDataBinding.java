/*
 * Binds the item_layout_index_no_data layout, whose root ConstraintLayout is also exposed as
 * cslNoData, along with the ivNoData image and tvNoData text found beneath it. inflate builds the
 * tree and hands it to bind, which throws an exception naming the first absent child instead of
 * returning a partial binding.
 */
package com.ft.garnenia.module_match.databinding;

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

import com.ft.garnenia.module_match.R;

public final class ItemLayoutIndexNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private ItemLayoutIndexNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslNoData, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cslNoData = cslNoData;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIndexNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIndexNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_index_no_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIndexNoDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById does not match the root view
      // itself; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout cslNoData = (ConstraintLayout) rootView;

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Checked after ivNoData, so when both are missing the exception names ivNoData.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ItemLayoutIndexNoDataBinding((ConstraintLayout) rootView, cslNoData, ivNoData,
          tvNoData);
    }
    // Builds the message from the resource name of the id left by the break, e.g. the id/tvNoData
    // entry when only tvNoData is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
