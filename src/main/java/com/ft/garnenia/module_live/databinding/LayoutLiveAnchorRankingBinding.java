/*
 * Binds the children of one inflated layout resource to typed, final fields, so callers can reach
 * each child without looking it up again. Control flows from either inflate overload, which
 * inflates the layout and may attach it to a parent, into bind. bind finds every required child by
 * ID and hands them all to the private constructor in a single call. Because the constructor runs
 * only after every lookup has returned a view, a binding never exists with a missing child;
 * otherwise bind throws with the resource name of the first ID it could not find. The root view is
 * also exposed as clTopThreeRoot, and most children come in three parallel sets whose names carry
 * First, Second or Third.
 */
package com.ft.garnenia.module_live.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module_live.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can get the inflated tree through getRoot without knowing
 * the concrete fields; instances are only made through bind, since the constructor is private.
 */
public final class LayoutLiveAnchorRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is any other class fails with ClassCastException
   * before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root twice, so it is never looked up among the
   * children, and changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clTopThreeRoot;

  /**
   * Each field from here on is assigned once from a lookup that bind has already null-checked, so
   * it is non-null for the binding's whole life and keeps pointing at the view found at bind time
   * even if the tree is later changed.
   */
  @NonNull
  public final ImageView ivFirstAdd;

  /**
   * The three avatar fields are declared as RoundedImageView; bind's lookup is generic, so if the
   * view with this ID is an ordinary ImageView the assignment fails with ClassCastException
   * instead of reaching the missing-ID exception.
   */
  @NonNull
  public final RoundedImageView ivFirstAnchorAvatar;

  @NonNull
  public final ImageView ivFirstStateBg;

  @NonNull
  public final ImageView ivFirstTag;

  /**
   * This trio follows the same three-way split as the prefixed image fields above, but the
   * position comes after LiveState, so the First-set field is ivLiveStateFirstText, not
   * ivFirstLiveStateText.
   */
  @NonNull
  public final ImageView ivLiveStateFirstText;

  @NonNull
  public final ImageView ivLiveStateSecondText;

  @NonNull
  public final ImageView ivLiveStateThirdText;

  @NonNull
  public final ImageView ivSecondAdd;

  @NonNull
  public final RoundedImageView ivSecondAnchorAvatar;

  @NonNull
  public final ImageView ivSecondStateBg;

  @NonNull
  public final ImageView ivSecondTag;

  @NonNull
  public final ImageView ivThirdAdd;

  @NonNull
  public final RoundedImageView ivThirdAnchorAvatar;

  @NonNull
  public final ImageView ivThirdStateBg;

  @NonNull
  public final ImageView ivThirdTag;

  @NonNull
  public final LinearLayout llFirstAnchorValue;

  @NonNull
  public final ShapeLinearLayout llFirstFollow;

  /**
   * The only field of this group without Second or Third counterparts.
   */
  @NonNull
  public final LinearLayout llRanking;

  /**
   * Declared as ConstraintLayout despite the ll prefix used by the LinearLayout fields, so code
   * that casts it to LinearLayout fails at runtime; the Second and Third counterparts have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout llRankingFirstLiving;

  @NonNull
  public final ConstraintLayout llRankingSecondLiving;

  @NonNull
  public final ConstraintLayout llRankingThirdLiving;

  @NonNull
  public final LinearLayout llSecondAnchorValue;

  @NonNull
  public final ShapeLinearLayout llSecondFollow;

  @NonNull
  public final LinearLayout llThirdAnchorValue;

  @NonNull
  public final ShapeLinearLayout llThirdFollow;

  /**
   * The scl prefix is shared by ShapeConstraintLayout and LottieAnimationView fields, so the
   * declared type, not the prefix, decides which methods each field offers.
   */
  @NonNull
  public final ShapeConstraintLayout sclFirst;

  @NonNull
  public final ShapeConstraintLayout sclFirstAnchorAvatar;

  /**
   * A LottieAnimationView rather than a layout container, even though its name begins like the
   * neighbouring ShapeConstraintLayout fields; the Second and Third counterparts have the same
   * type.
   */
  @NonNull
  public final LottieAnimationView sclFirstAnchorLivingState;

  /**
   * Like llRanking, this field and the two tip fields below have no numbered counterparts.
   */
  @NonNull
  public final ShapeConstraintLayout sclRankingBottom;

  @NonNull
  public final ShapeConstraintLayout sclSecond;

  @NonNull
  public final ShapeConstraintLayout sclSecondAnchorAvatar;

  @NonNull
  public final LottieAnimationView sclSecondAnchorLivingState;

  @NonNull
  public final ShapeConstraintLayout sclThird;

  @NonNull
  public final ShapeConstraintLayout sclThirdAnchorAvatar;

  @NonNull
  public final LottieAnimationView sclThirdAnchorLivingState;

  @NonNull
  public final ShapeLinearLayout slAnchorRankingTip;

  @NonNull
  public final TextView tvAnchorRankingTip;

  @NonNull
  public final TextView tvFirstAnchorName;

  @NonNull
  public final TextView tvFirstAnchorValue;

  @NonNull
  public final TextView tvFirstAnchorValueTip;

  /**
   * The Follow and LiveTime fields of each set are ShapeTextView, while Name, Value and ValueTip
   * stay plain TextView; if a view's class changes in the layout, its declaration here must change
   * too.
   */
  @NonNull
  public final ShapeTextView tvFirstFollow;

  @NonNull
  public final ShapeTextView tvFirstLiveTime;

  @NonNull
  public final TextView tvSecondAnchorName;

  @NonNull
  public final TextView tvSecondAnchorValue;

  @NonNull
  public final TextView tvSecondAnchorValueTip;

  @NonNull
  public final ShapeTextView tvSecondFollow;

  @NonNull
  public final ShapeTextView tvSecondLiveTime;

  @NonNull
  public final TextView tvThirdAnchorName;

  @NonNull
  public final TextView tvThirdAnchorValue;

  @NonNull
  public final TextView tvThirdAnchorValueTip;

  @NonNull
  public final ShapeTextView tvThirdFollow;

  @NonNull
  public final ShapeTextView tvThirdLiveTime;

  /**
   * Receives every view already resolved and non-null. Argument order must match the call at the
   * end of bind exactly, because many parameters share a type and a swap would compile yet bind
   * the wrong view to a field.
   */
  private LayoutLiveAnchorRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopThreeRoot, @NonNull ImageView ivFirstAdd,
      @NonNull RoundedImageView ivFirstAnchorAvatar, @NonNull ImageView ivFirstStateBg,
      @NonNull ImageView ivFirstTag, @NonNull ImageView ivLiveStateFirstText,
      @NonNull ImageView ivLiveStateSecondText, @NonNull ImageView ivLiveStateThirdText,
      @NonNull ImageView ivSecondAdd, @NonNull RoundedImageView ivSecondAnchorAvatar,
      @NonNull ImageView ivSecondStateBg, @NonNull ImageView ivSecondTag,
      @NonNull ImageView ivThirdAdd, @NonNull RoundedImageView ivThirdAnchorAvatar,
      @NonNull ImageView ivThirdStateBg, @NonNull ImageView ivThirdTag,
      @NonNull LinearLayout llFirstAnchorValue, @NonNull ShapeLinearLayout llFirstFollow,
      @NonNull LinearLayout llRanking, @NonNull ConstraintLayout llRankingFirstLiving,
      @NonNull ConstraintLayout llRankingSecondLiving,
      @NonNull ConstraintLayout llRankingThirdLiving, @NonNull LinearLayout llSecondAnchorValue,
      @NonNull ShapeLinearLayout llSecondFollow, @NonNull LinearLayout llThirdAnchorValue,
      @NonNull ShapeLinearLayout llThirdFollow, @NonNull ShapeConstraintLayout sclFirst,
      @NonNull ShapeConstraintLayout sclFirstAnchorAvatar,
      @NonNull LottieAnimationView sclFirstAnchorLivingState,
      @NonNull ShapeConstraintLayout sclRankingBottom, @NonNull ShapeConstraintLayout sclSecond,
      @NonNull ShapeConstraintLayout sclSecondAnchorAvatar,
      @NonNull LottieAnimationView sclSecondAnchorLivingState,
      @NonNull ShapeConstraintLayout sclThird,
      @NonNull ShapeConstraintLayout sclThirdAnchorAvatar,
      @NonNull LottieAnimationView sclThirdAnchorLivingState,
      @NonNull ShapeLinearLayout slAnchorRankingTip, @NonNull TextView tvAnchorRankingTip,
      @NonNull TextView tvFirstAnchorName, @NonNull TextView tvFirstAnchorValue,
      @NonNull TextView tvFirstAnchorValueTip, @NonNull ShapeTextView tvFirstFollow,
      @NonNull ShapeTextView tvFirstLiveTime, @NonNull TextView tvSecondAnchorName,
      @NonNull TextView tvSecondAnchorValue, @NonNull TextView tvSecondAnchorValueTip,
      @NonNull ShapeTextView tvSecondFollow, @NonNull ShapeTextView tvSecondLiveTime,
      @NonNull TextView tvThirdAnchorName, @NonNull TextView tvThirdAnchorValue,
      @NonNull TextView tvThirdAnchorValueTip, @NonNull ShapeTextView tvThirdFollow,
      @NonNull ShapeTextView tvThirdLiveTime) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind doing its
    // lookups first.
    this.rootView = rootView;
    this.clTopThreeRoot = clTopThreeRoot;
    this.ivFirstAdd = ivFirstAdd;
    this.ivFirstAnchorAvatar = ivFirstAnchorAvatar;
    this.ivFirstStateBg = ivFirstStateBg;
    this.ivFirstTag = ivFirstTag;
    this.ivLiveStateFirstText = ivLiveStateFirstText;
    this.ivLiveStateSecondText = ivLiveStateSecondText;
    this.ivLiveStateThirdText = ivLiveStateThirdText;
    this.ivSecondAdd = ivSecondAdd;
    this.ivSecondAnchorAvatar = ivSecondAnchorAvatar;
    this.ivSecondStateBg = ivSecondStateBg;
    this.ivSecondTag = ivSecondTag;
    this.ivThirdAdd = ivThirdAdd;
    this.ivThirdAnchorAvatar = ivThirdAnchorAvatar;
    this.ivThirdStateBg = ivThirdStateBg;
    this.ivThirdTag = ivThirdTag;
    this.llFirstAnchorValue = llFirstAnchorValue;
    this.llFirstFollow = llFirstFollow;
    this.llRanking = llRanking;
    this.llRankingFirstLiving = llRankingFirstLiving;
    this.llRankingSecondLiving = llRankingSecondLiving;
    this.llRankingThirdLiving = llRankingThirdLiving;
    this.llSecondAnchorValue = llSecondAnchorValue;
    this.llSecondFollow = llSecondFollow;
    this.llThirdAnchorValue = llThirdAnchorValue;
    this.llThirdFollow = llThirdFollow;
    this.sclFirst = sclFirst;
    this.sclFirstAnchorAvatar = sclFirstAnchorAvatar;
    this.sclFirstAnchorLivingState = sclFirstAnchorLivingState;
    this.sclRankingBottom = sclRankingBottom;
    this.sclSecond = sclSecond;
    this.sclSecondAnchorAvatar = sclSecondAnchorAvatar;
    this.sclSecondAnchorLivingState = sclSecondAnchorLivingState;
    this.sclThird = sclThird;
    this.sclThirdAnchorAvatar = sclThirdAnchorAvatar;
    this.sclThirdAnchorLivingState = sclThirdAnchorLivingState;
    this.slAnchorRankingTip = slAnchorRankingTip;
    this.tvAnchorRankingTip = tvAnchorRankingTip;
    this.tvFirstAnchorName = tvFirstAnchorName;
    this.tvFirstAnchorValue = tvFirstAnchorValue;
    this.tvFirstAnchorValueTip = tvFirstAnchorValueTip;
    this.tvFirstFollow = tvFirstFollow;
    this.tvFirstLiveTime = tvFirstLiveTime;
    this.tvSecondAnchorName = tvSecondAnchorName;
    this.tvSecondAnchorValue = tvSecondAnchorValue;
    this.tvSecondAnchorValueTip = tvSecondAnchorValueTip;
    this.tvSecondFollow = tvSecondFollow;
    this.tvSecondLiveTime = tvSecondLiveTime;
    this.tvThirdAnchorName = tvThirdAnchorName;
    this.tvThirdAnchorValue = tvThirdAnchorValue;
    this.tvThirdAnchorValueTip = tvThirdAnchorValueTip;
    this.tvThirdFollow = tvThirdFollow;
    this.tvThirdLiveTime = tvThirdLiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than searching again, so it is the same object as
    // clTopThreeRoot and the view that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout parameters from, so the root's own
    // layout_width and layout_height attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type. Attachment
    // is always false here and done by hand below, so the inflater returns the inflated root
    // instead of the parent.
    View root = inflater.inflate(R.layout.layout_live_anchor_ranking, parent, false);
    // When attachToParent is true, the parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the child lookups work on the same tree whether
    // or not it now has a parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs below. The lookups search the root's
   * descendants, which is why the root itself is taken as clTopThreeRoot instead of being found by
   * ID.
   */
  @NonNull
  public static LayoutLiveAnchorRankingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends in an exception naming its ID.
    int id;
    // A labeled block stands in for one exception per lookup: any failed check breaks out to the
    // code after the block, and the last value written to id tells that code which view was
    // missing.
    missingId: {
      // id is set before each lookup, so when a check fails it still holds the ID that failed; for
      // example, if ivFirstTag is absent, id equals R.id.ivFirstTag at the break and that name is
      // reported.
      id = R.id.ivFirstAdd;
      // findChildViewById is generic, so the declared local type performs the cast; a view of the
      // wrong class throws ClassCastException here rather than returning null.
      ImageView ivFirstAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAdd == null) {
        break missingId;
      }

      id = R.id.ivFirstAnchorAvatar;
      RoundedImageView ivFirstAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivFirstStateBg;
      ImageView ivFirstStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStateBg == null) {
        break missingId;
      }

      id = R.id.ivFirstTag;
      ImageView ivFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTag == null) {
        break missingId;
      }

      id = R.id.ivLiveStateFirstText;
      ImageView ivLiveStateFirstText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateFirstText == null) {
        break missingId;
      }

      id = R.id.ivLiveStateSecondText;
      ImageView ivLiveStateSecondText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateSecondText == null) {
        break missingId;
      }

      id = R.id.ivLiveStateThirdText;
      ImageView ivLiveStateThirdText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateThirdText == null) {
        break missingId;
      }

      id = R.id.ivSecondAdd;
      ImageView ivSecondAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAdd == null) {
        break missingId;
      }

      id = R.id.ivSecondAnchorAvatar;
      RoundedImageView ivSecondAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivSecondStateBg;
      ImageView ivSecondStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStateBg == null) {
        break missingId;
      }

      id = R.id.ivSecondTag;
      ImageView ivSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTag == null) {
        break missingId;
      }

      id = R.id.ivThirdAdd;
      ImageView ivThirdAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAdd == null) {
        break missingId;
      }

      id = R.id.ivThirdAnchorAvatar;
      RoundedImageView ivThirdAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivThirdStateBg;
      ImageView ivThirdStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdStateBg == null) {
        break missingId;
      }

      id = R.id.ivThirdTag;
      ImageView ivThirdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdTag == null) {
        break missingId;
      }

      id = R.id.llFirstAnchorValue;
      LinearLayout llFirstAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (llFirstAnchorValue == null) {
        break missingId;
      }

      id = R.id.llFirstFollow;
      ShapeLinearLayout llFirstFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstFollow == null) {
        break missingId;
      }

      // Lookup order fixes which ID is reported when several are missing: only the earliest in
      // this sequence appears in the message, so adding that view may reveal the next missing one.
      id = R.id.llRanking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.llRankingFirstLiving;
      ConstraintLayout llRankingFirstLiving = ViewBindings.findChildViewById(rootView, id);
      if (llRankingFirstLiving == null) {
        break missingId;
      }

      id = R.id.llRankingSecondLiving;
      ConstraintLayout llRankingSecondLiving = ViewBindings.findChildViewById(rootView, id);
      if (llRankingSecondLiving == null) {
        break missingId;
      }

      id = R.id.llRankingThirdLiving;
      ConstraintLayout llRankingThirdLiving = ViewBindings.findChildViewById(rootView, id);
      if (llRankingThirdLiving == null) {
        break missingId;
      }

      id = R.id.llSecondAnchorValue;
      LinearLayout llSecondAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (llSecondAnchorValue == null) {
        break missingId;
      }

      id = R.id.llSecondFollow;
      ShapeLinearLayout llSecondFollow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondFollow == null) {
        break missingId;
      }

      id = R.id.llThirdAnchorValue;
      LinearLayout llThirdAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (llThirdAnchorValue == null) {
        break missingId;
      }

      id = R.id.llThirdFollow;
      ShapeLinearLayout llThirdFollow = ViewBindings.findChildViewById(rootView, id);
      if (llThirdFollow == null) {
        break missingId;
      }

      id = R.id.sclFirst;
      ShapeConstraintLayout sclFirst = ViewBindings.findChildViewById(rootView, id);
      if (sclFirst == null) {
        break missingId;
      }

      id = R.id.sclFirstAnchorAvatar;
      ShapeConstraintLayout sclFirstAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sclFirstAnchorAvatar == null) {
        break missingId;
      }

      // Expects a LottieAnimationView under this ID; the Second and Third living-state lookups
      // below make the same assumption.
      id = R.id.sclFirstAnchorLivingState;
      LottieAnimationView sclFirstAnchorLivingState = ViewBindings.findChildViewById(rootView, id);
      if (sclFirstAnchorLivingState == null) {
        break missingId;
      }

      id = R.id.sclRankingBottom;
      ShapeConstraintLayout sclRankingBottom = ViewBindings.findChildViewById(rootView, id);
      if (sclRankingBottom == null) {
        break missingId;
      }

      id = R.id.sclSecond;
      ShapeConstraintLayout sclSecond = ViewBindings.findChildViewById(rootView, id);
      if (sclSecond == null) {
        break missingId;
      }

      id = R.id.sclSecondAnchorAvatar;
      ShapeConstraintLayout sclSecondAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sclSecondAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.sclSecondAnchorLivingState;
      LottieAnimationView sclSecondAnchorLivingState = ViewBindings.findChildViewById(rootView, id);
      if (sclSecondAnchorLivingState == null) {
        break missingId;
      }

      id = R.id.sclThird;
      ShapeConstraintLayout sclThird = ViewBindings.findChildViewById(rootView, id);
      if (sclThird == null) {
        break missingId;
      }

      id = R.id.sclThirdAnchorAvatar;
      ShapeConstraintLayout sclThirdAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sclThirdAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.sclThirdAnchorLivingState;
      LottieAnimationView sclThirdAnchorLivingState = ViewBindings.findChildViewById(rootView, id);
      if (sclThirdAnchorLivingState == null) {
        break missingId;
      }

      // The tip lookups come after all scl lookups; their place in the chain only affects which
      // missing ID is named first.
      id = R.id.slAnchorRankingTip;
      ShapeLinearLayout slAnchorRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorRankingTip == null) {
        break missingId;
      }

      id = R.id.tvAnchorRankingTip;
      TextView tvAnchorRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorRankingTip == null) {
        break missingId;
      }

      id = R.id.tvFirstAnchorName;
      TextView tvFirstAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAnchorName == null) {
        break missingId;
      }

      id = R.id.tvFirstAnchorValue;
      TextView tvFirstAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAnchorValue == null) {
        break missingId;
      }

      id = R.id.tvFirstAnchorValueTip;
      TextView tvFirstAnchorValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAnchorValueTip == null) {
        break missingId;
      }

      id = R.id.tvFirstFollow;
      ShapeTextView tvFirstFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFollow == null) {
        break missingId;
      }

      id = R.id.tvFirstLiveTime;
      ShapeTextView tvFirstLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLiveTime == null) {
        break missingId;
      }

      id = R.id.tvSecondAnchorName;
      TextView tvSecondAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAnchorName == null) {
        break missingId;
      }

      id = R.id.tvSecondAnchorValue;
      TextView tvSecondAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAnchorValue == null) {
        break missingId;
      }

      id = R.id.tvSecondAnchorValueTip;
      TextView tvSecondAnchorValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAnchorValueTip == null) {
        break missingId;
      }

      id = R.id.tvSecondFollow;
      ShapeTextView tvSecondFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondFollow == null) {
        break missingId;
      }

      id = R.id.tvSecondLiveTime;
      ShapeTextView tvSecondLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLiveTime == null) {
        break missingId;
      }

      id = R.id.tvThirdAnchorName;
      TextView tvThirdAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAnchorName == null) {
        break missingId;
      }

      id = R.id.tvThirdAnchorValue;
      TextView tvThirdAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAnchorValue == null) {
        break missingId;
      }

      id = R.id.tvThirdAnchorValueTip;
      TextView tvThirdAnchorValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAnchorValueTip == null) {
        break missingId;
      }

      id = R.id.tvThirdFollow;
      ShapeTextView tvThirdFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdFollow == null) {
        break missingId;
      }

      // Last check in the chain; passing it means every local above is non-null, which the
      // constructor relies on.
      id = R.id.tvThirdLiveTime;
      ShapeTextView tvThirdLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLiveTime == null) {
        break missingId;
      }

      // The root is cast once for each of the two parameters it fills, rootView and
      // clTopThreeRoot.
      return new LayoutLiveAnchorRankingBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, ivFirstAdd, ivFirstAnchorAvatar, ivFirstStateBg, ivFirstTag,
          ivLiveStateFirstText, ivLiveStateSecondText, ivLiveStateThirdText, ivSecondAdd,
          ivSecondAnchorAvatar, ivSecondStateBg, ivSecondTag, ivThirdAdd, ivThirdAnchorAvatar,
          ivThirdStateBg, ivThirdTag, llFirstAnchorValue, llFirstFollow, llRanking,
          llRankingFirstLiving, llRankingSecondLiving, llRankingThirdLiving, llSecondAnchorValue,
          llSecondFollow, llThirdAnchorValue, llThirdFollow, sclFirst, sclFirstAnchorAvatar,
          sclFirstAnchorLivingState, sclRankingBottom, sclSecond, sclSecondAnchorAvatar,
          sclSecondAnchorLivingState, sclThird, sclThirdAnchorAvatar, sclThirdAnchorLivingState,
          slAnchorRankingTip, tvAnchorRankingTip, tvFirstAnchorName, tvFirstAnchorValue,
          tvFirstAnchorValueTip, tvFirstFollow, tvFirstLiveTime, tvSecondAnchorName,
          tvSecondAnchorValue, tvSecondAnchorValueTip, tvSecondFollow, tvSecondLiveTime,
          tvThirdAnchorName, tvThirdAnchorValue, tvThirdAnchorValueTip, tvThirdFollow,
          tvThirdLiveTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for a readable message, and throws Resources.NotFoundException instead if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never get a partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
