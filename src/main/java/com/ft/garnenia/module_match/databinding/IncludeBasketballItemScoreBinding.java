/*
 * Wraps an inflated include_basketball_item_score layout, whose root is a LinearLayout, and
 * exposes its ten score TextViews as final fields, five for the away side and five for the home
 * side. Both inflate overloads end in bind, which looks up each child by id and stops at the first
 * one absent. Only when every lookup succeeds does bind call the private constructor, so a
 * returned binding never has a null field.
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

public final class IncludeBasketballItemScoreBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout because bind casts the given root to that type;
   * getRoot hands it out for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Away score cells 001 to 005, each found under rootView by bind; the home cells below use the
   * same suffixes.
   */
  @NonNull
  public final TextView tvAwayScore001;

  @NonNull
  public final TextView tvAwayScore002;

  @NonNull
  public final TextView tvAwayScore003;

  @NonNull
  public final TextView tvAwayScore004;

  @NonNull
  public final TextView tvAwayScore005;

  @NonNull
  public final TextView tvHomeScore001;

  @NonNull
  public final TextView tvHomeScore002;

  @NonNull
  public final TextView tvHomeScore003;

  @NonNull
  public final TextView tvHomeScore004;

  @NonNull
  public final TextView tvHomeScore005;

  private IncludeBasketballItemScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayScore001, @NonNull TextView tvAwayScore002,
      @NonNull TextView tvAwayScore003, @NonNull TextView tvAwayScore004,
      @NonNull TextView tvAwayScore005, @NonNull TextView tvHomeScore001,
      @NonNull TextView tvHomeScore002, @NonNull TextView tvHomeScore003,
      @NonNull TextView tvHomeScore004, @NonNull TextView tvHomeScore005) {
    this.rootView = rootView;
    this.tvAwayScore001 = tvAwayScore001;
    this.tvAwayScore002 = tvAwayScore002;
    this.tvAwayScore003 = tvAwayScore003;
    this.tvAwayScore004 = tvAwayScore004;
    this.tvAwayScore005 = tvAwayScore005;
    this.tvHomeScore001 = tvHomeScore001;
    this.tvHomeScore002 = tvHomeScore002;
    this.tvHomeScore003 = tvHomeScore003;
    this.tvHomeScore004 = tvHomeScore004;
    this.tvHomeScore005 = tvHomeScore005;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into layout
   * params, and the caller must attach getRoot itself.
   */
  @NonNull
  public static IncludeBasketballItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it.
   */
  @NonNull
  public static IncludeBasketballItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type while
    // leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.include_basketball_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; the root itself must be a LinearLayout, or the
   * cast at the return throws ClassCastException.
   */
  @NonNull
  public static IncludeBasketballItemScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the error path, with id still holding the id
    // being searched.
    missingId: {
      id = R.id.tvAwayScore001;
      TextView tvAwayScore001 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore001 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore002;
      TextView tvAwayScore002 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore002 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore003;
      TextView tvAwayScore003 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore003 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore004;
      TextView tvAwayScore004 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore004 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore005;
      TextView tvAwayScore005 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore005 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore001;
      TextView tvHomeScore001 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore001 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore002;
      TextView tvHomeScore002 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore002 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore003;
      TextView tvHomeScore003 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore003 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore004;
      TextView tvHomeScore004 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore004 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore005;
      TextView tvHomeScore005 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore005 == null) {
        break missingId;
      }

      return new IncludeBasketballItemScoreBinding((LinearLayout) rootView, tvAwayScore001,
          tvAwayScore002, tvAwayScore003, tvAwayScore004, tvAwayScore005, tvHomeScore001,
          tvHomeScore002, tvHomeScore003, tvHomeScore004, tvHomeScore005);
    }
    // Example: if tvAwayScore001 and tvAwayScore002 are found but tvAwayScore003 is not, id is
    // R.id.tvAwayScore003 here and the message ends in id/tvAwayScore003; lookups stop there, so
    // later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
