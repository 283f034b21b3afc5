/*
 * Binds the item_data_win_or_lose_title layout, whose LinearLayout root also serves as the
 * llLayout field, to seven required TextViews. inflate builds the tree and passes the root to
 * bind. bind casts the root first, then looks up the text views one after another in declaration
 * order. If any one is absent, the constructor never runs, and a NullPointerException names that
 * view's resource ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemDataWinOrLoseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned from the cast in bind, so it and getRoot() always agree.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvTotal1;

  @NonNull
  public final TextView tvTotal2;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private ItemDataWinOrLoseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAway1, @NonNull TextView tvAway2,
      @NonNull TextView tvFull, @NonNull TextView tvHome1, @NonNull TextView tvHome2,
      @NonNull TextView tvTotal1, @NonNull TextView tvTotal2) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvFull = tvFull;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvTotal1 = tvTotal1;
    this.tvTotal2 = tvTotal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root is returned detached, and its XML layout params are
   * not applied.
   */
  @NonNull
  public static ItemDataWinOrLoseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataWinOrLoseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent. attachToRoot false
    // keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_data_win_or_lose_title, parent, false);
    // A caller passing true must also pass a non-null parent, because addView runs on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataWinOrLoseTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Casting the root up front means a root that is not a LinearLayout fails here with
      // ClassCastException before any ID is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      // Lookups stop at the first null. For example, if tvFull is missing, tvHome1 through
      // tvTotal2 are never searched for.
      id = R.id.tvAway1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tvAway2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tvFull;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tvHome2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tvTotal1;
      TextView tvTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal1 == null) {
        break missingId;
      }

      id = R.id.tvTotal2;
      TextView tvTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal2 == null) {
        break missingId;
      }

      return new ItemDataWinOrLoseTitleBinding((LinearLayout) rootView, llLayout, tvAway1, tvAway2,
          tvFull, tvHome1, tvHome2, tvTotal1, tvTotal2);
    }
    // id holds the failed ID, so a missing tvTotal2 after six successful lookups gives a message
    // ending in package:id/tvTotal2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
