/*
 * Binds the scheme title layout to typed fields: a ConstraintLayout root, a RecyclerView of tabs
 * and a TextView. Both inflate overloads end in bind, which casts the root, finds each child by id
 * in a fixed order and only then constructs the binding. clSchemeRoot is the root object under a
 * second name, since the root carries that id. If either child is absent, no binding is built and
 * bind throws a NullPointerException naming it.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeSchemeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSchemeRoot;

  @NonNull
  public final RecyclerView rvHomeSchemeTab;

  @NonNull
  public final TextView tvAllScheme;

  private LayoutHomeSchemeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSchemeRoot, @NonNull RecyclerView rvHomeSchemeTab,
      @NonNull TextView tvAllScheme) {
    this.rootView = rootView;
    this.clSchemeRoot = clSchemeRoot;
    this.rvHomeSchemeTab = rvHomeSchemeTab;
    this.tvAllScheme = tvAllScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSchemeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSchemeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root even though attachment is deferred to the
    // check below.
    View root = inflater.inflate(R.layout.layout_home_scheme_title, parent, false);
    // Attaching requires a non-null parent; callers using the one-argument form always get a
    // detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSchemeTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of another type fails here with a
      // ClassCastException before any child lookup runs.
      ConstraintLayout clSchemeRoot = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first gap: with the RecyclerView present and
      // tvAllScheme absent, id still holds R.id.tvAllScheme when the block is left, and that name
      // is reported.
      id = R.id.rvHomeSchemeTab;
      RecyclerView rvHomeSchemeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSchemeTab == null) {
        break missingId;
      }

      id = R.id.tvAllScheme;
      TextView tvAllScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAllScheme == null) {
        break missingId;
      }

      return new LayoutHomeSchemeTitleBinding((ConstraintLayout) rootView, clSchemeRoot,
          rvHomeSchemeTab, tvAllScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
