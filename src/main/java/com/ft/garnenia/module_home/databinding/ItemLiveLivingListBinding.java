/*
 * Gives typed access to the item_live_living_list layout, a ConstraintLayout root holding one
 * required RecyclerView. inflate creates the tree and passes it to bind. bind resolves the list,
 * then casts the root. With one child to check, a single if does the work of a labeled block.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class ItemLiveLivingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLivingList;

  private ItemLiveLivingListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveLivingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_living_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingListBinding bind(@NonNull View rootView) {
    int id = R.id.rvLivingList;
    RecyclerView rvLivingList = ViewBindings.findChildViewById(rootView, id);
    // The missing-view error is thrown before the root is cast. An absent list is therefore
    // reported even if the root also has the wrong type.
    if (rvLivingList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemLiveLivingListBinding((ConstraintLayout) rootView, rvLivingList);
  }
}
