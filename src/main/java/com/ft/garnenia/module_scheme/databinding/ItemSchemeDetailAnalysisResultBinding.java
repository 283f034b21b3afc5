/*
 * Holds the views of one analysis result row from item_scheme_detail_analysis_result: a
 * FrameLayout root with a shaped row background, a name, a rate and a recommend text. inflate
 * builds the layout and hands it to bind. bind casts the root for flRoot, then finds the four
 * children by id. It throws a NullPointerException naming the first one that is absent.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeDetailAnalysisResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ShapeLinearLayout slRowBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvRate;

  @NonNull
  public final TextView tvRecommend;

  private ItemSchemeDetailAnalysisResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ShapeLinearLayout slRowBg, @NonNull TextView tvName,
      @NonNull ShapeTextView tvRate, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.slRowBg = slRowBg;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeDetailAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeDetailAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached; addView below attaches only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scheme_detail_analysis_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeDetailAnalysisResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Only breaks leave this block early; reaching the return means all four lookups succeeded.
    missingId: {
      // flRoot is the root itself, so it and getRoot() are one FrameLayout; a root of another
      // class fails this cast before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.slRowBg;
      ShapeLinearLayout slRowBg = ViewBindings.findChildViewById(rootView, id);
      if (slRowBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      ShapeTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemSchemeDetailAnalysisResultBinding((FrameLayout) rootView, flRoot, slRowBg,
          tvName, tvRate, tvRecommend);
    }
    // id is the lookup that failed; for example, a missing tvRate gives a message ending in
    // id/tvRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
