/*
 * Gives typed access to the views of the match_item_live_event_child_item layout. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up four child views by ID in
 * a fixed order and throws on the first one it cannot find. The private constructor sets every
 * field once, so a binding always refers to the single view tree it was built from.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;

public final class MatchItemLiveEventChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flReason;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReason;

  private MatchItemLiveEventChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flReason, @NonNull ImageView ivEvent, @NonNull TextView tvDesc,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.flReason = flReason;
    this.ivEvent = ivEvent;
    this.tvDesc = tvDesc;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemLiveEventChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemLiveEventChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout parameters and addView below does the attaching; passing attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.match_item_live_event_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemLiveEventChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the ID that was not found;
    // with flReason present and ivEvent absent, the exception names ivEvent and the lookups for
    // tvDesc and tvReason never run.
    missingId: {
      id = R.id.flReason;
      ShapeFrameLayout flReason = ViewBindings.findChildViewById(rootView, id);
      if (flReason == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new MatchItemLiveEventChildItemBinding((ConstraintLayout) rootView, flReason, ivEvent,
          tvDesc, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
