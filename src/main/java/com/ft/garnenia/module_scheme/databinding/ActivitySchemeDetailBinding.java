/*
 * Binds the scheme-detail layout, whose only bound view is its LinearLayout root. bind does no
 * child lookups, so it cannot fail on a missing id, only on a null root or a root of another type.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_scheme.R;

public final class ActivitySchemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind reuses the root as the container.
   */
  @NonNull
  public final LinearLayout llSchemeContainer;

  private ActivitySchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSchemeContainer) {
    this.rootView = rootView;
    this.llSchemeContainer = llSchemeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeDetailBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, so a null root fails here with the message
    // "rootView" rather than at the cast. A root that is not a LinearLayout throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSchemeContainer = (LinearLayout) rootView;

    return new ActivitySchemeDetailBinding((LinearLayout) rootView, llSchemeContainer);
  }
}
