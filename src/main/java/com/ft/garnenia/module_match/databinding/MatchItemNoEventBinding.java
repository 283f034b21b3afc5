/*
 * Gives typed access to the single text view of the match_item_no_event layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * tvNoEvent by ID, or throws a NullPointerException naming the ID if it is missing.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemNoEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoEvent;

  private MatchItemNoEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoEvent) {
    this.rootView = rootView;
    this.tvNoEvent = tvNoEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; addView below
    // does the attaching and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.match_item_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemNoEventBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is only one way to fail, so the message always names tvNoEvent.
    missingId: {
      id = R.id.tvNoEvent;
      TextView tvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after tvNoEvent was
      // already found.
      return new MatchItemNoEventBinding((LinearLayout) rootView, tvNoEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
