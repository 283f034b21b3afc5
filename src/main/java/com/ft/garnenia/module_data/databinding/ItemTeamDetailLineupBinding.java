/*
 * Gives direct references to the children of the item_team_detail_lineup layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and throws if one is absent; otherwise it
 * wraps the root and children in a new instance, and getRoot hands that root back.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_data.R;

public final class ItemTeamDetailLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamLineupSub;

  @NonNull
  public final ShapeLinearLayout slPlayer;

  @NonNull
  public final ShapeTextView tvPlayerPosition;

  @NonNull
  public final View view;

  /**
   * Private, so an instance only comes from bind, after every child has been checked as non-null.
   */
  private ItemTeamDetailLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamLineupSub, @NonNull ShapeLinearLayout slPlayer,
      @NonNull ShapeTextView tvPlayerPosition, @NonNull View view) {
    this.rootView = rootView;
    this.rvTeamLineupSub = rvTeamLineupSub;
    this.slPlayer = slPlayer;
    this.tvPlayerPosition = tvPlayerPosition;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_team_detail_lineup, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailLineupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if rvTeamLineupSub is found but slPlayer is not, id equals R.id.slPlayer at the
    // break, and tvPlayerPosition and view are never looked up.
    missingId: {
      id = R.id.rvTeamLineupSub;
      RecyclerView rvTeamLineupSub = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamLineupSub == null) {
        break missingId;
      }

      id = R.id.slPlayer;
      ShapeLinearLayout slPlayer = ViewBindings.findChildViewById(rootView, id);
      if (slPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      ShapeTextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root type fails here with a
      // ClassCastException.
      return new ItemTeamDetailLineupBinding((ConstraintLayout) rootView, rvTeamLineupSub,
          slPlayer, tvPlayerPosition, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
