/*
 * Binds the item_data_point_group_data layout to typed final fields: a root ConstraintLayout with
 * six nested ConstraintLayouts, seven dividers, an ImageView and seven TextViews, among them
 * tvGroupName. It follows the same flow as ItemDataPointDataBinding: both inflate methods funnel
 * into bind, and bind constructs the object only after all twenty-one id lookups succeed. A
 * missing view aborts binding with an exception naming the first id that failed, so a caller holds
 * either a fully populated binding or none at all.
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

public final class ItemDataPointGroupDataBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; holds the same ConstraintLayout instance as cslContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this from the root view cast to ConstraintLayout, not from an id lookup, so no child
   * needs to carry a cslContainer id.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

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
   * cslParent6, like the other five nested layouts, must be present under the root or bind throws.
   */
  @NonNull
  public final ConstraintLayout cslParent6;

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

  /**
   * divider7 is one of seven plain View dividers; the lookup accepts any view type with that id.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompetitionData;

  @NonNull
  public final TextView tvGainOrLossData;

  /**
   * Required like every other text field; its lookup sits between tvGainOrLossData and
   * tvPointData, which is where its absence is detected.
   */
  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPointData;

  @NonNull
  public final TextView tvRankData;

  @NonNull
  public final TextView tvTeamData;

  @NonNull
  public final TextView tvWinOrDrawData;

  /**
   * Only bind calls this constructor, after confirming that each of the twenty-one looked-up views
   * is non-null.
   */
  private ItemDataPointGroupDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslParent1,
      @NonNull ConstraintLayout cslParent2, @NonNull ConstraintLayout cslParent3,
      @NonNull ConstraintLayout cslParent4, @NonNull ConstraintLayout cslParent5,
      @NonNull ConstraintLayout cslParent6, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull ImageView ivLogo,
      @NonNull TextView tvCompetitionData, @NonNull TextView tvGainOrLossData,
      @NonNull TextView tvGroupName, @NonNull TextView tvPointData, @NonNull TextView tvRankData,
      @NonNull TextView tvTeamData, @NonNull TextView tvWinOrDrawData) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslParent1 = cslParent1;
    this.cslParent2 = cslParent2;
    this.cslParent3 = cslParent3;
    this.cslParent4 = cslParent4;
    this.cslParent5 = cslParent5;
    this.cslParent6 = cslParent6;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.ivLogo = ivLogo;
    this.tvCompetitionData = tvCompetitionData;
    this.tvGainOrLossData = tvGainOrLossData;
    this.tvGroupName = tvGroupName;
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

  @NonNull
  public static ItemDataPointGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add the root to a
    // container itself, and root layout attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is the item root; passing
    // attachToParent through would make inflate return the parent, and bind would then cast that
    // instead.
    View root = inflater.inflate(R.layout.item_data_point_group_data, parent, false);
    // When attaching, parent is required to be non-null; a null parent with attachToParent true
    // ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointGroupDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup jumps past this labeled block; reaching the return inside it means all
    // views were found.
    missingId: {
      // Runs first, so a root of another type throws ClassCastException before any id is checked.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, on a break, it names the view just tried; for
      // example, with divider7 missing, id equals R.id.divider7 when the throw below runs.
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

      id = R.id.cslParent6;
      ConstraintLayout cslParent6 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent6 == null) {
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

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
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

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      // rootView and cslContainer receive the same object.
      return new ItemDataPointGroupDataBinding((ConstraintLayout) rootView, cslContainer,
          cslParent1, cslParent2, cslParent3, cslParent4, cslParent5, cslParent6, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7, ivLogo, tvCompetitionData,
          tvGainOrLossData, tvGroupName, tvPointData, tvRankData, tvTeamData, tvWinOrDrawData);
    }
    // Turns the failing numeric id into its full resource name, such as one ending in
    // id/tvGroupName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull return of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
