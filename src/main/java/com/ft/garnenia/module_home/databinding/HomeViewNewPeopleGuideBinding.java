/*
 * Wraps the home_view_new_people_guide layout, whose only bound view is its root FrameLayout. Both
 * inflate overloads inflate the layout and pass the root to bind, which builds the holder from
 * that root alone.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;

public final class HomeViewNewPeopleGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and rootView are the same FrameLayout; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flCover;

  private HomeViewNewPeopleGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCover) {
    this.rootView = rootView;
    this.flCover = flCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewNewPeopleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewNewPeopleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off; when requested, the next lines add the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.home_view_new_people_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewNewPeopleGuideBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports itself, because there are no child lookups that could
    // go missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flCover = (FrameLayout) rootView;

    return new HomeViewNewPeopleGuideBinding((FrameLayout) rootView, flCover);
  }
}
