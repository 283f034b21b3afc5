/*
 * Binds item_select_league_left_sub_hot, a CardView whose content includes a ConstraintLayout, a
 * ShapeConstraintLayout, three ImageViews, two ShapeLinearLayouts, three TextViews and one plain
 * View. The inflate overloads produce the tree and pass its root to bind. bind resolves the eleven
 * children in field order and builds the binding only if every one is found, so callers can use
 * any field without a null check.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ItemSelectLeagueLeftSubHotBinding implements ViewBinding {
  /**
   * This CardView is not the same view as clRoot: clRoot is found below the root by a child
   * lookup, so the two fields are separate views.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clLeagueContent;

  /**
   * Typed as the lib_base ShapeConstraintLayout; the view with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ShapeLinearLayout slFold;

  @NonNull
  public final ShapeLinearLayout slShowMore;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final View viewBottomLine;

  private ItemSelectLeagueLeftSubHotBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clLeagueContent, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ImageView ivFold, @NonNull ImageView ivLogo, @NonNull ImageView ivShowMore,
      @NonNull ShapeLinearLayout slFold, @NonNull ShapeLinearLayout slShowMore,
      @NonNull TextView tvFold, @NonNull TextView tvLeague, @NonNull TextView tvShowMore,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clLeagueContent = clLeagueContent;
    this.clRoot = clRoot;
    this.ivFold = ivFold;
    this.ivLogo = ivLogo;
    this.ivShowMore = ivShowMore;
    this.slFold = slFold;
    this.slShowMore = slShowMore;
    this.tvFold = tvFold;
    this.tvLeague = tvLeague;
    this.tvShowMore = tvShowMore;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueLeftSubHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueLeftSubHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a failure in bind leaves parent untouched; the view is added
    // only after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_league_left_sub_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueLeftSubHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If clRoot were absent, id would be
    // R.id.clRoot, the remaining nine searches would be skipped, and the message would name clRoot
    // alone.
    missingId: {
      id = R.id.clLeagueContent;
      ConstraintLayout clLeagueContent = ViewBindings.findChildViewById(rootView, id);
      if (clLeagueContent == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.slFold;
      ShapeLinearLayout slFold = ViewBindings.findChildViewById(rootView, id);
      if (slFold == null) {
        break missingId;
      }

      id = R.id.slShowMore;
      ShapeLinearLayout slShowMore = ViewBindings.findChildViewById(rootView, id);
      if (slShowMore == null) {
        break missingId;
      }

      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this id satisfies the lookup.
      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root cast requires a CardView. Once all eleven children are found, this is the only
      // step that can still fail, and it fails with ClassCastException rather than the missing-id
      // exception.
      return new ItemSelectLeagueLeftSubHotBinding((CardView) rootView, clLeagueContent, clRoot,
          ivFold, ivLogo, ivShowMore, slFold, slShowMore, tvFold, tvLeague, tvShowMore,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
