/*
 * Binds the match_item_red_or_yellow layout to one holder object with typed, non-null references
 * to its ConstraintLayout root, two LinearLayouts and three TextViews. Both inflate overloads end
 * in bind. bind can also be used on a view that was inflated elsewhere. The private constructor is
 * reached only from bind, so an instance exists only when every child was found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemRedOrYellowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAwayNum;

  @NonNull
  public final TextView tvMainNum;

  @NonNull
  public final TextView tvName;

  private MatchItemRedOrYellowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvAwayNum,
      @NonNull TextView tvMainNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAwayNum = tvAwayNum;
    this.tvMainNum = tvMainNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemRedOrYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemRedOrYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches the right view. The parent is still passed so the root gets
    // layout params generated by that container.
    View root = inflater.inflate(R.layout.match_item_red_or_yellow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemRedOrYellowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAwayNum;
      TextView tvAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNum == null) {
        break missingId;
      }

      id = R.id.tvMainNum;
      TextView tvMainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type raises
      // ClassCastException here, after all five lookups have succeeded.
      return new MatchItemRedOrYellowBinding((ConstraintLayout) rootView, llLeft, llRight,
          tvAwayNum, tvMainNum, tvName);
    }
    // Control only reaches this line through a break. id still holds the ID whose lookup failed,
    // because each step assigns id before it searches. getResourceName turns that ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
