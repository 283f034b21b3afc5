/*
 * Binds R.layout.layout_lottery_scheme_top_column_new, whose ConstraintLayout root holds a single
 * RecyclerView, into a typed wrapper. It follows the same inflate-then-bind path as the
 * ShadowLayout-rooted column binding, but with a different root type and field name. bind throws a
 * NullPointerException naming the id when the RecyclerView cannot be found.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;

public final class LayoutLotterySchemeTopColumnNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field; bind sets it before construction, so it is never null on a live binding.
   */
  @NonNull
  public final RecyclerView rvKingKongNew;

  private LayoutLotterySchemeTopColumnNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKingKongNew) {
    this.rootView = rootView;
    this.rvKingKongNew = rvKingKongNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot to a container and the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_lottery_scheme_top_column_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnNewBinding bind(@NonNull View rootView) {
    int id = R.id.rvKingKongNew;
    RecyclerView rvKingKongNew = ViewBindings.findChildViewById(rootView, id);
    // Missing view: resolve the id to its resource name and fail before any binding is
    // constructed.
    if (rvKingKongNew == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root; a ShadowLayout or any other root type throws
    // ClassCastException here.
    return new LayoutLotterySchemeTopColumnNewBinding((ConstraintLayout) rootView, rvKingKongNew);
  }
}
