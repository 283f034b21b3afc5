/*
 * Gives typed, final access to the views of the item_data_point_data layout: a root
 * ConstraintLayout holding five nested ConstraintLayouts, six dividers, one ImageView and six
 * TextViews. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind, and both inflate paths end in bind. bind checks eighteen ids one
 * after another and builds the object only when every one resolves; otherwise it throws, naming
 * the first id that did not resolve. Once built, the binding holds no other state and its fields
 * never change.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemDataPointDataBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it refers to the same object stored in
   * cslContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root view itself, so this field and getRoot()
   * are the same layout.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  /**
   * Like every field below, this is filled from a lookup by id in the root's subtree, and bind
   * fails unless all of them are found.
   */
  @NonNull
  public final ConstraintLayout cslParent1;

  @NonNull
  public final ConstraintLayout cslParent2;

  @NonNull
  public final ConstraintLayout cslParent3;

  @NonNull
  public final ConstraintLayout cslParent4;

  @NonNull
  public final ConstraintLayout cslParent5;

  /**
   * Typed as plain View, so a view of any class carrying a divider id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompetitionData;

  @NonNull
  public final TextView tvGainOrLossData;

  @NonNull
  public final TextView tvPointData;

  @NonNull
  public final TextView tvRankData;

  @NonNull
  public final TextView tvTeamData;

  @NonNull
  public final TextView tvWinOrDrawData;

  /**
   * Private, so the only instances come from bind, which calls this after every null check has
   * passed.
   */
  private ItemDataPointDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslParent1,
      @NonNull ConstraintLayout cslParent2, @NonNull ConstraintLayout cslParent3,
      @NonNull ConstraintLayout cslParent4, @NonNull ConstraintLayout cslParent5,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull ImageView ivLogo, @NonNull TextView tvCompetitionData,
      @NonNull TextView tvGainOrLossData, @NonNull TextView tvPointData,
      @NonNull TextView tvRankData, @NonNull TextView tvTeamData,
      @NonNull TextView tvWinOrDrawData) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslParent1 = cslParent1;
    this.cslParent2 = cslParent2;
    this.cslParent3 = cslParent3;
    this.cslParent4 = cslParent4;
    this.cslParent5 = cslParent5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.ivLogo = ivLogo;
    this.tvCompetitionData = tvCompetitionData;
    this.tvGainOrLossData = tvGainOrLossData;
    this.tvPointData = tvPointData;
    this.tvRankData = tvRankData;
    this.tvTeamData = tvTeamData;
    this.tvWinOrDrawData = tvWinOrDrawData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build layout params against, and the
   * root's own layout_width and layout_height from XML are not applied.
   */
  @NonNull
  public static ItemDataPointDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root rather than the parent;
    // with true, bind would receive the parent and cast the wrong view. When a parent is given, it
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_data_point_data, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block: any failed lookup breaks to the code after it with id still holding the
    // failing id, and only a full pass reaches the return.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, which decides the reported id: if divider3 and tvRankData
      // were both absent, only divider3 would be named.
      id = R.id.cslParent1;
      ConstraintLayout cslParent1 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent1 == null) {
        break missingId;
      }

      id = R.id.cslParent2;
      ConstraintLayout cslParent2 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent2 == null) {
        break missingId;
      }

      id = R.id.cslParent3;
      ConstraintLayout cslParent3 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent3 == null) {
        break missingId;
      }

      id = R.id.cslParent4;
      ConstraintLayout cslParent4 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent4 == null) {
        break missingId;
      }

      id = R.id.cslParent5;
      ConstraintLayout cslParent5 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent5 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCompetitionData;
      TextView tvCompetitionData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionData == null) {
        break missingId;
      }

      id = R.id.tvGainOrLossData;
      TextView tvGainOrLossData = ViewBindings.findChildViewById(rootView, id);
      if (tvGainOrLossData == null) {
        break missingId;
      }

      id = R.id.tvPointData;
      TextView tvPointData = ViewBindings.findChildViewById(rootView, id);
      if (tvPointData == null) {
        break missingId;
      }

      id = R.id.tvRankData;
      TextView tvRankData = ViewBindings.findChildViewById(rootView, id);
      if (tvRankData == null) {
        break missingId;
      }

      id = R.id.tvTeamData;
      TextView tvTeamData = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamData == null) {
        break missingId;
      }

      id = R.id.tvWinOrDrawData;
      TextView tvWinOrDrawData = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOrDrawData == null) {
        break missingId;
      }

      // The root goes in twice, as the private rootView and as cslContainer.
      return new ItemDataPointDataBinding((ConstraintLayout) rootView, cslContainer, cslParent1,
          cslParent2, cslParent3, cslParent4, cslParent5, divider1, divider2, divider3, divider4,
          divider5, divider6, ivLogo, tvCompetitionData, tvGainOrLossData, tvPointData, tvRankData,
          tvTeamData, tvWinOrDrawData);
    }
    // getResourceName gives the full package:type/entry name, so an absent tvRankData yields a
    // message ending in id/tvRankData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
