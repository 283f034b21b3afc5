/*
 * Binds the item_select_league_lotteries layout: a LinearLayout root containing a
 * ShapeLinearLayout, slRoot, and two TextViews for the league and its number. Both inflate
 * overloads end in bind, which resolves slRoot, tvLeague and tvLeagueNum in that order and stops
 * at the first one not found. slRoot is a child looked up by id, separate from the LinearLayout
 * that getRoot returns.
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

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class ItemSelectLeagueLotteriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout slRoot;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeagueNum;

  private ItemSelectLeagueLotteriesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout slRoot, @NonNull TextView tvLeague,
      @NonNull TextView tvLeagueNum) {
    this.rootView = rootView;
    this.slRoot = slRoot;
    this.tvLeague = tvLeague;
    this.tvLeagueNum = tvLeagueNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueLotteriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueLotteriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root. Attachment, if requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_league_lotteries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueLotteriesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.slRoot;
      ShapeLinearLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueNum;
      TextView tvLeagueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueNum == null) {
        break missingId;
      }

      return new ItemSelectLeagueLotteriesBinding((LinearLayout) rootView, slRoot, tvLeague,
          tvLeagueNum);
    }
    // Reached only through a break; the resource name of the failing id is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
