/*
 * Binds the eleven named children of the activity_data_fb_team_detail layout to typed fields, with
 * a ConstraintLayout as the root. inflate builds the tree from the layout and passes its root to
 * bind; bind can also be called directly on a root inflated elsewhere. The object is built only
 * after every lookup succeeds, so each public field of a returned binding is non-null. A layout
 * missing any of the IDs raises an exception naming the first absent one in lookup order.
 */
package com.ft.garnenia.module_data.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ActivityDataFbTeamDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root; it is found like any other child, since the lookup
   * searches below rootView rather than matching the root itself.
   */
  @NonNull
  public final ConstraintLayout clTeamDetailTab;

  /**
   * Typed as DslTabLayout, so the view under this ID must be that class or a subclass; any other
   * class fails the assignment cast in bind.
   */
  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeagueSeason;

  @NonNull
  public final ImageView ivTeamBg;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * ShapeLinearLayout comes from the project's base library; the same type-match rule applies to
   * it and to the ViewPager in teamDetailVp.
   */
  @NonNull
  public final ShapeLinearLayout llLeagueSeason;

  @NonNull
  public final ViewPager teamDetailVp;

  @NonNull
  public final TextView tvLeagueSeason;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewLine;

  private ActivityDataFbTeamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeamDetailTab, @NonNull DslTabLayout indicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivLeagueSeason, @NonNull ImageView ivTeamBg,
      @NonNull ImageView ivTeamLogo, @NonNull ShapeLinearLayout llLeagueSeason,
      @NonNull ViewPager teamDetailVp, @NonNull TextView tvLeagueSeason,
      @NonNull TextView tvTeamName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTeamDetailTab = clTeamDetailTab;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivLeagueSeason = ivLeagueSeason;
    this.ivTeamBg = ivTeamBg;
    this.ivTeamLogo = ivTeamLogo;
    this.llLeagueSeason = llLeagueSeason;
    this.teamDetailVp = teamDetailVp;
    this.tvLeagueSeason = tvLeagueSeason;
    this.tvTeamName = tvTeamName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataFbTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are dropped and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataFbTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added by addView right
    // after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_data_fb_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataFbTeamDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clTeamDetailTab;
      ConstraintLayout clTeamDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (clTeamDetailTab == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The declared type of each local sets the cast: if the view found for an ID is of another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeagueSeason;
      ImageView ivLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueSeason == null) {
        break missingId;
      }

      id = R.id.ivTeamBg;
      ImageView ivTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBg == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.llLeagueSeason;
      ShapeLinearLayout llLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueSeason == null) {
        break missingId;
      }

      id = R.id.teamDetailVp;
      ViewPager teamDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailVp == null) {
        break missingId;
      }

      id = R.id.tvLeagueSeason;
      TextView tvLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueSeason == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all eleven lookups have passed, so a
      // root of another type fails here rather than earlier.
      return new ActivityDataFbTeamDetailBinding((ConstraintLayout) rootView, clTeamDetailTab,
          indicator, ivBack, ivLeagueSeason, ivTeamBg, ivTeamLogo, llLeagueSeason, teamDetailVp,
          tvLeagueSeason, tvTeamName, viewLine);
    }
    // Reached only by a break, with id still holding the lookup that came back null; e.g. if
    // ivTeamLogo is absent, the message ends in id/ivTeamLogo even when later IDs are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
