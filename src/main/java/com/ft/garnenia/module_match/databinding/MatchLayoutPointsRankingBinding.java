/*
 * Collects the points-ranking layout's root ConstraintLayout and four required child views into
 * one object, so callers use typed fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and finish in bind. bind finds every child by id in a fixed order and then
 * either builds the object or throws, naming the first id it could not find. The fields are set
 * once in the private constructor and never reassigned.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutPointsRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final ShapeConstraintLayout sclContainer;

  @NonNull
  public final ShapeTextView tvAllRanking;

  @NonNull
  public final TextView tvPointRanking;

  /**
   * Private, so the only route to an instance is bind, which has already confirmed that every
   * child view exists.
   */
  private MatchLayoutPointsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRanking, @NonNull ShapeConstraintLayout sclContainer,
      @NonNull ShapeTextView tvAllRanking, @NonNull TextView tvPointRanking) {
    this.rootView = rootView;
    this.rvRanking = rvRanking;
    this.sclContainer = sclContainer;
    this.tvAllRanking = tvAllRanking;
    this.tvPointRanking = tvPointRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutPointsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, which the caller must place
    // in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutPointsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is left
    // false here and done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.match_layout_points_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutPointsRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Lookups run rvRanking, sclContainer, tvAllRanking, then tvPointRanking. If sclContainer and
    // tvAllRanking are both absent, the exception names only sclContainer, so fixing one missing
    // id can reveal the next.
    missingId: {
      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.sclContainer;
      ShapeConstraintLayout sclContainer = ViewBindings.findChildViewById(rootView, id);
      if (sclContainer == null) {
        break missingId;
      }

      id = R.id.tvAllRanking;
      ShapeTextView tvAllRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRanking == null) {
        break missingId;
      }

      id = R.id.tvPointRanking;
      TextView tvPointRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new MatchLayoutPointsRankingBinding((ConstraintLayout) rootView, rvRanking,
          sclContainer, tvAllRanking, tvPointRanking);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
