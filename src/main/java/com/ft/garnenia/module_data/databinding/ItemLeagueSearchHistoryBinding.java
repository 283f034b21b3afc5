/*
 * Wraps an inflated item_league_search_history layout: a LinearLayout root plus one ShapeTextView,
 * stvLeague. The inflate overloads build the view tree and pass its root to bind, which throws at
 * once if stvLeague is absent.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_data.R;

public final class ItemLeagueSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvLeague;

  private ItemLeagueSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvLeague) {
    this.rootView = rootView;
    this.stvLeague = stvLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_league_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvLeague;
      ShapeTextView stvLeague = ViewBindings.findChildViewById(rootView, id);
      if (stvLeague == null) {
        break missingId;
      }

      return new ItemLeagueSearchHistoryBinding((LinearLayout) rootView, stvLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
