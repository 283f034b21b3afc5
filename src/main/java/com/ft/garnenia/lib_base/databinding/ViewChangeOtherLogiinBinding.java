/*
 * Wraps the view_change_other_logiin layout, whose only exposed view is its LinearLayout root.
 * bind needs no child lookups; it checks for null, casts the root and stores it in both fields.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_base.R;

public final class ViewChangeOtherLogiinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeViewRoot;

  private ViewChangeOtherLogiinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeViewRoot) {
    this.rootView = rootView;
    this.changeViewRoot = changeViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeOtherLogiinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeOtherLogiinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by addView only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_change_other_logiin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeOtherLogiinBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView" rather than failing
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout changeViewRoot = (LinearLayout) rootView;

    return new ViewChangeOtherLogiinBinding((LinearLayout) rootView, changeViewRoot);
  }
}
