/*
 * Binds the item_highlights_area layout, a LinearLayout root with one RecyclerView child. Both
 * inflate methods end in bind, which finds the RecyclerView by id and throws a
 * NullPointerException naming that id if it is absent. A returned binding therefore has both
 * fields non-null.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class ItemHighlightsAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHighligt;

  private ItemHighlightsAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHighligt) {
    this.rootView = rootView;
    this.rvHighligt = rvHighligt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. The view is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlights_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvHighligt;
      RecyclerView rvHighligt = ViewBindings.findChildViewById(rootView, id);
      if (rvHighligt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemHighlightsAreaBinding((LinearLayout) rootView, rvHighligt);
    }
    // With only one lookup, id can only be R.id.rvHighligt at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
