/*
 * Binds the item_kb_match_banner layout to typed final fields, so callers reach each child view
 * without repeating id lookups. Callers inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and throws at the first one it cannot find, so a returned
 * binding never holds a null field. The root and cslContainer are the same object, cast from the
 * view handed to bind, and every field is set once in the private constructor.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds references only; it does not set text, images or listeners, so callers fill the views
 * through the public fields after binding.
 */
public final class ItemKbMatchBannerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and cslContainer holds
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind rejects any failed
   * lookup before it calls the constructor.
   */
  @NonNull
  public final ConstraintLayout clExpertInfo;

  @NonNull
  public final ConstraintLayout clPrediction;

  /**
   * bind never looks this up by id; it takes the root itself, so this and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivExpertAvatorFirst;

  @NonNull
  public final ImageView ivExpertAvatorSecond;

  @NonNull
  public final ImageView ivFirsTag;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivSecondTag;

  @NonNull
  public final LinearLayout llExpertInfoFirst;

  @NonNull
  public final LinearLayout llExpertInfoSecond;

  @NonNull
  public final LinearLayout llFirsTagInner;

  @NonNull
  public final LinearLayout llLeftTeam;

  @NonNull
  public final LinearLayout llMatchTime;

  @NonNull
  public final LinearLayout llRightTeam;

  @NonNull
  public final ShapeConstraintLayout sclMorePrediction;

  @NonNull
  public final ShapeConstraintLayout sclMorePredictionRootFirst;

  @NonNull
  public final ShapeConstraintLayout sclMorePredictionRootFirstBg;

  @NonNull
  public final ShapeConstraintLayout sclMorePredictionRootSecond;

  @NonNull
  public final ShapeConstraintLayout sclMorePredictionRootSecondBg;

  @NonNull
  public final ShapeLinearLayout slFirsTag;

  @NonNull
  public final ShapeLinearLayout slSecondTag;

  @NonNull
  public final ShapeTextView stvFirstDesc;

  @NonNull
  public final ShapeTextView stvSecondDesc;

  @NonNull
  public final TextView tvExpertNameFirst;

  @NonNull
  public final TextView tvExpertNameSecond;

  @NonNull
  public final TextView tvExpertRecordFirst;

  @NonNull
  public final TextView tvExpertRecordSecond;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchLeague;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMorePredictionTip;

  @NonNull
  public final TextView tvRightTeamName;

  /**
   * Typed as ImageView. If the layout gave this id to a view of another type, the assignment in
   * bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Many parameters share a type, so the argument order in bind must match this order exactly;
   * swapping two same-typed views would still compile.
   */
  private ItemKbMatchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpertInfo, @NonNull ConstraintLayout clPrediction,
      @NonNull ConstraintLayout cslContainer, @NonNull ImageView ivExpertAvatorFirst,
      @NonNull ImageView ivExpertAvatorSecond, @NonNull ImageView ivFirsTag,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull ImageView ivSecondTag, @NonNull LinearLayout llExpertInfoFirst,
      @NonNull LinearLayout llExpertInfoSecond, @NonNull LinearLayout llFirsTagInner,
      @NonNull LinearLayout llLeftTeam, @NonNull LinearLayout llMatchTime,
      @NonNull LinearLayout llRightTeam, @NonNull ShapeConstraintLayout sclMorePrediction,
      @NonNull ShapeConstraintLayout sclMorePredictionRootFirst,
      @NonNull ShapeConstraintLayout sclMorePredictionRootFirstBg,
      @NonNull ShapeConstraintLayout sclMorePredictionRootSecond,
      @NonNull ShapeConstraintLayout sclMorePredictionRootSecondBg,
      @NonNull ShapeLinearLayout slFirsTag, @NonNull ShapeLinearLayout slSecondTag,
      @NonNull ShapeTextView stvFirstDesc, @NonNull ShapeTextView stvSecondDesc,
      @NonNull TextView tvExpertNameFirst, @NonNull TextView tvExpertNameSecond,
      @NonNull TextView tvExpertRecordFirst, @NonNull TextView tvExpertRecordSecond,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvMatchLeague,
      @NonNull TextView tvMatchTime, @NonNull TextView tvMorePredictionTip,
      @NonNull TextView tvRightTeamName, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.clExpertInfo = clExpertInfo;
    this.clPrediction = clPrediction;
    this.cslContainer = cslContainer;
    this.ivExpertAvatorFirst = ivExpertAvatorFirst;
    this.ivExpertAvatorSecond = ivExpertAvatorSecond;
    this.ivFirsTag = ivFirsTag;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivSecondTag = ivSecondTag;
    this.llExpertInfoFirst = llExpertInfoFirst;
    this.llExpertInfoSecond = llExpertInfoSecond;
    this.llFirsTagInner = llFirsTagInner;
    this.llLeftTeam = llLeftTeam;
    this.llMatchTime = llMatchTime;
    this.llRightTeam = llRightTeam;
    this.sclMorePrediction = sclMorePrediction;
    this.sclMorePredictionRootFirst = sclMorePredictionRootFirst;
    this.sclMorePredictionRootFirstBg = sclMorePredictionRootFirstBg;
    this.sclMorePredictionRootSecond = sclMorePredictionRootSecond;
    this.sclMorePredictionRootSecondBg = sclMorePredictionRootSecondBg;
    this.slFirsTag = slFirsTag;
    this.slSecondTag = slSecondTag;
    this.stvFirstDesc = stvFirstDesc;
    this.stvSecondDesc = stvSecondDesc;
    this.tvExpertNameFirst = tvExpertNameFirst;
    this.tvExpertNameSecond = tvExpertNameSecond;
    this.tvExpertRecordFirst = tvExpertRecordFirst;
    this.tvExpertRecordSecond = tvExpertRecordSecond;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchLeague = tvMatchLeague;
    this.tvMatchTime = tvMatchTime;
    this.tvMorePredictionTip = tvMorePredictionTip;
    this.tvRightTeamName = tvRightTeamName;
    this.viewBg = viewBg;
  }

  /**
   * Returns the ViewBinding root. That is the view inflated by inflate or passed to bind, not a
   * copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, LayoutInflater cannot build
   * layout params from the layout's root attributes, so the caller must supply params when adding
   * the view.
   */
  @NonNull
  public static ItemKbMatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The parent is still used to build the
    // root's layout params, and the add itself is done separately on the next lines.
    View root = inflater.inflate(R.layout.item_kb_match_banner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all 33 ids looked up below. If any
   * lookup fails, bind throws NullPointerException naming the id, and no instance is built.
   */
  @NonNull
  public static ItemKbMatchBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check uses break to leave this labeled block. That skips the return and lands on
    // the exception code after the block, with id still holding the id that was just searched for.
    missingId: {
      // Lookups run in field declaration order. If several views are missing, the message names
      // only the first one in this order. For example, if both ivFirsTag and tvMatchTime are
      // absent, only ivFirsTag is reported.
      id = R.id.clExpertInfo;
      ConstraintLayout clExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (clExpertInfo == null) {
        break missingId;
      }

      id = R.id.clPrediction;
      ConstraintLayout clPrediction = ViewBindings.findChildViewById(rootView, id);
      if (clPrediction == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless one of the two lookups above has already failed and jumped
      // to the exception.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.ivExpertAvatorFirst;
      ImageView ivExpertAvatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatorFirst == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatorSecond;
      ImageView ivExpertAvatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatorSecond == null) {
        break missingId;
      }

      id = R.id.ivFirsTag;
      ImageView ivFirsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFirsTag == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivSecondTag;
      ImageView ivSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTag == null) {
        break missingId;
      }

      id = R.id.llExpertInfoFirst;
      LinearLayout llExpertInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (llExpertInfoFirst == null) {
        break missingId;
      }

      id = R.id.llExpertInfoSecond;
      LinearLayout llExpertInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (llExpertInfoSecond == null) {
        break missingId;
      }

      id = R.id.llFirsTagInner;
      LinearLayout llFirsTagInner = ViewBindings.findChildViewById(rootView, id);
      if (llFirsTagInner == null) {
        break missingId;
      }

      id = R.id.llLeftTeam;
      LinearLayout llLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTeam == null) {
        break missingId;
      }

      id = R.id.llMatchTime;
      LinearLayout llMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (llMatchTime == null) {
        break missingId;
      }

      id = R.id.llRightTeam;
      LinearLayout llRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (llRightTeam == null) {
        break missingId;
      }

      id = R.id.sclMorePrediction;
      // The ShapeConstraintLayout lookups work like the others. The declared local type decides
      // the cast, so a view of another class with this id throws ClassCastException at this
      // assignment.
      ShapeConstraintLayout sclMorePrediction = ViewBindings.findChildViewById(rootView, id);
      if (sclMorePrediction == null) {
        break missingId;
      }

      id = R.id.sclMorePredictionRootFirst;
      ShapeConstraintLayout sclMorePredictionRootFirst = ViewBindings.findChildViewById(rootView, id);
      if (sclMorePredictionRootFirst == null) {
        break missingId;
      }

      id = R.id.sclMorePredictionRootFirstBg;
      ShapeConstraintLayout sclMorePredictionRootFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (sclMorePredictionRootFirstBg == null) {
        break missingId;
      }

      id = R.id.sclMorePredictionRootSecond;
      ShapeConstraintLayout sclMorePredictionRootSecond = ViewBindings.findChildViewById(rootView, id);
      if (sclMorePredictionRootSecond == null) {
        break missingId;
      }

      id = R.id.sclMorePredictionRootSecondBg;
      ShapeConstraintLayout sclMorePredictionRootSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (sclMorePredictionRootSecondBg == null) {
        break missingId;
      }

      id = R.id.slFirsTag;
      ShapeLinearLayout slFirsTag = ViewBindings.findChildViewById(rootView, id);
      if (slFirsTag == null) {
        break missingId;
      }

      id = R.id.slSecondTag;
      ShapeLinearLayout slSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (slSecondTag == null) {
        break missingId;
      }

      id = R.id.stvFirstDesc;
      ShapeTextView stvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (stvFirstDesc == null) {
        break missingId;
      }

      id = R.id.stvSecondDesc;
      ShapeTextView stvSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (stvSecondDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertNameFirst;
      TextView tvExpertNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertNameFirst == null) {
        break missingId;
      }

      id = R.id.tvExpertNameSecond;
      TextView tvExpertNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertNameSecond == null) {
        break missingId;
      }

      id = R.id.tvExpertRecordFirst;
      TextView tvExpertRecordFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRecordFirst == null) {
        break missingId;
      }

      id = R.id.tvExpertRecordSecond;
      TextView tvExpertRecordSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRecordSecond == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchLeague;
      TextView tvMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvMorePredictionTip;
      TextView tvMorePredictionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePredictionTip == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // This is the last of the 33 id lookups. Once it passes, every local holds a non-null view
      // of the declared type.
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as rootView,
      // returned by getRoot, and once as cslContainer.
      return new ItemKbMatchBannerBinding((ConstraintLayout) rootView, clExpertInfo, clPrediction,
          cslContainer, ivExpertAvatorFirst, ivExpertAvatorSecond, ivFirsTag, ivLeftTeamLogo,
          ivRightTeamLogo, ivSecondTag, llExpertInfoFirst, llExpertInfoSecond, llFirsTagInner,
          llLeftTeam, llMatchTime, llRightTeam, sclMorePrediction, sclMorePredictionRootFirst,
          sclMorePredictionRootFirstBg, sclMorePredictionRootSecond, sclMorePredictionRootSecondBg,
          slFirsTag, slSecondTag, stvFirstDesc, stvSecondDesc, tvExpertNameFirst, tvExpertNameSecond,
          tvExpertRecordFirst, tvExpertRecordSecond, tvLeftTeamName, tvMatchLeague, tvMatchTime,
          tvMorePredictionTip, tvRightTeamName, viewBg);
    }
    // Converts the int id into its full resource name in the "package:type/entry" form for the
    // message. getResourceName throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a checked exception, so callers of bind
    // and inflate are not forced to catch it. Any catch must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
