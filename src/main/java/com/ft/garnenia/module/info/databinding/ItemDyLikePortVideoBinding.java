/*
 * Wraps one inflated item_dy_like_port_video layout whose root is a FrameLayout, giving direct
 * references to thirty-one views inside it, among them a DYVideoPlayerView, a SeekBar, a
 * RecyclerView and a LottieAnimationView. Both inflate methods pass the new tree to bind, which
 * looks each view up by id in declaration order. Bind builds the object only when all of them are
 * present; otherwise it throws with the name of the first absent id. Nothing is configured or
 * listened to here, and the fields are fixed references that callers set up themselves.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.lib_player.player.DYVideoPlayerView;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDyLikePortVideoBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which exposes the FrameLayout at the top of the
   * inflated tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind checked
   * against null, so readers may use it without null checks while this binding lives.
   */
  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final ConstraintLayout clNewsInfo;

  @NonNull
  public final FrameLayout flTagBar;

  @NonNull
  public final RoundedImageView ivAuthorAvatar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEmojiBtn;

  @NonNull
  public final ImageView ivLike;

  /**
   * Declared as a ShapeTextView despite its prefix, so bind requires the view under this id to be
   * of that class, and callers get text-view methods on it.
   */
  @NonNull
  public final ShapeTextView ivScrollMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentBar;

  /**
   * Typed as ShapeLinearLayout rather than the LinearLayout used by the other ll fields, so the
   * layout must use that class for this id.
   */
  @NonNull
  public final ShapeLinearLayout llInputLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llOutLayout;

  @NonNull
  public final LinearLayout llPlayToolsBar;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The player view is only found and stored here; starting, pausing and releasing playback are
   * left to whoever holds the binding.
   */
  @NonNull
  public final DYVideoPlayerView player;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Only the SeekBar reference is kept; its range, progress and change listener are not touched by
   * this class.
   */
  @NonNull
  public final SeekBar sbTiktok;

  /**
   * The animation view is located but is not started or given a composition here.
   */
  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ShapeTextView tvOnSale;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which supplies the root plus thirty-one views in
   * the same order as the field declarations.
   */
  private ItemDyLikePortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottomInfo, @NonNull ConstraintLayout clNewsInfo,
      @NonNull FrameLayout flTagBar, @NonNull RoundedImageView ivAuthorAvatar,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivComment,
      @NonNull ImageView ivEmojiBtn, @NonNull ImageView ivLike,
      @NonNull ShapeTextView ivScrollMore, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentBar,
      @NonNull ShapeLinearLayout llInputLayout, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llOutLayout, @NonNull LinearLayout llPlayToolsBar,
      @NonNull LinearLayout llShare, @NonNull DYVideoPlayerView player,
      @NonNull RecyclerView rvTags, @NonNull SeekBar sbTiktok,
      @NonNull LottieAnimationView sclExpertLivingAnim, @NonNull TextView tvAuthor,
      @NonNull TextView tvComment, @NonNull TextView tvExpand, @NonNull ShapeTextView tvFollow,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvInput, @NonNull TextView tvLike,
      @NonNull ShapeTextView tvOnSale, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBottomInfo = clBottomInfo;
    this.clNewsInfo = clNewsInfo;
    this.flTagBar = flTagBar;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivEmojiBtn = ivEmojiBtn;
    this.ivLike = ivLike;
    this.ivScrollMore = ivScrollMore;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llCommentBar = llCommentBar;
    this.llInputLayout = llInputLayout;
    this.llLike = llLike;
    this.llOutLayout = llOutLayout;
    this.llPlayToolsBar = llPlayToolsBar;
    this.llShare = llShare;
    this.player = player;
    this.rvTags = rvTags;
    this.sbTiktok = sbTiktok;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInput = tvInput;
    this.tvLike = tvLike;
    this.tvOnSale = tvOnSale;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use
   * frame-specific methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container;
   * the three-argument form accepts a parent for that.
   */
  @NonNull
  public static ItemDyLikePortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyLikePortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined to the inflater and done with addView instead, so the same
    // bind path runs either way. Parent may be null only when attachToParent is false; otherwise
    // addView is called on null.
    View root = inflater.inflate(R.layout.item_dy_like_port_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyLikePortVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first missing view. With
    // clBottomInfo present but clNewsInfo absent, id ends as R.id.clNewsInfo.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end, and the success
    // path returns from inside, so the code after the block runs only when a view is missing.
    // Lookups follow the field order, so when several views are missing, this order decides which
    // id is reported.
    missingId: {
      id = R.id.clBottomInfo;
      // findChildViewById is generic, and this assignment casts to the local's type, so a view of
      // the wrong class under a valid id throws ClassCastException instead of being reported as
      // missing.
      ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.clNewsInfo;
      ConstraintLayout clNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNewsInfo == null) {
        break missingId;
      }

      id = R.id.flTagBar;
      FrameLayout flTagBar = ViewBindings.findChildViewById(rootView, id);
      if (flTagBar == null) {
        break missingId;
      }

      id = R.id.ivAuthorAvatar;
      RoundedImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivEmojiBtn;
      ImageView ivEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiBtn == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivScrollMore;
      ShapeTextView ivScrollMore = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentBar;
      LinearLayout llCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBar == null) {
        break missingId;
      }

      id = R.id.llInputLayout;
      ShapeLinearLayout llInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInputLayout == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llOutLayout;
      LinearLayout llOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOutLayout == null) {
        break missingId;
      }

      id = R.id.llPlayToolsBar;
      LinearLayout llPlayToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (llPlayToolsBar == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.player;
      // If the layout has no view under R.id.player, bind breaks out here before any later view is
      // looked up.
      DYVideoPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.sbTiktok;
      SeekBar sbTiktok = ViewBindings.findChildViewById(rootView, id);
      if (sbTiktok == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvOnSale;
      ShapeTextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a View of another class passed to bind throws
      // ClassCastException here even after all thirty-one children were found.
      return new ItemDyLikePortVideoBinding((FrameLayout) rootView, clBottomInfo, clNewsInfo,
          flTagBar, ivAuthorAvatar, ivAvatar, ivBack, ivComment, ivEmojiBtn, ivLike, ivScrollMore,
          ivShare, llComment, llCommentBar, llInputLayout, llLike, llOutLayout, llPlayToolsBar,
          llShare, player, rvTags, sbTiktok, sclExpertLivingAnim, tvAuthor, tvComment, tvExpand,
          tvFollow, tvInfoTitle, tvInput, tvLike, tvOnSale, tvTime);
    }
    // Reached only through a break, so id always holds an id taken from R. getResourceName turns
    // it into the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
