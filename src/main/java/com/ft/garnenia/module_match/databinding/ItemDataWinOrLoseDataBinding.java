/*
 * Wraps the item_data_win_or_lose_data layout, whose root is a FrameLayout, in fields for seven
 * dividers, the llContainer ShapeLinearLayout and seven TextViews. Both inflate overloads build
 * the view tree without letting the inflater attach it, add it to the parent only on request, and
 * delegate to bind. bind searches under the root for all fifteen children in a fixed order. Only
 * then does it cast the root and call the private constructor. No field aliases the root here, so
 * every public field is a separate descendant found by ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class ItemDataWinOrLoseDataBinding implements ViewBinding {
  /**
   * Root FrameLayout. No public field refers to it; callers reach it only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final View divider7;

  /**
   * Found by ID beneath the root, so it is a descendant and never the FrameLayout root itself.
   */
  @NonNull
  public final ShapeLinearLayout llContainer;

  @NonNull
  public final TextView tvAwayData1;

  @NonNull
  public final TextView tvAwayData2;

  @NonNull
  public final TextView tvFullData;

  @NonNull
  public final TextView tvHomeData1;

  @NonNull
  public final TextView tvHomeData2;

  @NonNull
  public final TextView tvTotalData1;

  @NonNull
  public final TextView tvTotalData2;

  /**
   * Private, so instances come only from bind, which passes no null view; the parameter order
   * matches the lookup order in bind.
   */
  private ItemDataWinOrLoseDataBinding(@NonNull FrameLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull ShapeLinearLayout llContainer, @NonNull TextView tvAwayData1,
      @NonNull TextView tvAwayData2, @NonNull TextView tvFullData, @NonNull TextView tvHomeData1,
      @NonNull TextView tvHomeData2, @NonNull TextView tvTotalData1,
      @NonNull TextView tvTotalData2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.llContainer = llContainer;
    this.tvAwayData1 = tvAwayData1;
    this.tvAwayData2 = tvAwayData2;
    this.tvFullData = tvFullData;
    this.tvHomeData1 = tvHomeData1;
    this.tvHomeData2 = tvHomeData2;
    this.tvTotalData1 = tvTotalData1;
    this.tvTotalData2 = tvTotalData2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemDataWinOrLoseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataWinOrLoseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_data_win_or_lose_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataWinOrLoseDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the rest, so later views are never
      // searched for.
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

      // Looked up like the dividers and text views. Its static type is ShapeLinearLayout, so a
      // different view type at this ID fails the assignment with ClassCastException.
      id = R.id.llContainer;
      ShapeLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAwayData1;
      TextView tvAwayData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayData1 == null) {
        break missingId;
      }

      id = R.id.tvAwayData2;
      TextView tvAwayData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayData2 == null) {
        break missingId;
      }

      id = R.id.tvFullData;
      TextView tvFullData = ViewBindings.findChildViewById(rootView, id);
      if (tvFullData == null) {
        break missingId;
      }

      id = R.id.tvHomeData1;
      TextView tvHomeData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData1 == null) {
        break missingId;
      }

      id = R.id.tvHomeData2;
      TextView tvHomeData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData2 == null) {
        break missingId;
      }

      id = R.id.tvTotalData1;
      TextView tvTotalData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData1 == null) {
        break missingId;
      }

      id = R.id.tvTotalData2;
      TextView tvTotalData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData2 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type could show up as ClassCastException.
      return new ItemDataWinOrLoseDataBinding((FrameLayout) rootView, divider1, divider2, divider3,
          divider4, divider5, divider6, divider7, llContainer, tvAwayData1, tvAwayData2, tvFullData,
          tvHomeData1, tvHomeData2, tvTotalData1, tvTotalData2);
    }
    // getResourceName turns the failed numeric ID back into its package:id/name form. For example,
    // if divider1 to divider4 are found but divider5 is not, the message ends with
    // package:id/divider5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
