/*
 * Wraps item_scheme_detail_analysis_tab, a layout that is a single ShapeTextView, so tvTab and
 * getRoot() return the same view; inflate builds the layout and passes the root to bind, which
 * checks only for null and casts.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeDetailAnalysisTabBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTab;

  private ItemSchemeDetailAnalysisTabBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeDetailAnalysisTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeDetailAnalysisTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheme_detail_analysis_tab, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeDetailAnalysisTabBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case; a root of another class
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvTab = (ShapeTextView) rootView;

    return new ItemSchemeDetailAnalysisTabBinding((ShapeTextView) rootView, tvTab);
  }
}
