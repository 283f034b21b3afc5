/*
 * Inflates or wraps the fragment_data_konckout layout and exposes its FrameLayout root, a
 * LinearLayout container and the rvKnockout RecyclerView as final fields. The inflate paths funnel
 * into bind, which is the single place where the required child views are checked. Construction
 * happens only there, so a holder never has a null field.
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

public final class FragmentDataKonckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvKnockout;

  private FragmentDataKonckoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvKnockout) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvKnockout = rvKnockout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataKonckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataKonckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate hands back the inflated root itself, and bind needs that root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_data_konckout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataKonckoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path while id
    // still names the view that was missing.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvKnockout;
      RecyclerView rvKnockout = ViewBindings.findChildViewById(rootView, id);
      if (rvKnockout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different top-level type fails here
      // with ClassCastException.
      return new FragmentDataKonckoutBinding((FrameLayout) rootView, llContainer, rvKnockout);
    }
    // getResourceName gives the package-qualified name, so the thrown message identifies the exact
    // missing view, such as id/llContainer when the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
