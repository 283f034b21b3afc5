/*
 * Binds pop_ranking_tip, a ShapeConstraintLayout root holding one RecyclerView. The inflate
 * methods create the tree from the layout and delegate to bind. bind finds the RecyclerView by ID
 * and returns a holder exposing it. If that ID is absent, bind throws a NullPointerException
 * naming the resource.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class PopRankingTipBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * bind only finds this list and sets no adapter or layout manager on it; callers must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView rvRankingTip;

  private PopRankingTipBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvRankingTip) {
    this.rootView = rootView;
    this.rvRankingTip = rvRankingTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRankingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRankingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params
    // while letting attachToParent decide attachment; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.pop_ranking_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRankingTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is cast to RecyclerView through the variable's type, so a view with this
      // ID of another class throws ClassCastException instead of returning null.
      id = R.id.rvRankingTip;
      RecyclerView rvRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (rvRankingTip == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ShapeConstraintLayout, since rootView is cast to
      // it here.
      return new PopRankingTipBinding((ShapeConstraintLayout) rootView, rvRankingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
