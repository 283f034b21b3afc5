/*
 * Wraps an inflated empty-list item layout, a ConstraintLayout root holding two TextViews, so
 * callers get typed references instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves both text views by id and only then constructs
 * the holder; callers that already have the view call bind directly.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;

public final class ItemLiveLivingListDarkEmptyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvEmptyTip2;

  private ItemLiveLivingListDarkEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvEmptyTip2) {
    this.rootView = rootView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvEmptyTip2 = tvEmptyTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLivingListDarkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingListDarkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view; adding happens explicitly below so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_live_living_list_dark_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingListDarkEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out past the return to the throw, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip2;
      TextView tvEmptyTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip2 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when both text views exist.
      return new ItemLiveLivingListDarkEmptyBinding((ConstraintLayout) rootView, tvEmptyTip,
          tvEmptyTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
