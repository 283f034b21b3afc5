/*
 * Binds the football group ranking layout: a ConstraintLayout root holding text views, a tip
 * panel, guidelines and a RecyclerView for the group's entries. inflate creates the view from the
 * layout resource, optionally adds it to a parent, and passes it to bind, which resolves every
 * child by ID in declaration order. The binding is complete only when all twelve lookups succeed;
 * the first absent one stops the search and raises an exception carrying that view's resource
 * name.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_data.R;

/**
 * 足球排名界面分组界面。
 */
public final class ItemDataFbGroupRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in clRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  /**
   * The one RecyclerView reference; its adapter and layout manager are left to callers, since this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be one or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout slGroupTip;

  /**
   * ShapeTextView comes from the shared base library; the view with this ID must be of that type.
   */
  @NonNull
  public final ShapeTextView spTextTip;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMatchGoalTip;

  @NonNull
  public final TextView tvMatchIntegralTip;

  @NonNull
  public final TextView tvMatchResultTip;

  @NonNull
  public final TextView tvMatchTip;

  /**
   * Private; bind is the only caller, after every reference has been checked against null.
   */
  private ItemDataFbGroupRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull Guideline gl5, @NonNull RecyclerView rvGroup,
      @NonNull ConstraintLayout slGroupTip, @NonNull ShapeTextView spTextTip,
      @NonNull TextView tvGroupName, @NonNull TextView tvMatchGoalTip,
      @NonNull TextView tvMatchIntegralTip, @NonNull TextView tvMatchResultTip,
      @NonNull TextView tvMatchTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.rvGroup = rvGroup;
    this.slGroupTip = slGroupTip;
    this.spTextTip = spTextTip;
    this.tvGroupName = tvGroupName;
    this.tvMatchGoalTip = tvMatchGoalTip;
    this.tvMatchIntegralTip = tvMatchIntegralTip;
    this.tvMatchResultTip = tvMatchResultTip;
    this.tvMatchTip = tvMatchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataFbGroupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; with it true the parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ItemDataFbGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_fb_group_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast to one twice, once for clRoot and once
   * for the root field.
   */
  @NonNull
  public static ItemDataFbGroupRankingBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      // The title binding looks up the same IDs apart from this one, so requiring a list is what
      // separates the two layouts.
      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.slGroupTip;
      ConstraintLayout slGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (slGroupTip == null) {
        break missingId;
      }

      id = R.id.spTextTip;
      ShapeTextView spTextTip = ViewBindings.findChildViewById(rootView, id);
      if (spTextTip == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMatchGoalTip;
      TextView tvMatchGoalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGoalTip == null) {
        break missingId;
      }

      id = R.id.tvMatchIntegralTip;
      TextView tvMatchIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntegralTip == null) {
        break missingId;
      }

      id = R.id.tvMatchResultTip;
      TextView tvMatchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResultTip == null) {
        break missingId;
      }

      id = R.id.tvMatchTip;
      TextView tvMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTip == null) {
        break missingId;
      }

      return new ItemDataFbGroupRankingBinding((ConstraintLayout) rootView, clRoot, gl2, gl3, gl4,
          gl5, rvGroup, slGroupTip, spTextTip, tvGroupName, tvMatchGoalTip, tvMatchIntegralTip,
          tvMatchResultTip, tvMatchTip);
    }
    // id holds the ID of whichever lookup broke out; for example, if both gl4 and tvMatchTip were
    // absent, gl4 is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
