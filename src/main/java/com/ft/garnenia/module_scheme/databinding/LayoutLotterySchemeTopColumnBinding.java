/*
 * Wraps R.layout.layout_lottery_scheme_top_column, whose root is a ShadowLayout holding one
 * RecyclerView, in a typed binding. inflate builds the tree and calls bind, and bind can also wrap
 * an existing tree. bind fails with a NullPointerException naming the id if the RecyclerView is
 * absent.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.shadowlayouot.ShadowLayout;
import com.ft.garnenia.module_scheme.R;

public final class LayoutLotterySchemeTopColumnBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvKingKong;

  private LayoutLotterySchemeTopColumnBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvKingKong) {
    this.rootView = rootView;
    this.rvKingKong = rvKingKong;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, using parent only for layout params; attaching is optional
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lottery_scheme_top_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotterySchemeTopColumnBinding bind(@NonNull View rootView) {
    int id = R.id.rvKingKong;
    // A null result means no view beneath the root has this id; a view of another class would
    // instead throw ClassCastException on assignment.
    RecyclerView rvKingKong = ViewBindings.findChildViewById(rootView, id);
    if (rvKingKong == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ShadowLayout.
    return new LayoutLotterySchemeTopColumnBinding((ShadowLayout) rootView, rvKingKong);
  }
}
