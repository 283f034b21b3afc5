/*
 * Wraps the away live-event layout, which exposes only its ConstraintLayout root and no child
 * views. bind does no lookups; it only checks for null and casts.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_match.R;

public final class MatchItemAwayLiveEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MatchItemAwayLiveEventBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemAwayLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemAwayLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_away_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemAwayLiveEventBinding bind(@NonNull View rootView) {
    // This guard is needed because casting null succeeds in Java. Without it, a null root would
    // produce a binding whose getRoot returns null instead of failing here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchItemAwayLiveEventBinding((ConstraintLayout) rootView);
  }
}
