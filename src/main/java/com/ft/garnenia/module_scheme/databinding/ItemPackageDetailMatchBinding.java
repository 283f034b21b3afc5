/*
 * Holds direct references to the views of one match row built from item_package_detail_match: two
 * team logos and names, league info, match and publish times, a play-type label and result and
 * detail images. Each inflate method inflates the layout and passes the root to bind. bind looks
 * up each required child by id in a fixed order and casts the root itself for sclMatchRoot. It
 * builds the holder with final fields, or throws naming the first id it could not find. getRoot
 * hands the same root back to whoever hosts the row.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPackageDetailMatchBinding implements ViewBinding {
  /**
   * Same object as sclMatchRoot: bind casts the root view for both, so getRoot() and sclMatchRoot
   * always refer to one layout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivLotteryResult;

  @NonNull
  public final ImageView ivPakcageDetailLeft;

  /**
   * Typed as RoundedImageView, unlike the other images, so the layout must declare this id with
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPakcageDetailRight;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final LinearLayout llLeagueInfo;

  @NonNull
  public final LinearLayout llLeftTeam;

  @NonNull
  public final ShapeLinearLayout llMatchPlayType;

  @NonNull
  public final LinearLayout llRightTeam;

  @NonNull
  public final ShapeConstraintLayout sclMatchRoot;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final ShapeTextView tvMatchPlayType;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRightTeamName;

  /**
   * Private, so instances come only from bind, after each of the fifteen looked-up children has
   * been found non-null.
   */
  private ItemPackageDetailMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivLotteryResult,
      @NonNull ImageView ivPakcageDetailLeft, @NonNull RoundedImageView ivPakcageDetailRight,
      @NonNull ImageView ivRightTeamLogo, @NonNull LinearLayout llLeagueInfo,
      @NonNull LinearLayout llLeftTeam, @NonNull ShapeLinearLayout llMatchPlayType,
      @NonNull LinearLayout llRightTeam, @NonNull ShapeConstraintLayout sclMatchRoot,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLeftTeamName,
      @NonNull ShapeTextView tvMatchPlayType, @NonNull TextView tvMatchTime,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRightTeamName) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivLotteryResult = ivLotteryResult;
    this.ivPakcageDetailLeft = ivPakcageDetailLeft;
    this.ivPakcageDetailRight = ivPakcageDetailRight;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.llLeagueInfo = llLeagueInfo;
    this.llLeftTeam = llLeftTeam;
    this.llMatchPlayType = llMatchPlayType;
    this.llRightTeam = llRightTeam;
    this.sclMatchRoot = sclMatchRoot;
    this.tvLeagueName = tvLeagueName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchPlayType = tvMatchPlayType;
    this.tvMatchTime = tvMatchTime;
    this.tvPublishTime = tvPublishTime;
    this.tvRightTeamName = tvRightTeamName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies
    // LayoutParams for the root; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_package_detail_match, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDetailMatchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Successful lookups fall through to the return at the end of the block; every break skips it
    // and lands at the throw below, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      // findChildViewById searches the descendants of rootView; a null result means the layout in
      // use has no view with this id.
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivLotteryResult;
      ImageView ivLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryResult == null) {
        break missingId;
      }

      id = R.id.ivPakcageDetailLeft;
      ImageView ivPakcageDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPakcageDetailLeft == null) {
        break missingId;
      }

      id = R.id.ivPakcageDetailRight;
      RoundedImageView ivPakcageDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPakcageDetailRight == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.llLeagueInfo;
      LinearLayout llLeagueInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueInfo == null) {
        break missingId;
      }

      id = R.id.llLeftTeam;
      LinearLayout llLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTeam == null) {
        break missingId;
      }

      id = R.id.llMatchPlayType;
      ShapeLinearLayout llMatchPlayType = ViewBindings.findChildViewById(rootView, id);
      if (llMatchPlayType == null) {
        break missingId;
      }

      id = R.id.llRightTeam;
      LinearLayout llRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (llRightTeam == null) {
        break missingId;
      }

      // The root, not a child: this cast throws ClassCastException if the inflated root is some
      // other class, before the remaining lookups run.
      ShapeConstraintLayout sclMatchRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchPlayType;
      ShapeTextView tvMatchPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlayType == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as sclMatchRoot.
      return new ItemPackageDetailMatchBinding((ShapeConstraintLayout) rootView, ivLeftTeamLogo,
          ivLotteryResult, ivPakcageDetailLeft, ivPakcageDetailRight, ivRightTeamLogo, llLeagueInfo,
          llLeftTeam, llMatchPlayType, llRightTeam, sclMatchRoot, tvLeagueName, tvLeftTeamName,
          tvMatchPlayType, tvMatchTime, tvPublishTime, tvRightTeamName);
    }
    // Example: if tvPublishTime is absent, id is R.id.tvPublishTime, and getResourceName yields
    // its full package:id/tvPublishTime name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name, rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
