/*
 * Wraps the match_item_event_desc layout: a RelativeLayout root with a required ImageView ivLogo
 * and TextView tvEvent. inflate builds the tree and passes it to bind. bind looks up each child in
 * turn and either returns a binding holding both or throws one NullPointerException naming the
 * first ID it could not find.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemEventDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEvent;

  private MatchItemEventDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemEventDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // ivLogo is checked before tvEvent, so when both are absent the message names ivLogo only.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        id = R.id.ivLogo;
        break missingId;
      }

      // A view of another class under this ID throws ClassCastException at this assignment, since
      // the generic lookup result is cast to TextView here.
      TextView tvEvent = ViewBindings.findChildViewById(rootView, R.id.tvEvent);
      if (tvEvent == null) {
        id = R.id.tvEvent;
        break missingId;
      }

      // Returning from inside the block means the code after it runs only when a break has set id.
      return new MatchItemEventDescBinding((RelativeLayout) rootView, ivLogo, tvEvent);
    }
    // The numeric ID is turned into its resource name, so the message reads as a view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MatchItemEventDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemEventDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.match_item_event_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
