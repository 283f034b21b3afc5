/*
 * Binds the fragment_fb_detail_match_course_sub layout to a LinearLayout root, a LinearLayout
 * container, the rvMatchCourse RecyclerView and a nested LayoutTeamDetailMatchCourseTopBinding.
 * Both inflate overloads hand the inflated root to bind. bind checks the three IDs in order and
 * wraps the included top view with its own binding. It either returns the holder or throws naming
 * the first missing ID.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentFbDetailMatchCourseSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvMatchCourse;

  /**
   * Nested binding for an included layout, so callers reach that layout's children through viewTop
   * rather than through this class.
   */
  @NonNull
  public final LayoutTeamDetailMatchCourseTopBinding viewTop;

  private FragmentFbDetailMatchCourseSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvMatchCourse,
      @NonNull LayoutTeamDetailMatchCourseTopBinding viewTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvMatchCourse = rvMatchCourse;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFbDetailMatchCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFbDetailMatchCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_fb_detail_match_course_sub, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFbDetailMatchCourseSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvMatchCourse;
      RecyclerView rvMatchCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchCourse == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Looked up as a plain View because it is the root of the included layout, which has its own
      // binding class.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // Wrapped only after the null check, and as the last lookup, so every earlier failure is
      // reported before the nested binding is built.
      LayoutTeamDetailMatchCourseTopBinding binding_viewTop = LayoutTeamDetailMatchCourseTopBinding.bind(viewTop);

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentFbDetailMatchCourseSubBinding((LinearLayout) rootView, llContainer,
          rvMatchCourse, binding_viewTop);
    }
    // id still names the last ID that was tried, the one that came back null, such as
    // R.id.rvMatchCourse if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
