/*
 * Exposes the children of item_anthor_recommend_match as typed fields: four TextViews and a
 * ShapeTextView, under a root of lib_base's ShapeConstraintLayout. inflate builds the layout and
 * passes it to bind, which resolves each id in a set order and throws on the first one missing. A
 * returned binding therefore has all five fields set.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class ItemAnthorRecommendMatchBinding implements ViewBinding {
  /**
   * The root type is lib_base's ShapeConstraintLayout, not the com.hjq.shape class of the same
   * simple name used by ItemArticalBinding; bind casts the root to this one.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvHome;

  /**
   * Typed as lib_base's ShapeTextView; any other view class under tvPlay fails the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvPlay;

  private ItemAnthorRecommendMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvCompetition, @NonNull TextView tvDate, @NonNull TextView tvDivider,
      @NonNull TextView tvHome, @NonNull ShapeTextView tvPlay) {
    this.rootView = rootView;
    this.tvCompetition = tvCompetition;
    this.tvDate = tvDate;
    this.tvDivider = tvDivider;
    this.tvHome = tvHome;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnthorRecommendMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnthorRecommendMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps attaching under attachToParent's control;
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_anthor_recommend_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnthorRecommendMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvDate is present but tvDivider is not, id is R.id.tvDivider when the break
    // fires, and tvHome and tvPlay are never looked up.
    missingId: {
      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      ShapeTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      return new ItemAnthorRecommendMatchBinding((ShapeConstraintLayout) rootView, tvCompetition,
          tvDate, tvDivider, tvHome, tvPlay);
    }
    // The resource name comes from the root's Resources, so the message shows the full id name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
