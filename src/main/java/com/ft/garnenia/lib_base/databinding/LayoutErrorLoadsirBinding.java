/*
 * Wraps the inflated layout_error_loadsir view tree and holds direct references to its error
 * image, hint text and ShapeTextView refresh control. Both inflate overloads end in bind, which
 * looks up each required child once and fails fast if any is absent. Callers therefore get either
 * fully populated fields or an exception, never a partial binding.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;

public final class LayoutErrorLoadsirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llErrorRoot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvRefresh;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is present.
   */
  private LayoutErrorLoadsirBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llErrorRoot, @NonNull TextView tvHint,
      @NonNull ShapeTextView tvRefresh) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llErrorRoot = llErrorRoot;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the inflater from attaching. Attaching is done by hand on the next lines, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_loadsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorLoadsirBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it holds the id that was not found and the
    // message names that view.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // llErrorRoot is the root view itself, cast rather than searched, so it is the same object
      // getRoot returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llErrorRoot = (LinearLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutErrorLoadsirBinding((LinearLayout) rootView, ivError, llErrorRoot, tvHint,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
