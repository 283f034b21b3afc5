/*
 * Binds the search history layout: a LinearLayout root holding a TagCustomFlowLayout, an ImageView
 * and a TextView. inflate builds the view tree and hands it to bind, which resolves the three
 * children by id and returns a binding only when all are found. Unlike the scheme layouts, the
 * root has no public field of its own and is reachable only through getRoot. A failed lookup ends
 * in a NullPointerException naming the first id not found.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module_home.R;

public final class LayoutHomeSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCustomFlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivClearSearchResult;

  @NonNull
  public final TextView tvSearchTip;

  private LayoutHomeSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TagCustomFlowLayout flSearchHistory, @NonNull ImageView ivClearSearchResult,
      @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.flSearchHistory = flSearchHistory;
    this.ivClearSearchResult = ivClearSearchResult;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps the parent's layout params on the root
    // while leaving the add to the flag below.
    View root = inflater.inflate(R.layout.layout_home_search_history, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The flow layout is checked first, so when several children are missing, only
      // R.id.flSearchHistory is named in the message.
      id = R.id.flSearchHistory;
      TagCustomFlowLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.ivClearSearchResult;
      ImageView ivClearSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearchTip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type that
      // still holds these children fails here with a ClassCastException rather than a missing-view
      // error.
      return new LayoutHomeSearchHistoryBinding((LinearLayout) rootView, flSearchHistory,
          ivClearSearchResult, tvSearchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
