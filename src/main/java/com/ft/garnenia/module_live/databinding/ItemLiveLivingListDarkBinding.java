/*
 * Binds the item_live_living_list_dark layout, exposing its root ConstraintLayout and one child
 * list view. The inflate overloads inflate the layout and hand the root to bind.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;

public final class ItemLiveLivingListDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLivingList;

  private ItemLiveLivingListDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLivingList) {
    this.rootView = rootView;
    this.rvLivingList = rvLivingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLivingListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; the parent otherwise only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_live_living_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingListDarkBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed; a missing view throws at once, with the
    // ID's full resource name in the message.
    int id = R.id.rvLivingList;
    RecyclerView rvLivingList = ViewBindings.findChildViewById(rootView, id);
    if (rvLivingList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemLiveLivingListDarkBinding((ConstraintLayout) rootView, rvLivingList);
  }
}
