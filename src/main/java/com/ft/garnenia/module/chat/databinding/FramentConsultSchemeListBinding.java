/*
 * Wraps an inflated consult-scheme-list layout whose root must be a ConstraintLayout; it keeps
 * only that root, because no child views are looked up. Either inflate overload or bind yields an
 * instance, and getRoot hands the view back for a fragment or activity to display.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module.chat.R;

public final class FramentConsultSchemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FramentConsultSchemeListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentConsultSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentConsultSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the inflated view
    // itself is returned; attaching happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frament_consult_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentConsultSchemeListBinding bind(@NonNull View rootView) {
    // Throws eagerly, so a null view fails here rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new FramentConsultSchemeListBinding((ConstraintLayout) rootView);
  }
}
