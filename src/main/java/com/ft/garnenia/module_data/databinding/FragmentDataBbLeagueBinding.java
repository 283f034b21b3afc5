/*
 * Wraps the fragment_data_bb_league layout, whose only bound view is its ConstraintLayout root.
 * The inflate overloads pass the inflated root to bind, which null-checks it and casts it.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_data.R;

public final class FragmentDataBbLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDataBbLeagueBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBbLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBbLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent-derived layout params still apply. Attaching,
    // when requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_bb_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBbLeagueBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so this is the only early check. A root of any other type
    // instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDataBbLeagueBinding((ConstraintLayout) rootView);
  }
}
