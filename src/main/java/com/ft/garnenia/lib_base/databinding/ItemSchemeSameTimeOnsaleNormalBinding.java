/*
 * Holds direct references to the views of the item_scheme_same_time_onsale_normal layout: a
 * ConstraintLayout root with two team logo and name pairs, a league name, a match time, a
 * recommend tip image, two shape text views and a shape content container. Both inflate overloads
 * build the view tree and pass it to bind, which resolves every child id and only then calls the
 * private constructor. An instance therefore always carries non-null references for all ten
 * children. A layout lacking any of those ids makes bind throw rather than return a partial
 * binding.
 */
package com.ft.garnenia.lib_base.databinding;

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

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeSameTimeOnsaleNormalBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomTeamLogo;

  @NonNull
  public final ImageView ivRecommendTip;

  @NonNull
  public final ImageView ivTopTeamLogo;

  @NonNull
  public final ShapeConstraintLayout sclContent;

  @NonNull
  public final ShapeTextView spTvFree;

  @NonNull
  public final ShapeTextView spTvPrice;

  @NonNull
  public final TextView tvBottomTeamName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvTopTeamName;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ItemSchemeSameTimeOnsaleNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomTeamLogo, @NonNull ImageView ivRecommendTip,
      @NonNull ImageView ivTopTeamLogo, @NonNull ShapeConstraintLayout sclContent,
      @NonNull ShapeTextView spTvFree, @NonNull ShapeTextView spTvPrice,
      @NonNull TextView tvBottomTeamName, @NonNull TextView tvLeagueName,
      @NonNull TextView tvMatchTime, @NonNull TextView tvTopTeamName) {
    this.rootView = rootView;
    this.ivBottomTeamLogo = ivBottomTeamLogo;
    this.ivRecommendTip = ivRecommendTip;
    this.ivTopTeamLogo = ivTopTeamLogo;
    this.sclContent = sclContent;
    this.spTvFree = spTvFree;
    this.spTvPrice = spTvPrice;
    this.tvBottomTeamName = tvBottomTeamName;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchTime = tvMatchTime;
    this.tvTopTeamName = tvTopTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root is left unattached, and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static ItemSchemeSameTimeOnsaleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ItemSchemeSameTimeOnsaleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root the parent's layout
    // params while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.item_scheme_same_time_onsale_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeSameTimeOnsaleNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below with id still holding the id that failed.
    missingId: {
      id = R.id.ivBottomTeamLogo;
      ImageView ivBottomTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRecommendTip;
      ImageView ivRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTip == null) {
        break missingId;
      }

      id = R.id.ivTopTeamLogo;
      ImageView ivTopTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTeamLogo == null) {
        break missingId;
      }

      id = R.id.sclContent;
      ShapeConstraintLayout sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.spTvFree;
      ShapeTextView spTvFree = ViewBindings.findChildViewById(rootView, id);
      if (spTvFree == null) {
        break missingId;
      }

      id = R.id.spTvPrice;
      ShapeTextView spTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (spTvPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomTeamName;
      TextView tvBottomTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTeamName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvTopTeamName;
      TextView tvTopTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeamName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemSchemeSameTimeOnsaleNormalBinding((ConstraintLayout) rootView,
          ivBottomTeamLogo, ivRecommendTip, ivTopTeamLogo, sclContent, spTvFree, spTvPrice,
          tvBottomTeamName, tvLeagueName, tvMatchTime, tvTopTeamName);
    }
    // Example: if the layout lacks tvLeagueName, the first seven lookups succeed, id is
    // R.id.tvLeagueName, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
