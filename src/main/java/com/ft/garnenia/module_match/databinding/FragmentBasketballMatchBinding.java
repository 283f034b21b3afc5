/*
 * Wraps the fragment_basketball_match layout, whose root is a LinearLayout and which exposes no
 * child views, so a binding carries only its root.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_match.R;

public final class FragmentBasketballMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBasketballMatchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies LayoutParams, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basketball_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballMatchBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is an explicit null test, which names
    // the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentBasketballMatchBinding((LinearLayout) rootView);
  }
}
