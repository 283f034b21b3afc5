/*
 * Binds the group title layout: a ConstraintLayout root with guidelines, a tip panel and several
 * text views, matching the group ranking binding minus its RecyclerView. inflate creates the view
 * from the layout resource, optionally adds it to a parent, and then calls bind. bind resolves
 * eleven children by ID in a fixed order and throws on the first absent one, naming it by resource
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_data.R;

/**
 * 排名界面，小组标题。
 */
public final class ItemDataFbGroupRankingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so clRoot and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Numbering starts at gl2, as in the group ranking binding; there is no gl1 field here.
   */
  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final ConstraintLayout slGroupTip;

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
   * Private, so the only way to obtain an instance is through bind, directly or via inflate.
   */
  private ItemDataFbGroupRankingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull Guideline gl5, @NonNull ConstraintLayout slGroupTip,
      @NonNull ShapeTextView spTextTip, @NonNull TextView tvGroupName,
      @NonNull TextView tvMatchGoalTip, @NonNull TextView tvMatchIntegralTip,
      @NonNull TextView tvMatchResultTip, @NonNull TextView tvMatchTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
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
  public static ItemDataFbGroupRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataFbGroupRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_data_fb_group_ranking_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as long as its root is a ConstraintLayout and all eleven IDs
   * resolve within its tree.
   */
  @NonNull
  public static ItemDataFbGroupRankingTitleBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with a ClassCastException
      // rather than a missing-view error.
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

      id = R.id.slGroupTip;
      ConstraintLayout slGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (slGroupTip == null) {
        break missingId;
      }

      // The assignment to ShapeTextView makes the type a rule: a plain TextView with this ID would
      // fail with a ClassCastException here.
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

      // Reached only when all eleven lookups returned non-null, so every field holds a view.
      return new ItemDataFbGroupRankingTitleBinding((ConstraintLayout) rootView, clRoot, gl2, gl3,
          gl4, gl5, slGroupTip, spTextTip, tvGroupName, tvMatchGoalTip, tvMatchIntegralTip,
          tvMatchResultTip, tvMatchTip);
    }
    // For example, a layout lacking spTextTip but holding the five views checked before it reaches
    // here with id equal to R.id.spTextTip, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
