/*
 * Wraps one inflated item_comment_outer layout whose root is a ConstraintLayout, holding direct
 * references to twelve views inside it so callers skip repeated id lookups. Both inflate methods
 * build the view tree and hand it to bind. Bind resolves every view by id in a fixed order and
 * constructs the object only once all of them are found; otherwise it throws, naming the first id
 * that was absent. The instance keeps no other state, and its fields never change after
 * construction.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module.info.R;
import com.ft.garnenia.module.info.widget.CommentRatingStarsView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentOuterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind checked against
   * null, so it can be read without a null check for as long as the binding lives.
   */
  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final CommentRatingStarsView ratingStars;

  @NonNull
  public final RoundedImageView rivCommenterAvatar;

  @NonNull
  public final RecyclerView rvCommentInner;

  @NonNull
  public final ShapeLinearLayout sllChildComment;

  @NonNull
  public final TextView tvCheckAllComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLikeNum;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommenterName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found in the tree.
   */
  private ItemCommentOuterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSupport,
      @NonNull LinearLayout llCommentLike, @NonNull CommentRatingStarsView ratingStars,
      @NonNull RoundedImageView rivCommenterAvatar, @NonNull RecyclerView rvCommentInner,
      @NonNull ShapeLinearLayout sllChildComment, @NonNull TextView tvCheckAllComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentLikeNum,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommenterName,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivSupport = ivSupport;
    this.llCommentLike = llCommentLike;
    this.ratingStars = ratingStars;
    this.rivCommenterAvatar = rivCommenterAvatar;
    this.rvCommentInner = rvCommentInner;
    this.sllChildComment = sllChildComment;
    this.tvCheckAllComment = tvCheckAllComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLikeNum = tvCommentLikeNum;
    this.tvCommentTime = tvCommentTime;
    this.tvCommenterName = tvCommenterName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; the three-argument form accepts a parent for that.
   */
  @NonNull
  public static ItemCommentOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params can be built for it. Attaching is
    // always declined here and done by hand below, so parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_comment_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOuterBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end, and the success
    // path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivSupport;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id fails here with ClassCastException rather than a missing-id error.
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.llCommentLike;
      LinearLayout llCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      CommentRatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rivCommenterAvatar;
      RoundedImageView rivCommenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivCommenterAvatar == null) {
        break missingId;
      }

      id = R.id.rvCommentInner;
      RecyclerView rvCommentInner = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentInner == null) {
        break missingId;
      }

      id = R.id.sllChildComment;
      ShapeLinearLayout sllChildComment = ViewBindings.findChildViewById(rootView, id);
      if (sllChildComment == null) {
        break missingId;
      }

      id = R.id.tvCheckAllComment;
      TextView tvCheckAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllComment == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentLikeNum;
      TextView tvCommentLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLikeNum == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvCommenterName;
      TextView tvCommenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenterName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a View of another class passed to bind throws here
      // even after all twelve children were found.
      return new ItemCommentOuterBinding((ConstraintLayout) rootView, ivSupport, llCommentLike,
          ratingStars, rivCommenterAvatar, rvCommentInner, sllChildComment, tvCheckAllComment,
          tvCommentContent, tvCommentLikeNum, tvCommentTime, tvCommenterName, tvReply);
    }
    // Builds the message from the full package:type/entry name. For example, if ivSupport was
    // found but llCommentLike was not, id is R.id.llCommentLike and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
