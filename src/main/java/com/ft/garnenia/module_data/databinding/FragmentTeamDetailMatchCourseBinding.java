/*
 * Binds the fragment_team_detail_match_course layout, whose FrameLayout root also serves as
 * flContainer. It exposes two LinearLayouts, a RecyclerView, a plain View and a NoScrollViewPager.
 * Either inflate overload passes its root to bind. bind resolves the five remaining children in
 * field order and returns an instance only when all exist. Otherwise it throws
 * NullPointerException naming the first missing id.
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

import com.ft.garnenia.lib_widget.NoScrollViewPager;
import com.ft.garnenia.module_data.R;

public final class FragmentTeamDetailMatchCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by an id lookup, so getRoot
   * and flContainer return one view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatchCourseTab;

  @NonNull
  public final RecyclerView rvMatchCourseTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollViewPager vpMatchCourse;

  private FragmentTeamDetailMatchCourseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMatchCourseTab, @NonNull RecyclerView rvMatchCourseTab,
      @NonNull View viewLine, @NonNull NoScrollViewPager vpMatchCourse) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llMatchCourseTab = llMatchCourseTab;
    this.rvMatchCourseTab = rvMatchCourseTab;
    this.viewLine = viewLine;
    this.vpMatchCourse = vpMatchCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailMatchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailMatchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when requested, and parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team_detail_match_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailMatchCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException immediately, before any missing child can be reported.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMatchCourseTab;
      LinearLayout llMatchCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCourseTab == null) {
        break missingId;
      }

      id = R.id.rvMatchCourseTab;
      RecyclerView rvMatchCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchCourseTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpMatchCourse;
      // Assigning to NoScrollViewPager casts the generic lookup result, so a view of another class
      // under vpMatchCourse throws ClassCastException rather than the missing-view error.
      NoScrollViewPager vpMatchCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpMatchCourse == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside flContainer, so the constructor receives
      // the same view twice.
      return new FragmentTeamDetailMatchCourseBinding((FrameLayout) rootView, flContainer,
          llContainer, llMatchCourseTab, rvMatchCourseTab, viewLine, vpMatchCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
