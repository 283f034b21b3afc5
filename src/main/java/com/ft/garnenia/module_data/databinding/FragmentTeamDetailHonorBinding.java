/*
 * Holds typed references to the views of the fragment_team_detail_honor layout: a FrameLayout root
 * with a LinearLayout and a RecyclerView inside it. Both inflate overloads pass the inflated root
 * to bind. bind looks up each child by id and builds the instance only if every lookup succeeds.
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

public final class FragmentTeamDetailHonorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvTeamHonor;

  private FragmentTeamDetailHonorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvTeamHonor) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvTeamHonor = rvTeamHonor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params. Attaching is done by
    // hand only when requested, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_team_detail_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailHonorBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of this block with id still set to its resource id. For
    // example, an absent rvTeamHonor yields a message naming rvTeamHonor even though llContainer
    // was found.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvTeamHonor;
      RecyclerView rvTeamHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamHonor == null) {
        break missingId;
      }

      return new FragmentTeamDetailHonorBinding((FrameLayout) rootView, llContainer, rvTeamHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
