/*
 * Wraps the match_item_live_desc layout: a ConstraintLayout root containing three plain divider
 * views, an ImageView ivEvent and a RecyclerView rvDesc. Both inflate overloads create the tree
 * and call bind. bind checks the five children one after another, returns a binding once all are
 * found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemLiveDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final RecyclerView rvDesc;

  private MatchItemLiveDescBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivEvent,
      @NonNull RecyclerView rvDesc) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivEvent = ivEvent;
    this.rvDesc = rvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemLiveDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order is divider1, divider2, divider3, ivEvent, rvDesc. For example, with divider2
      // and rvDesc both absent, the message names divider2 and rvDesc is never searched for.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }

      // The generic lookup result is cast at this assignment, so a view of another class under
      // ivEvent or rvDesc throws ClassCastException rather than NullPointerException.
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, R.id.ivEvent);
      if (ivEvent == null) {
        id = R.id.ivEvent;
        break missingId;
      }

      RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, R.id.rvDesc);
      if (rvDesc == null) {
        id = R.id.rvDesc;
        break missingId;
      }

      // All five lookups have succeeded by this point, so every field is non-null; the root must
      // still be a ConstraintLayout for this cast.
      return new MatchItemLiveDescBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          ivEvent, rvDesc);
    }
    // The ID left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MatchItemLiveDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemLiveDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_live_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
