/*
 * Wraps the item_data_player_team_list_right layout in an object that holds typed references to
 * its ConstraintLayout root and nine required children. Either inflate overload leads to bind,
 * which casts the root, looks up each child by id in a fixed order and passes them to the private
 * constructor. A missing child stops bind with a NullPointerException naming its resource id, so a
 * binding is only ever returned with every reference set. All fields are final and set once.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemDataPlayerTeamListRightBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as clRoot, since bind casts the root instead of
   * looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvIcon;

  /**
   * Required like every other child, so a layout without this Guideline fails in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ItemDataPlayerTeamListRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView cvIcon, @NonNull Guideline guideline,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogoIcon, @NonNull LinearLayout llIcon,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull TextView tvTeam,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvIcon = cvIcon;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.ivLogoIcon = ivLogoIcon;
    this.llIcon = llIcon;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvTeam = tvTeam;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPlayerTeamListRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPlayerTeamListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand only when the flag is set; a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.item_data_player_team_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPlayerTeamListRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // id holds the id being looked up; if iv_logo_icon is missing, cvIcon, guideline and iv_icon
    // are found, id becomes R.id.iv_logo_icon and the break skips the return, so the message names
    // that view.
    missingId: {
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed both as the root and as
      // clRoot.
      return new ItemDataPlayerTeamListRightBinding((ConstraintLayout) rootView, clRoot, cvIcon,
          guideline, ivIcon, ivLogoIcon, llIcon, tvName, tvRanking, tvTeam, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
