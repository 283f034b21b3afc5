/*
 * Binds the fragment_team_detail_lineup layout: a FrameLayout root holding a LinearLayout llRoot
 * and a RecyclerView rvTeamLineup. Both inflate overloads hand the inflated root to bind. bind
 * looks up the two children by id and throws an exception naming the first one that is absent.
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

public final class FragmentTeamDetailLineupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id as a descendant of the FrameLayout root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvTeamLineup;

  private FragmentTeamDetailLineupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvTeamLineup) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvTeamLineup = rvTeamLineup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so parent only supplies layout
    // params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_detail_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailLineupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvTeamLineup;
      RecyclerView rvTeamLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamLineup == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a root of another type reaches
      // ClassCastException only once both children are found.
      return new FragmentTeamDetailLineupBinding((FrameLayout) rootView, llRoot, rvTeamLineup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
