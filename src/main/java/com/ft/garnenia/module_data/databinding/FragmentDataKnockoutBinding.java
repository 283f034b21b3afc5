/*
 * Wraps the fragment_data_knockout layout in one holder with typed references to its FrameLayout
 * root, a LinearLayout and a RecyclerView. Both inflate overloads end in bind. bind looks up each
 * required child by ID and either builds the holder or throws, naming the first ID it did not
 * find.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentDataKnockoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvKnock;

  private FragmentDataKnockoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvKnock) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvKnock = rvKnock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataKnockoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataKnockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, which is what bind expects; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_data_knockout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataKnockoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first ID not
    // found.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvKnock;
      RecyclerView rvKnock = ViewBindings.findChildViewById(rootView, id);
      if (rvKnock == null) {
        break missingId;
      }

      return new FragmentDataKnockoutBinding((FrameLayout) rootView, llContainer, rvKnock);
    }
    // Converts the ID to its full resource name; a missing rvKnock, for example, gives a message
    // ending in id/rvKnock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
