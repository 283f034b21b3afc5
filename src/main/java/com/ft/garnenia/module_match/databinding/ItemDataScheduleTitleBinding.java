/*
 * Holds typed references to the views of the item_data_schedule_title layout. inflate creates the
 * tree and passes its root to bind. bind casts the root to ConstraintLayout, uses it as
 * cslContainer, then finds three required TextViews by ID. The five fields are filled only when
 * every lookup succeeds; otherwise bind throws a NullPointerException that names the missing ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemDataScheduleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child, so changes made through it also affect getRoot().
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private ItemDataScheduleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull TextView tvDate,
      @NonNull TextView tvInterval, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.tvDate = tvDate;
    this.tvInterval = tvInterval;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataScheduleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects. A true
    // attachToParent is handled by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_schedule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataScheduleTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemDataScheduleTitleBinding((ConstraintLayout) rootView, cslContainer, tvDate,
          tvInterval, tvScore);
    }
    // Names the ID whose lookup failed. For example, it is tvScore when tvDate and tvInterval were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
