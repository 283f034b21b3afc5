/*
 * Gives typed references to the views of the match_layout_basketball_match_detail layout, so
 * callers skip repeated ID lookups. inflate inflates the layout and passes its root to bind, while
 * bind can also take a view that was already inflated. bind finds thirty-three required children
 * by ID in a fixed order. Three of them are included sub-layouts, which it wraps by calling the
 * bind method of their own binding classes. The instance is built only when every lookup succeeds;
 * otherwise bind throws with the resource name of the first ID not found, so a caller never holds
 * a binding with some fields unset.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchLayoutBasketballMatchDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to RelativeLayout, so the layout's
   * root must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout cslMatchInfo;

  /**
   * Typed as plain View because no narrower class is needed; any view class with this ID passes
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flMatchLive;

  @NonNull
  public final FrameLayout flSecondPage;

  @NonNull
  public final FrameLayout flTopContainer;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so hiding
   * this group also hides them.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * Holds the binding of an included layout rather than a raw view, so its children are reached
   * through this field's own members.
   */
  @NonNull
  public final MatchLayoutLiveChatroomCoverBinding includeCover;

  @NonNull
  public final ImageView ivAnimationLive;

  @NonNull
  public final RoundedImageView ivAwayLogo;

  @NonNull
  public final RoundedImageView ivHomeLogo;

  @NonNull
  public final ImageView ivVideoLive;

  /**
   * Also a nested binding, built from the view found under the liveRoom ID.
   */
  @NonNull
  public final MatchLayoutLiveRoomListBinding liveRoom;

  @NonNull
  public final ConstraintLayout llAwayTeam;

  @NonNull
  public final LinearLayout llCenterScore;

  @NonNull
  public final ConstraintLayout llHomeTeam;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Space space;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Typed as MatchLayoutFootballMatchTitleBinding; the title views are reached through this nested
   * binding.
   */
  @NonNull
  public final MatchLayoutFootballMatchTitleBinding titleLayout;

  @NonNull
  public final TextView tvAnimationLive;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Custom base-library type; a view of another class under this ID makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvMatchState;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVideoLive;

  /**
   * Nothing here sets a pager adapter or connects tabLayout to it, so the caller must do both.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every view and nested binding has been
   * resolved.
   */
  private MatchLayoutBasketballMatchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull ShapeConstraintLayout clLive,
      @NonNull ConstraintLayout cslMatchInfo, @NonNull View divider, @NonNull View divider2,
      @NonNull FrameLayout flMatchLive, @NonNull FrameLayout flSecondPage,
      @NonNull FrameLayout flTopContainer, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull MatchLayoutLiveChatroomCoverBinding includeCover,
      @NonNull ImageView ivAnimationLive, @NonNull RoundedImageView ivAwayLogo,
      @NonNull RoundedImageView ivHomeLogo, @NonNull ImageView ivVideoLive,
      @NonNull MatchLayoutLiveRoomListBinding liveRoom, @NonNull ConstraintLayout llAwayTeam,
      @NonNull LinearLayout llCenterScore, @NonNull ConstraintLayout llHomeTeam,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull RelativeLayout rlContent,
      @NonNull Space space, @NonNull DslTabLayout tabLayout,
      @NonNull MatchLayoutFootballMatchTitleBinding titleLayout, @NonNull TextView tvAnimationLive,
      @NonNull TextView tvAwayName, @NonNull TextView tvHomeName,
      @NonNull ShapeTextView tvMatchState, @NonNull TextView tvScore, @NonNull TextView tvVideoLive,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLive = clLive;
    this.cslMatchInfo = cslMatchInfo;
    this.divider = divider;
    this.divider2 = divider2;
    this.flMatchLive = flMatchLive;
    this.flSecondPage = flSecondPage;
    this.flTopContainer = flTopContainer;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.includeCover = includeCover;
    this.ivAnimationLive = ivAnimationLive;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivVideoLive = ivVideoLive;
    this.liveRoom = liveRoom;
    this.llAwayTeam = llAwayTeam;
    this.llCenterScore = llCenterScore;
    this.llHomeTeam = llHomeTeam;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.rlContent = rlContent;
    this.space = space;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAnimationLive = tvAnimationLive;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvMatchState = tvMatchState;
    this.tvScore = tvScore;
    this.tvVideoLive = tvVideoLive;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutBasketballMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes
    // take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutBasketballMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false produces layout params from the parent while still returning
    // the layout's own root to bind.
    View root = inflater.inflate(R.layout.match_layout_basketball_match_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutBasketballMatchDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id holding the ID that was just tried and jumps past the return. For
    // example, if the first five views are found but flMatchLive is not, id is R.id.flMatchLive
    // when the code reaches the throw below. When several views are missing, only the first in
    // this sequence is named.
    missingId: {
      id = R.id.clContent;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLive;
      ShapeConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cslMatchInfo;
      ConstraintLayout cslMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslMatchInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flMatchLive;
      FrameLayout flMatchLive = ViewBindings.findChildViewById(rootView, id);
      if (flMatchLive == null) {
        break missingId;
      }

      id = R.id.flSecondPage;
      FrameLayout flSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (flSecondPage == null) {
        break missingId;
      }

      id = R.id.flTopContainer;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.includeCover;
      // An include is found by the ID written on its include tag, and that ID is applied to the
      // included layout's root view.
      View includeCover = ViewBindings.findChildViewById(rootView, id);
      if (includeCover == null) {
        break missingId;
      }
      // The found view is handed to the cover layout's bind. If that call throws, this method
      // stops here and no instance is created.
      MatchLayoutLiveChatroomCoverBinding binding_includeCover = MatchLayoutLiveChatroomCoverBinding.bind(includeCover);

      id = R.id.ivAnimationLive;
      ImageView ivAnimationLive = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationLive == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      RoundedImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      RoundedImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivVideoLive;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.liveRoom;
      // Same include pattern as includeCover: find the root of the included layout by ID, then
      // wrap it.
      View liveRoom = ViewBindings.findChildViewById(rootView, id);
      if (liveRoom == null) {
        break missingId;
      }
      // Wrapped immediately after the null check, so the null-check-then-wrap order matters: bind
      // is never called with null.
      MatchLayoutLiveRoomListBinding binding_liveRoom = MatchLayoutLiveRoomListBinding.bind(liveRoom);

      id = R.id.llAwayTeam;
      ConstraintLayout llAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeam == null) {
        break missingId;
      }

      id = R.id.llCenterScore;
      LinearLayout llCenterScore = ViewBindings.findChildViewById(rootView, id);
      if (llCenterScore == null) {
        break missingId;
      }

      id = R.id.llHomeTeam;
      ConstraintLayout llHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeam == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The title include is resolved the same way as the other two nested layouts.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the wrapped binding is passed to the constructor; the raw titleLayout view is not
      // kept.
      MatchLayoutFootballMatchTitleBinding binding_titleLayout = MatchLayoutFootballMatchTitleBinding.bind(titleLayout);

      id = R.id.tvAnimationLive;
      TextView tvAnimationLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationLive == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      ShapeTextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvVideoLive;
      TextView tvVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches getRoot's return type. The three binding_ locals fill
      // the nested-binding fields in declaration order.
      return new MatchLayoutBasketballMatchDetailBinding((RelativeLayout) rootView, clContent,
          clLive, cslMatchInfo, divider, divider2, flMatchLive, flSecondPage, flTopContainer,
          group1, group2, group3, binding_includeCover, ivAnimationLive, ivAwayLogo, ivHomeLogo,
          ivVideoLive, binding_liveRoom, llAwayTeam, llCenterScore, llHomeTeam, mAppBarLayout,
          mCollapsingToolbarLayout, rlContent, space, tabLayout, binding_titleLayout, tvAnimationLive,
          tvAwayName, tvHomeName, tvMatchState, tvScore, tvVideoLive, viewPager);
    }
    // Converts the failing numeric ID to its package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so any caller that expects a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
