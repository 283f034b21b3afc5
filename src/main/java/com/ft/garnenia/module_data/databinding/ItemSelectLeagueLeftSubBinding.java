/*
 * Binds item_select_league_left_sub, a LinearLayout holding a single ShapeTextView, tvLeague.
 * Callers inflate the layout or hand bind an existing root, then reach the text view through the
 * field.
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

public final class ItemSelectLeagueLeftSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvLeague;

  private ItemSelectLeagueLeftSubBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvLeague) {
    this.rootView = rootView;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueLeftSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueLeftSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_league_left_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is needed: if tvLeague is missing, id is R.id.tvLeague at the break. The cast
   * to LinearLayout on success means a root of any other type throws ClassCastException instead.
   */
  @NonNull
  public static ItemSelectLeagueLeftSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeague;
      ShapeTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemSelectLeagueLeftSubBinding((LinearLayout) rootView, tvLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
