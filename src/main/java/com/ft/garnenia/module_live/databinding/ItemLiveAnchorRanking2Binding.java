/*
 * Wraps the item_live_anchor_ranking2 layout in an object whose final fields point at seventeen
 * child views, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child, and only after all of them are found
 * does it call the private constructor. An instance therefore exists only when every field is
 * non-null. The fields never change after construction, and nothing is shared between instances.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module_live.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveAnchorRanking2Binding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  /**
   * Declared as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View gl2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivLiveStateText;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final LinearLayout llAnchorValue;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final ConstraintLayout llLivingState;

  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorRankingNum;

  @NonNull
  public final TextView tvAnchorValue;

  /**
   * Declared as an ImageView, so bind throws ClassCastException if the view under this ID is not
   * an ImageView.
   */
  @NonNull
  public final ImageView tvAnchorValueIcon;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final ShapeTextView tvNextLiveTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemLiveAnchorRanking2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull View gl2, @NonNull ImageView ivAdd, @NonNull RoundedImageView ivAnchorAvatar,
      @NonNull ImageView ivLiveStateText, @NonNull ImageView ivStateBg,
      @NonNull LinearLayout llAnchorValue, @NonNull ShapeLinearLayout llFollow,
      @NonNull ConstraintLayout llLivingState, @NonNull LottieAnimationView slAnchorAvatarBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorRankingNum,
      @NonNull TextView tvAnchorValue, @NonNull ImageView tvAnchorValueIcon,
      @NonNull ShapeTextView tvFollow, @NonNull ShapeTextView tvNextLiveTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivAdd = ivAdd;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivLiveStateText = ivLiveStateText;
    this.ivStateBg = ivStateBg;
    this.llAnchorValue = llAnchorValue;
    this.llFollow = llFollow;
    this.llLivingState = llLivingState;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorRankingNum = tvAnchorRankingNum;
    this.tvAnchorValue = tvAnchorValue;
    this.tvAnchorValueIcon = tvAnchorValueIcon;
    this.tvFollow = tvFollow;
    this.tvNextLiveTime = tvNextLiveTime;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root the caller adds to a hierarchy; every field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams until
   * something adds it to a container.
   */
  @NonNull
  public static ItemLiveAnchorRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAnchorRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to
    // addView below, so bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_anchor_ranking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAnchorRanking2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves id holding the ID that was not found; if every lookup succeeds, the return
    // inside the block skips the throw.
    missingId: {
      id = R.id.gl1;
      // findChildViewById searches the root's descendants but never the root itself, and its
      // generic result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      View gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivLiveStateText;
      ImageView ivLiveStateText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateText == null) {
        break missingId;
      }

      id = R.id.ivStateBg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.llAnchorValue;
      LinearLayout llAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorValue == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llLivingState;
      ConstraintLayout llLivingState = ViewBindings.findChildViewById(rootView, id);
      if (llLivingState == null) {
        break missingId;
      }

      id = R.id.slAnchorAvatarBg;
      LottieAnimationView slAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorRankingNum;
      TextView tvAnchorRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorRankingNum == null) {
        break missingId;
      }

      id = R.id.tvAnchorValue;
      TextView tvAnchorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorValue == null) {
        break missingId;
      }

      id = R.id.tvAnchorValueIcon;
      ImageView tvAnchorValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorValueIcon == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNextLiveTime;
      ShapeTextView tvNextLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLiveTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it runs
      // only after all seventeen lookups have succeeded.
      return new ItemLiveAnchorRanking2Binding((ConstraintLayout) rootView, gl1, gl2, ivAdd,
          ivAnchorAvatar, ivLiveStateText, ivStateBg, llAnchorValue, llFollow, llLivingState,
          slAnchorAvatarBg, tvAnchorName, tvAnchorRankingNum, tvAnchorValue, tvAnchorValueIcon,
          tvFollow, tvNextLiveTime, viewLine);
    }
    // Example: if tvFollow is absent, every lookup through tvAnchorValueIcon succeeds and the
    // break comes with id set to R.id.tvFollow. The message then ends with that ID's full name in
    // the form package:id/tvFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
