/*
 * Connects the fragment_home_video_follow layout, whose only view is a FrameLayout root. bind does
 * no child lookup. It exposes that root both as getRoot and as flContainer, so the two always
 * refer to the same object.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module.info.R;

public final class FragmentHomeVideoFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a child, so views added here go directly into the layout's root.
   */
  @NonNull
  public final FrameLayout flContainer;

  private FragmentHomeVideoFollowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoFollowBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because with no children to find there is no missing-id
    // path. A null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentHomeVideoFollowBinding((FrameLayout) rootView, flContainer);
  }
}
