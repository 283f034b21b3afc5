/*
 * Gives typed access to the item_search_hot_match layout: two team rows, each with a logo, name
 * and score, plus a baseline view and the clTop container. inflate builds the tree and passes it
 * to bind. bind looks up each id under the root in order and throws, naming the first missing one.
 * clRoot is not looked up: bind sets it to the root view itself, so clRoot and getRoot() return
 * the same object.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.google.android.material.internal.BaselineLayout;

public final class ItemSearchHotMatchBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is typed as the material BaselineLayout, so the baseline1 element in the layout must be
   * that class.
   */
  @NonNull
  public final BaselineLayout baseline1;

  /**
   * This field holds the same object as rootView, because bind passes the root in for it instead
   * of searching by id.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ImageView ivTeamLogo1;

  @NonNull
  public final ImageView ivTeamLogo2;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  @NonNull
  public final TextView tvTeamScore1;

  @NonNull
  public final TextView tvTeamScore2;

  private ItemSearchHotMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull BaselineLayout baseline1, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ShapeConstraintLayout clTop, @NonNull ImageView ivTeamLogo1,
      @NonNull ImageView ivTeamLogo2, @NonNull TextView tvTeamName1, @NonNull TextView tvTeamName2,
      @NonNull TextView tvTeamScore1, @NonNull TextView tvTeamScore2) {
    this.rootView = rootView;
    this.baseline1 = baseline1;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTeamScore1 = tvTeamScore1;
    this.tvTeamScore2 = tvTeamScore2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_match, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The break leaves id holding the lookup that failed, which the shared throw below reports.
    missingId: {
      id = R.id.baseline1;
      BaselineLayout baseline1 = ViewBindings.findChildViewById(rootView, id);
      if (baseline1 == null) {
        break missingId;
      }

      // clRoot comes from the root rather than from an id, so it can never be missing; if the root
      // is not a ShapeConstraintLayout, this cast throws ClassCastException once baseline1 has
      // been found.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.clTop;
      ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo1;
      ImageView ivTeamLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo1 == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo2;
      ImageView ivTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.tvTeamName1;
      TextView tvTeamName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tvTeamName2;
      TextView tvTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName2 == null) {
        break missingId;
      }

      id = R.id.tvTeamScore1;
      TextView tvTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScore1 == null) {
        break missingId;
      }

      id = R.id.tvTeamScore2;
      TextView tvTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScore2 == null) {
        break missingId;
      }

      // This repeats the cast already made for clRoot, so the root and clRoot arguments are the
      // same instance.
      return new ItemSearchHotMatchBinding((ShapeConstraintLayout) rootView, baseline1, clRoot,
          clTop, ivTeamLogo1, ivTeamLogo2, tvTeamName1, tvTeamName2, tvTeamScore1, tvTeamScore2);
    }
    // The id is turned into its package:id/name form so the failure names the view, for example
    // tvTeamScore2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
