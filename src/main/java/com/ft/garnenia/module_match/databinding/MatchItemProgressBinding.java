/*
 * Gives typed access to the views of the match_item_progress layout: two SimpleProgressBar views,
 * a Guideline and three text views under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the six views by ID in a fixed order and
 * throws a NullPointerException naming the first one missing. Otherwise it builds the binding
 * through the private constructor, which sets each final field once.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.widget.SimpleProgressBar;
import com.ft.garnenia.module_match.R;

public final class MatchItemProgressBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleProgressBar awayProgressBar;

  /**
   * A Guideline is a View in the hierarchy, so bind finds it by ID and requires it just like the
   * visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleProgressBar mainProgressBar;

  @NonNull
  public final TextView tvAwayNum;

  @NonNull
  public final TextView tvMainNum;

  @NonNull
  public final TextView tvName;

  private MatchItemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleProgressBar awayProgressBar, @NonNull Guideline guideline,
      @NonNull SimpleProgressBar mainProgressBar, @NonNull TextView tvAwayNum,
      @NonNull TextView tvMainNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.awayProgressBar = awayProgressBar;
    this.guideline = guideline;
    this.mainProgressBar = mainProgressBar;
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
  public static MatchItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout parameters, and addView below
    // attaches the view, throwing NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.match_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so an early exit keeps the first ID not found; if
    // awayProgressBar is present and guideline is absent, the message names guideline and the
    // other four views are never searched.
    missingId: {
      id = R.id.awayProgressBar;
      SimpleProgressBar awayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awayProgressBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      SimpleProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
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

      // This is reached only after all six lookups are non-null, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MatchItemProgressBinding((ConstraintLayout) rootView, awayProgressBar, guideline,
          mainProgressBar, tvAwayNum, tvMainNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
