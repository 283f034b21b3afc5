/*
 * Wraps the match_item_data_history_title_tab layout: a ConstraintLayout root holding a required
 * tvTab, which here is the ShapeTextView from lib_base. inflate builds the tree and calls bind,
 * which finds tvTab among the root's descendants and only then casts the root, so a call either
 * yields both views or throws.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchItemDataHistoryTitleTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTab;

  private MatchItemDataHistoryTitleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemDataHistoryTitleTabBinding bind(@NonNull View rootView) {
    // The lookup runs before the root cast, so a tree missing tvTab fails with a
    // NullPointerException naming the ID, whatever type the root has.
    ShapeTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
    if (tvTab == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvTab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MatchItemDataHistoryTitleTabBinding((ConstraintLayout) rootView, tvTab);
  }

  @NonNull
  public static MatchItemDataHistoryTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemDataHistoryTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params during inflation; the attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_item_data_history_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
