/*
 * Binds the fragment_reply_comment layout, a LinearLayout root holding a CoordinatorLayout with an
 * AppBarLayout and CollapsingToolbarLayout, plus a RoundedImageView, a CommentRatingStarsView,
 * several TextViews, a RecyclerView, a SmartRefreshLayout, a FrameLayout and an
 * InfoCommonInputWidget. inflate builds the tree and passes its root to bind. bind resolves
 * fourteen ids in a fixed order and throws on the first one not found. A binding object therefore
 * exists only with every field set.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.ft.garnenia.module.info.widget.CommentRatingStarsView;
import com.ft.garnenia.module.info.widget.InfoCommonInputWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Looked up like the other children rather than taken from the root, so the layout needs a view
   * with id clRoot below its LinearLayout root.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The view with id infoCommonBottomWidget must be an InfoCommonInputWidget. Any other type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final InfoCommonInputWidget infoCommonBottomWidget;

  @NonNull
  public final RoundedImageView ivParentAvatar;

  /**
   * The view with id parentRatingStars must be a CommentRatingStarsView, checked at the assignment
   * in bind the same way as the other typed lookups.
   */
  @NonNull
  public final CommentRatingStarsView parentRatingStars;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentDetailNum;

  @NonNull
  public final TextView tvCommentParentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvOrderComment;

  @NonNull
  public final TextView tvParentCommenterName;

  private FragmentReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clRoot,
      @NonNull CollapsingToolbarLayout coll, @NonNull FrameLayout flContainer,
      @NonNull InfoCommonInputWidget infoCommonBottomWidget,
      @NonNull RoundedImageView ivParentAvatar, @NonNull CommentRatingStarsView parentRatingStars,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentDetailNum, @NonNull TextView tvCommentParentContent,
      @NonNull TextView tvCommentTime, @NonNull TextView tvOrderComment,
      @NonNull TextView tvParentCommenterName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.coll = coll;
    this.flContainer = flContainer;
    this.infoCommonBottomWidget = infoCommonBottomWidget;
    this.ivParentAvatar = ivParentAvatar;
    this.parentRatingStars = parentRatingStars;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentDetailNum = tvCommentDetailNum;
    this.tvCommentParentContent = tvCommentParentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvOrderComment = tvOrderComment;
    this.tvParentCommenterName = tvParentCommenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root gets layout params suited to it. The root is
    // attached by hand afterwards when requested, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked in the order appbar through tvParentCommenterName. If several are
    // missing, the message names whichever comes first in this order.
    missingId: {
      id = R.id.appbar;
      // Each lookup writes its id into id first, so a break leaves the failing id in place for the
      // message after the block.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.infoCommonBottomWidget;
      InfoCommonInputWidget infoCommonBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (infoCommonBottomWidget == null) {
        break missingId;
      }

      id = R.id.ivParentAvatar;
      RoundedImageView ivParentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivParentAvatar == null) {
        break missingId;
      }

      id = R.id.parentRatingStars;
      CommentRatingStarsView parentRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (parentRatingStars == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDetailNum;
      TextView tvCommentDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDetailNum == null) {
        break missingId;
      }

      id = R.id.tvCommentParentContent;
      TextView tvCommentParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentParentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvOrderComment;
      TextView tvOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComment == null) {
        break missingId;
      }

      id = R.id.tvParentCommenterName;
      TextView tvParentCommenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCommenterName == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return non-null. The LinearLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentReplyCommentBinding((LinearLayout) rootView, appbar, clRoot, coll,
          flContainer, infoCommonBottomWidget, ivParentAvatar, parentRatingStars, refreshLayout,
          rvComment, tvCommentDetailNum, tvCommentParentContent, tvCommentTime, tvOrderComment,
          tvParentCommenterName);
    }
    // getResourceName converts the int id of the first missing view into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
