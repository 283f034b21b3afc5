/*
 * Wraps the activity_match_anim_live layout, whose root is itself the only view exposed. bind
 * checks the root for null and casts it to FrameLayout, and both rootView and flRootLayour then
 * point at that same view. No child lookup is done, so binding fails only on a null root or on a
 * root that is not a FrameLayout.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_match.R;

public final class ActivityMatchAnimLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootLayour;

  private ActivityMatchAnimLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootLayour) {
    this.rootView = rootView;
    this.flRootLayour = flRootLayour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnimLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnimLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself; the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_match_anim_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnimLiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flRootLayour = (FrameLayout) rootView;

    return new ActivityMatchAnimLiveBinding((FrameLayout) rootView, flRootLayour);
  }
}
