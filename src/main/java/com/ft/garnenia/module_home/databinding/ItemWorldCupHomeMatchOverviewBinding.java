/*
 * Binds the item_world_cup_home_match_overview layout: a ConstraintLayout root holding one
 * RecyclerView, the only child bind looks up. Both inflate overloads end in bind, which checks for
 * that id before building the instance. A layout lacking rvWorldCupMatchLive therefore fails at
 * bind rather than at first use of the field.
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

/**
 * 首页 WorldCup Match Live
 */
public final class ItemWorldCupHomeMatchOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWorldCupMatchLive;

  private ItemWorldCupHomeMatchOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWorldCupMatchLive) {
    this.rootView = rootView;
    this.rvWorldCupMatchLive = rvWorldCupMatchLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomeMatchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomeMatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_world_cup_home_match_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomeMatchOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvWorldCupMatchLive;
      RecyclerView rvWorldCupMatchLive = ViewBindings.findChildViewById(rootView, id);
      if (rvWorldCupMatchLive == null) {
        break missingId;
      }

      return new ItemWorldCupHomeMatchOverviewBinding((ConstraintLayout) rootView,
          rvWorldCupMatchLive);
    }
    // Since only one lookup exists, id here can only be R.id.rvWorldCupMatchLive, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
