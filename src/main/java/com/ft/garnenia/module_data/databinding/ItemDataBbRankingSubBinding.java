/*
 * Binds the item_data_bb_ranking_sub layout, a LinearLayout root holding a RecyclerView. The root
 * is exposed twice, through getRoot and as llRoot. Both inflate overloads end in bind, which needs
 * only rvTeamList to be present.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemDataBbRankingSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvTeamList;

  private ItemDataBbRankingSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvTeamList) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvTeamList = rvTeamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBbRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBbRankingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below handles that when asked.
    View root = inflater.inflate(R.layout.item_data_bb_ranking_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBbRankingSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root itself, taken by cast with no lookup, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvTeamList;
      RecyclerView rvTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamList == null) {
        break missingId;
      }

      return new ItemDataBbRankingSubBinding((LinearLayout) rootView, llRoot, rvTeamList);
    }
    // Reached only when rvTeamList is absent, since it is the one id looked up, and the message
    // then names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
