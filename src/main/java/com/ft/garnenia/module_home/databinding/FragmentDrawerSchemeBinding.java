/*
 * Binds the fragment_drawer_scheme layout by finding a FrameLayout flContainer and the
 * RecyclerView rvSchemeList under a ConstraintLayout root. Both inflate overloads end in bind, so
 * the same lookup and failure rules apply whether the caller inflates here or passes an existing
 * view.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class FragmentDrawerSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvSchemeList;

  private FragmentDrawerSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvSchemeList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvSchemeList = rvSchemeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout parameters are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawer_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerSchemeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the view that was missing. For example, if flContainer is found but rvSchemeList is
    // not, id equals R.id.rvSchemeList.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rvSchemeList;
      RecyclerView rvSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeList == null) {
        break missingId;
      }

      return new FragmentDrawerSchemeBinding((ConstraintLayout) rootView, flContainer, rvSchemeList);
    }
    // The numeric id is turned into its resource name so that the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
