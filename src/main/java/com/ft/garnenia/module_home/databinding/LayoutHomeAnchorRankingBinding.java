/*
 * Binds the layout_home_anchor_ranking layout to typed references, so callers reach its views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which then hand the new root to bind, or passes an already inflated root straight to
 * bind. bind casts the root to ConstraintLayout and finds each required descendant by resource ID
 * in a fixed order. It throws on the first one that is absent, and only when every lookup succeeds
 * does it call the private constructor, which stores each reference in a final field. The binding
 * keeps no other state, so its fields stay tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field points into the
 * tree under rootView, so inflating the layout again needs a new binding, not a reuse of this one.
 */
public final class LayoutHomeAnchorRankingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. clTopThreeRoot refers to this same
   * object, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here. Changes made through this field,
   * such as visibility or padding, apply to the whole layout rather than to a child.
   */
  @NonNull
  public final ConstraintLayout clTopThreeRoot;

  /**
   * Fields for the three ranked slots repeat one set of views, told apart by First, Second or
   * Third in the name. bind looks up each copy separately, so every copy must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final ImageView ivFirstAdd;

  /**
   * The layout must declare RoundedImageView for this ID, because the typed lookup in bind casts
   * the found view to this type.
   */
  @NonNull
  public final RoundedImageView ivFirstAnchorAvatar;

  @NonNull
  public final ImageView ivFirstStateBg;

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
  public final ImageView ivThirdAdd;

  @NonNull
  public final RoundedImageView ivThirdAnchorAvatar;

  @NonNull
  public final ImageView ivThirdStateBg;

  @NonNull
  public final LinearLayout llFirstAnchorValue;

  @NonNull
  public final ShapeLinearLayout llFirstFollow;

  @NonNull
  public final LinearLayout llRanking;

  /**
   * Declared as ConstraintLayout despite the ll prefix. The type here, not the name, decides the
   * cast bind applies.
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
   * sclFirst, sclSecond, sclThird and the avatar wrappers use the lib_base ShapeConstraintLayout
   * imported above, not the com.hjq.shape class. A layout that declares the other class for these
   * IDs fails inside bind with a ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout sclFirst;

  @NonNull
  public final ShapeConstraintLayout sclFirstAnchorAvatar;

  /**
   * Each slot's living-state view is a LottieAnimationView despite the scl prefix, so it offers
   * animation controls rather than layout container methods.
   */
  @NonNull
  public final LottieAnimationView sclFirstAnchorLivingState;

  /**
   * Written fully qualified because the short name ShapeConstraintLayout is already bound to the
   * lib_base import. This one container is the com.hjq.shape variant.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout sclRankingBottom;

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

  /**
   * Also fully qualified: the short name ShapeLinearLayout refers to the com.hjq.shape class used
   * by the follow containers, while this tip container is the lib_base class.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorRankingTip;

  @NonNull
  public final TextView tvAnchorRankingTip;

  @NonNull
  public final TextView tvFirstAnchorName;

  @NonNull
  public final TextView tvFirstAnchorValue;

  @NonNull
  public final TextView tvFirstAnchorValueTip;

  /**
   * Follow and live-time labels are declared as ShapeTextView, while names, values and value tips
   * are plain TextView. The XML must use the matching class for each ID, or the casts in bind
   * fail.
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
   * Stores the arguments without checks of its own. Argument order must match the call in bind
   * exactly; many neighbouring parameters share a type, so a swap would compile and quietly bind
   * the wrong views.
   */
  private LayoutHomeAnchorRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopThreeRoot, @NonNull ImageView ivFirstAdd,
      @NonNull RoundedImageView ivFirstAnchorAvatar, @NonNull ImageView ivFirstStateBg,
      @NonNull ImageView ivLiveStateFirstText, @NonNull ImageView ivLiveStateSecondText,
      @NonNull ImageView ivLiveStateThirdText, @NonNull ImageView ivSecondAdd,
      @NonNull RoundedImageView ivSecondAnchorAvatar, @NonNull ImageView ivSecondStateBg,
      @NonNull ImageView ivThirdAdd, @NonNull RoundedImageView ivThirdAnchorAvatar,
      @NonNull ImageView ivThirdStateBg, @NonNull LinearLayout llFirstAnchorValue,
      @NonNull ShapeLinearLayout llFirstFollow, @NonNull LinearLayout llRanking,
      @NonNull ConstraintLayout llRankingFirstLiving,
      @NonNull ConstraintLayout llRankingSecondLiving,
      @NonNull ConstraintLayout llRankingThirdLiving, @NonNull LinearLayout llSecondAnchorValue,
      @NonNull ShapeLinearLayout llSecondFollow, @NonNull LinearLayout llThirdAnchorValue,
      @NonNull ShapeLinearLayout llThirdFollow, @NonNull ShapeConstraintLayout sclFirst,
      @NonNull ShapeConstraintLayout sclFirstAnchorAvatar,
      @NonNull LottieAnimationView sclFirstAnchorLivingState,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout sclRankingBottom,
      @NonNull ShapeConstraintLayout sclSecond,
      @NonNull ShapeConstraintLayout sclSecondAnchorAvatar,
      @NonNull LottieAnimationView sclSecondAnchorLivingState,
      @NonNull ShapeConstraintLayout sclThird,
      @NonNull ShapeConstraintLayout sclThirdAnchorAvatar,
      @NonNull LottieAnimationView sclThirdAnchorLivingState,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorRankingTip,
      @NonNull TextView tvAnchorRankingTip,
      @NonNull TextView tvFirstAnchorName, @NonNull TextView tvFirstAnchorValue,
      @NonNull TextView tvFirstAnchorValueTip, @NonNull ShapeTextView tvFirstFollow,
      @NonNull ShapeTextView tvFirstLiveTime, @NonNull TextView tvSecondAnchorName,
      @NonNull TextView tvSecondAnchorValue, @NonNull TextView tvSecondAnchorValueTip,
      @NonNull ShapeTextView tvSecondFollow, @NonNull ShapeTextView tvSecondLiveTime,
      @NonNull TextView tvThirdAnchorName, @NonNull TextView tvThirdAnchorValue,
      @NonNull TextView tvThirdAnchorValueTip, @NonNull ShapeTextView tvThirdFollow,
      @NonNull ShapeTextView tvThirdLiveTime) {
    // Assignments mirror the parameter list one to one. Adding a view means a new field, a new
    // parameter, a new lookup in bind and a new argument in bind's constructor call.
    this.rootView = rootView;
    this.clTopThreeRoot = clTopThreeRoot;
    this.ivFirstAdd = ivFirstAdd;
    this.ivFirstAnchorAvatar = ivFirstAnchorAvatar;
    this.ivFirstStateBg = ivFirstStateBg;
    this.ivLiveStateFirstText = ivLiveStateFirstText;
    this.ivLiveStateSecondText = ivLiveStateSecondText;
    this.ivLiveStateThirdText = ivLiveStateThirdText;
    this.ivSecondAdd = ivSecondAdd;
    this.ivSecondAnchorAvatar = ivSecondAnchorAvatar;
    this.ivSecondStateBg = ivSecondStateBg;
    this.ivThirdAdd = ivThirdAdd;
    this.ivThirdAnchorAvatar = ivThirdAnchorAvatar;
    this.ivThirdStateBg = ivThirdStateBg;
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

  /**
   * The narrowed ConstraintLayout return type, allowed by the interface's View return, spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore have no parent to resolve
   * against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutHomeAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attach is always false. The parent still supplies
    // LayoutParams for the root, and inflate returns the layout's own root instead of the parent,
    // which it would return if it attached.
    View root = inflater.inflate(R.layout.layout_home_anchor_ranking, parent, false);
    // Attaching is done here rather than by the inflater. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout elsewhere, for example by an adapter or another
   * inflate call. It neither inflates nor attaches anything.
   */
  @NonNull
  public static LayoutHomeAnchorRankingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out to report its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is set before each lookup,
    // so after a break it still holds the ID that was not found, and the code after the block
    // reads it.
    missingId: {
      // The root is cast before any child lookup. A layout whose root is not a ConstraintLayout
      // throws ClassCastException at once, never reaching the missing-view path.
      ConstraintLayout clTopThreeRoot = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of ID name, not in layout order. When several views are
      // missing, the one reported is the first of them alphabetically.
      id = R.id.ivFirstAdd;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException instead of breaking out.
      ImageView ivFirstAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAdd == null) {
        break missingId;
      }

      // Example: if ivFirstAdd exists but ivFirstAnchorAvatar does not, the first check passes, id
      // becomes R.id.ivFirstAnchorAvatar, this lookup returns null, and the break leaves id at
      // that value for the error message.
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

      // Every lookup in bind is required, with no optional branch. Removing a view such as this
      // one from the layout makes every bind call throw, unless its lookup, field and parameter go
      // too.
      id = R.id.llRanking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      // The three living containers are cast to ConstraintLayout, matching their field types
      // rather than their ll prefixes.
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

      // The three living-state lookups share the LottieAnimationView type, so only the ID tells
      // them apart.
      id = R.id.sclFirstAnchorLivingState;
      LottieAnimationView sclFirstAnchorLivingState = ViewBindings.findChildViewById(rootView, id);
      if (sclFirstAnchorLivingState == null) {
        break missingId;
      }

      // The only ShapeConstraintLayout in bind taken from com.hjq.shape. The declared type carries
      // the package, so the right class is chosen even though the other variant is imported.
      id = R.id.sclRankingBottom;
      com.hjq.shape.layout.ShapeConstraintLayout sclRankingBottom =
          ViewBindings.findChildViewById(rootView, id);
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

      // Unlike the follow containers, this ShapeLinearLayout is the lib_base class. A layout that
      // uses the com.hjq.shape class here fails at this cast.
      id = R.id.slAnchorRankingTip;
      com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slAnchorRankingTip =
          ViewBindings.findChildViewById(rootView, id);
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

      // The follow and live-time lookups cast to ShapeTextView. The name, value and value-tip
      // lookups cast to TextView.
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

      // Last lookup in the chain. Getting past it means that every required view was found.
      id = R.id.tvThirdLiveTime;
      ShapeTextView tvThirdLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLiveTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again for the rootView parameter,
      // and the same object also fills clTopThreeRoot.
      return new LayoutHomeAnchorRankingBinding((ConstraintLayout) rootView, clTopThreeRoot,
          ivFirstAdd, ivFirstAnchorAvatar, ivFirstStateBg, ivLiveStateFirstText,
          ivLiveStateSecondText, ivLiveStateThirdText, ivSecondAdd, ivSecondAnchorAvatar,
          ivSecondStateBg, ivThirdAdd, ivThirdAnchorAvatar, ivThirdStateBg, llFirstAnchorValue,
          llFirstFollow, llRanking, llRankingFirstLiving, llRankingSecondLiving,
          llRankingThirdLiving, llSecondAnchorValue, llSecondFollow, llThirdAnchorValue,
          llThirdFollow, sclFirst, sclFirstAnchorAvatar, sclFirstAnchorLivingState,
          sclRankingBottom, sclSecond, sclSecondAnchorAvatar, sclSecondAnchorLivingState, sclThird,
          sclThirdAnchorAvatar, sclThirdAnchorLivingState, slAnchorRankingTip, tvAnchorRankingTip,
          tvFirstAnchorName, tvFirstAnchorValue, tvFirstAnchorValueTip, tvFirstFollow,
          tvFirstLiveTime, tvSecondAnchorName, tvSecondAnchorValue, tvSecondAnchorValueTip,
          tvSecondFollow, tvSecondLiveTime, tvThirdAnchorName, tvThirdAnchorValue,
          tvThirdAnchorValueTip, tvThirdFollow, tvThirdLiveTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, one ending in id/ivFirstAnchorAvatar in the example above, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor never ran on this path, so no partial binding exists. Callers that catch the
    // exception find the missing view's resource name in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
