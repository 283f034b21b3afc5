/*
 * Holds typed references to the seventeen child views of the item_player_ranking_player layout
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass the view to
 * bind. bind resolves each child by id in a fixed order and stops at the first one missing.
 * Several children are declared as library shape views or as PlayerRatingStarsView, so the layout
 * must use those exact classes, or subclasses, at those ids. Every field is final and is set once
 * in the private constructor.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.ft.garnenia.module_home.players.PlayerRatingStarsView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

@SuppressWarnings("all")
public final class ItemPlayerRankingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivCommentQuote;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeImageView ivPlayerAvatar;

  @NonNull
  public final ShapeImageView ivTeamLogo;

  /**
   * Declared as PlayerRatingStarsView, so the view with the llRatingStars id must be that class or
   * a subclass.
   */
  @NonNull
  public final PlayerRatingStarsView llRatingStars;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ShapeTextView tvRanking;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  /**
   * Plain View type: the lookup only requires that some view with this id exists.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ItemPlayerRankingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clComment, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivCommentQuote, @NonNull ImageView ivHot,
      @NonNull ShapeImageView ivPlayerAvatar, @NonNull ShapeImageView ivTeamLogo,
      @NonNull PlayerRatingStarsView llRatingStars, @NonNull LinearLayout llStats,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentCount,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPosition,
      @NonNull ShapeTextView tvRanking, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clContent = clContent;
    this.flAvatar = flAvatar;
    this.ivCommentQuote = ivCommentQuote;
    this.ivHot = ivHot;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.ivTeamLogo = ivTeamLogo;
    this.llRatingStars = llRatingStars;
    this.llStats = llStats;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvRanking = tvRanking;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerRankingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerRankingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added manually, so root is always the item view
    // passed to bind, not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_player_ranking_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerRankingPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clComment;
      // findChildViewById searches below the root at any depth but does not match the root itself,
      // and it returns null when no view has the id.
      ShapeConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivCommentQuote;
      ImageView ivCommentQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentQuote == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvatar;
      // Each lookup result is cast to the declared type at assignment. A view at this id of
      // another class therefore throws ClassCastException rather than taking the missing-id path.
      ShapeImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ShapeImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.llRatingStars;
      PlayerRatingStarsView llRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (llRatingStars == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      // tvRanking is the com.hjq.shape.view.ShapeTextView type, which is a different class from
      // the ShapeTextView imported in ItemNewsListBinding.
      ShapeTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root itself must be a
      // ConstraintLayout for this cast.
      return new ItemPlayerRankingPlayerBinding((ConstraintLayout) rootView, clComment, clContent,
          flAvatar, ivCommentQuote, ivHot, ivPlayerAvatar, ivTeamLogo, llRatingStars, llStats,
          tvCommentContent, tvCommentCount, tvPlayerName, tvPosition, tvRanking, tvRating,
          tvRatingCount, vDivider);
    }
    // With seventeen checks in order, several missing views produce one exception that names only
    // the earliest, for example clContent before vDivider. Later absences surface only once that
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
