/*
 * Holds typed references to the views of the item_home_match_live layout, so callers can fill in a
 * match-card row without repeated id lookups. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or from bind on a tree that is already inflated. bind looks
 * up each required child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so every public field on a returned instance is non-null. The root view is
 * exposed twice, through getRoot and through llRoot.
 */
package com.ft.garnenia.module_home.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances do not change: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ItemHomeMatchLiveBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to the ShapeConstraintLayout from
   * com.hjq.shape.layout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchScore;

  @NonNull
  public final CardView cvLiveState;

  /**
   * ConstraintLayout Group helper. Setting its visibility changes the visibility of every view it
   * references in the layout, not of a single child.
   */
  @NonNull
  public final Group groupWorldCup;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final RoundedImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivLivingState;

  /**
   * GifImageView from the pl.droidsonroids library, which can display animated GIF drawables.
   */
  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final RoundedImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final ImageView ivWorldCupBg;

  /**
   * This field and slSchemeCount use the ShapeConstraintLayout from lib_base. That is a different
   * class from the imported com.hjq one used for the root and llRoot, so the fully qualified name
   * is needed to tell them apart.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout llFollowState;

  @NonNull
  public final LinearLayout llLeftTeamInfo;

  @NonNull
  public final ConstraintLayout llLiveState;

  @NonNull
  public final LinearLayout llMatchTime;

  @NonNull
  public final LinearLayout llRightTeamInfo;

  /**
   * Same object as rootView. bind takes it from the root by a cast rather than by an id lookup, so
   * it never reaches the missing-view path.
   */
  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llStateLiving;

  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout slSchemeCount;

  @NonNull
  public final ShapeLinearLayout sllWorldCoupTopBg;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLiveStateEndText;

  @NonNull
  public final TextView tvMatchLeague;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvSchemeCount;

  @NonNull
  public final TextView tvTimePoint;

  /**
   * Private, so bind is the only way to build an instance. Arguments follow the field order and
   * are stored without checks, because bind has already rejected any null lookup.
   */
  private ItemHomeMatchLiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchScore, @NonNull CardView cvLiveState,
      @NonNull Group groupWorldCup, @NonNull ImageView ivFollowState,
      @NonNull RoundedImageView ivLeftTeamLogo, @NonNull ImageView ivLivingState,
      @NonNull GifImageView ivLivingTip, @NonNull RoundedImageView ivRightTeamLogo,
      @NonNull ImageView ivStateBg, @NonNull ImageView ivWorldCupBg,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout llFollowState,
      @NonNull LinearLayout llLeftTeamInfo,
      @NonNull ConstraintLayout llLiveState, @NonNull LinearLayout llMatchTime,
      @NonNull LinearLayout llRightTeamInfo, @NonNull ShapeConstraintLayout llRoot,
      @NonNull LinearLayout llStateLiving,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout slSchemeCount,
      @NonNull ShapeLinearLayout sllWorldCoupTopBg, @NonNull TextView tvExpertName,
      @NonNull TextView tvFollowState, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvLiveStateEndText, @NonNull TextView tvMatchLeague,
      @NonNull TextView tvMatchScore, @NonNull TextView tvMatchTime,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvSchemeCount,
      @NonNull TextView tvTimePoint) {
    this.rootView = rootView;
    this.clMatchScore = clMatchScore;
    this.cvLiveState = cvLiveState;
    this.groupWorldCup = groupWorldCup;
    this.ivFollowState = ivFollowState;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivLivingState = ivLivingState;
    this.ivLivingTip = ivLivingTip;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivStateBg = ivStateBg;
    this.ivWorldCupBg = ivWorldCupBg;
    this.llFollowState = llFollowState;
    this.llLeftTeamInfo = llLeftTeamInfo;
    this.llLiveState = llLiveState;
    this.llMatchTime = llMatchTime;
    this.llRightTeamInfo = llRightTeamInfo;
    this.llRoot = llRoot;
    this.llStateLiving = llStateLiving;
    this.slSchemeCount = slSchemeCount;
    this.sllWorldCoupTopBg = sllWorldCoupTopBg;
    this.tvExpertName = tvExpertName;
    this.tvFollowState = tvFollowState;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLiveStateEndText = tvLiveStateEndText;
    this.tvMatchLeague = tvMatchLeague;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvRightTeamName = tvRightTeamName;
    this.tvSchemeCount = tvSchemeCount;
    this.tvTimePoint = tvTimePoint;
  }

  /**
   * Returns the inflated root typed as ShapeConstraintLayout, which narrows the View return type
   * of the ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The root's layout_ attributes then get no parent to
   * build layout params from, and the root is not attached anywhere; the caller must add getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static ItemHomeMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent is used only to build
   * proper layout params for the root. Attachment, if requested, happens in a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemHomeMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when a child view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, such as one inflated elsewhere. rootView must have the ids and
   * root type of item_home_match_live.
   */
  @NonNull
  public static ItemHomeMatchLiveBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and the block is left, id still
    // holds the id of the view that was not found.
    int id;
    // Labelled block used as a single failure exit. Any break jumps past the return to the error
    // code below and skips all later lookups.
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only the first missing id
      // is reported even if several are absent.
      id = R.id.clMatchScore;
      ConstraintLayout clMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (clMatchScore == null) {
        break missingId;
      }

      id = R.id.cvLiveState;
      CardView cvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveState == null) {
        break missingId;
      }

      id = R.id.groupWorldCup;
      Group groupWorldCup = ViewBindings.findChildViewById(rootView, id);
      if (groupWorldCup == null) {
        break missingId;
      }

      id = R.id.ivFollowState;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamLogo;
      RoundedImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivLivingState;
      ImageView ivLivingState = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingState == null) {
        break missingId;
      }

      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      RoundedImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivStateBg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.ivWorldCupBg;
      ImageView ivWorldCupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldCupBg == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the declared variable type. A view
      // with this id but an unrelated class therefore fails here with a ClassCastException.
      id = R.id.llFollowState;
      com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout llFollowState =
          ViewBindings.findChildViewById(rootView, id);
      if (llFollowState == null) {
        break missingId;
      }

      id = R.id.llLeftTeamInfo;
      LinearLayout llLeftTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTeamInfo == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      ConstraintLayout llLiveState = ViewBindings.findChildViewById(rootView, id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.llMatchTime;
      LinearLayout llMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (llMatchTime == null) {
        break missingId;
      }

      id = R.id.llRightTeamInfo;
      LinearLayout llRightTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRightTeamInfo == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type throws a ClassCastException
      // here, before any later lookup runs.
      ShapeConstraintLayout llRoot = (ShapeConstraintLayout) rootView;

      id = R.id.llStateLiving;
      LinearLayout llStateLiving = ViewBindings.findChildViewById(rootView, id);
      if (llStateLiving == null) {
        break missingId;
      }

      id = R.id.slSchemeCount;
      com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout slSchemeCount =
          ViewBindings.findChildViewById(rootView, id);
      if (slSchemeCount == null) {
        break missingId;
      }

      id = R.id.sllWorldCoupTopBg;
      ShapeLinearLayout sllWorldCoupTopBg = ViewBindings.findChildViewById(rootView, id);
      if (sllWorldCoupTopBg == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFollowState;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvLiveStateEndText;
      TextView tvLiveStateEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStateEndText == null) {
        break missingId;
      }

      id = R.id.tvMatchLeague;
      TextView tvMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvSchemeCount;
      TextView tvSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeCount == null) {
        break missingId;
      }

      id = R.id.tvTimePoint;
      TextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed both as the root and,
      // through llRoot, as a bound view.
      return new ItemHomeMatchLiveBinding((ShapeConstraintLayout) rootView, clMatchScore,
          cvLiveState, groupWorldCup, ivFollowState, ivLeftTeamLogo, ivLivingState, ivLivingTip,
          ivRightTeamLogo, ivStateBg, ivWorldCupBg, llFollowState, llLeftTeamInfo, llLiveState,
          llMatchTime, llRightTeamInfo, llRoot, llStateLiving, slSchemeCount, sllWorldCoupTopBg,
          tvExpertName, tvFollowState, tvLeftTeamName, tvLiveStateEndText, tvMatchLeague,
          tvMatchScore, tvMatchTime, tvRightTeamName, tvSchemeCount, tvTimePoint);
    }
    // Turns the id of the first missing view into its full resource name. For example, a layout
    // lacking tvMatchScore yields a name of the form package:id/tvMatchScore, which is added to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that does not match this binding fails at bind
    // time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
