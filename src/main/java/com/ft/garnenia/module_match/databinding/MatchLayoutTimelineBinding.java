/*
 * Binds the timeline layout's root ConstraintLayout and its single required RecyclerView. The
 * inflate overloads end in bind, which performs one lookup and either returns the binding or
 * throws naming the missing id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchLayoutTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTimeline;

  /**
   * Private; only bind creates instances, after rvTimeline has been found.
   */
  private MatchLayoutTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTimeline) {
    this.rootView = rootView;
    this.rvTimeline = rvTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.match_layout_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutTimelineBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block. The missing-view branch is written
    // inline and throws at once.
    int id = R.id.rvTimeline;
    RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
    if (rvTimeline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new MatchLayoutTimelineBinding((ConstraintLayout) rootView, rvTimeline);
  }
}
