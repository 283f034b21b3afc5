/*
 * Gives typed access to the views of the match_item_realtime_tab layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass the root to bind. bind uses the
 * root itself as flLayout and looks up only tvTitle by ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemRealtimeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the cast root in bind, so this is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView tvTitle;

  private MatchItemRealtimeTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemRealtimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemRealtimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below does the attaching and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.match_item_realtime_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemRealtimeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, so id stays unset; a root that is not a FrameLayout throws
      // ClassCastException here, and if tvTitle is missing the message names tvTitle.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MatchItemRealtimeTabBinding((FrameLayout) rootView, flLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
