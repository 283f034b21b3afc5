/*
 * Binds the activity_transparency_page layout, which has no views looked up by ID, so the holder
 * keeps only the LinearLayout root. inflate creates the tree and bind wraps it.
 */
package com.ft.garnenia.lib_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_flutter.R;

public final class ActivityTransparencyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTransparencyPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparencyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparencyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transparency_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparencyPageBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A root that
    // is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTransparencyPageBinding((LinearLayout) rootView);
  }
}
