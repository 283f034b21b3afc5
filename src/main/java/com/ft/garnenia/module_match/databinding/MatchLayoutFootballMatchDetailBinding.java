/*
 * Holds typed references to the views of the match_layout_football_match_detail layout, so callers
 * reach them through fields instead of repeated id lookups. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and hands the new root to bind. bind resolves each
 * required id beneath that root and wraps the three included sub-layouts in their own binding
 * classes. Only then does it call the private constructor. All fields are final and set once, so a
 * binding object never changes which views it points to, and a missing id ends bind with a
 * NullPointerException that names that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_widget.videogroup.ClickThroughLayout;
import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.widget.AutoColorPlayerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still get the layout root
 * through getRoot.
 */
public final class MatchLayoutFootballMatchDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and it is
   * the very view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsultTip;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout cslMatchInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AutoColorPlayerLayout flMatchLive;

  @NonNull
  public final ClickThroughLayout flRoomListCover;

  @NonNull
  public final FrameLayout flSecondPage;

  @NonNull
  public final FrameLayout flTopContainer;

  /**
   * Bound from the resource id gl_cover_end, not glCoverEnd, so searching the layout file for the
   * field name will not find the guideline.
   */
  @NonNull
  public final Guideline glCoverEnd;

  /**
   * group1 to group3 are ConstraintLayout Group helpers: changing a Group's visibility applies to
   * every view it references in the layout, not just to the Group itself.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * Not a view but the binding of an included sub-layout. Its views are reached through this
   * object, and includeCover.getRoot() gives the included root itself.
   */
  @NonNull
  public final MatchLayoutLiveChatroomCoverBinding includeCover;

  @NonNull
  public final ImageView ivAnimationLive;

  @NonNull
  public final RoundedImageView ivAwayLogo;

  @NonNull
  public final ImageView ivConsultAvator;

  @NonNull
  public final RoundedImageView ivHomeLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVideoLive;

  /**
   * Another nested binding for an included layout. Its children are reached through liveRoom, not
   * through fields of this class.
   */
  @NonNull
  public final MatchLayoutLiveRoomListBinding liveRoom;

  @NonNull
  public final ConstraintLayout llAwayTeam;

  @NonNull
  public final LinearLayout llCenterScore;

  @NonNull
  public final LinearLayout llFootBallScroll;

  @NonNull
  public final ConstraintLayout llHomeTeam;

  @NonNull
  public final ShapeLinearLayout llMatchStatus;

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
   * Nested binding for the included title layout, built in bind from the raw View found under the
   * id titleLayout.
   */
  @NonNull
  public final MatchLayoutFootballMatchTitleBinding titleLayout;

  @NonNull
  public final TextView tvAddTimeScore;

  @NonNull
  public final TextView tvAnimationLive;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayPosition;

  @NonNull
  public final TextView tvBigScore;

  @NonNull
  public final TextView tvHTScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomePosition;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ShapeTextView tvServiceChatNum;

  @NonNull
  public final TextView tvTimePoint;

  @NonNull
  public final TextView tvVideoLive;

  @NonNull
  public final ViewPager viewPager;

  private MatchLayoutFootballMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsultTip, @NonNull CoordinatorLayout clContent,
      @NonNull ShapeConstraintLayout clLive, @NonNull ConstraintLayout cslMatchInfo,
      @NonNull View divider, @NonNull View divider2, @NonNull AutoColorPlayerLayout flMatchLive,
      @NonNull ClickThroughLayout flRoomListCover, @NonNull FrameLayout flSecondPage,
      @NonNull FrameLayout flTopContainer, @NonNull Guideline glCoverEnd, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3,
      @NonNull MatchLayoutLiveChatroomCoverBinding includeCover, @NonNull ImageView ivAnimationLive,
      @NonNull RoundedImageView ivAwayLogo, @NonNull ImageView ivConsultAvator,
      @NonNull RoundedImageView ivHomeLogo, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVideoLive, @NonNull MatchLayoutLiveRoomListBinding liveRoom,
      @NonNull ConstraintLayout llAwayTeam, @NonNull LinearLayout llCenterScore,
      @NonNull LinearLayout llFootBallScroll, @NonNull ConstraintLayout llHomeTeam,
      @NonNull ShapeLinearLayout llMatchStatus, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull RelativeLayout rlContent,
      @NonNull Space space, @NonNull DslTabLayout tabLayout,
      @NonNull MatchLayoutFootballMatchTitleBinding titleLayout, @NonNull TextView tvAddTimeScore,
      @NonNull TextView tvAnimationLive, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayPosition, @NonNull TextView tvBigScore, @NonNull TextView tvHTScore,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomePosition, @NonNull TextView tvMatchState,
      @NonNull TextView tvScore, @NonNull ShapeTextView tvServiceChatNum,
      @NonNull TextView tvTimePoint, @NonNull TextView tvVideoLive, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clConsultTip = clConsultTip;
    this.clContent = clContent;
    this.clLive = clLive;
    this.cslMatchInfo = cslMatchInfo;
    this.divider = divider;
    this.divider2 = divider2;
    this.flMatchLive = flMatchLive;
    this.flRoomListCover = flRoomListCover;
    this.flSecondPage = flSecondPage;
    this.flTopContainer = flTopContainer;
    this.glCoverEnd = glCoverEnd;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.includeCover = includeCover;
    this.ivAnimationLive = ivAnimationLive;
    this.ivAwayLogo = ivAwayLogo;
    this.ivConsultAvator = ivConsultAvator;
    this.ivHomeLogo = ivHomeLogo;
    this.ivTopBg = ivTopBg;
    this.ivVideoLive = ivVideoLive;
    this.liveRoom = liveRoom;
    this.llAwayTeam = llAwayTeam;
    this.llCenterScore = llCenterScore;
    this.llFootBallScroll = llFootBallScroll;
    this.llHomeTeam = llHomeTeam;
    this.llMatchStatus = llMatchStatus;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.rlContent = rlContent;
    this.space = space;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAddTimeScore = tvAddTimeScore;
    this.tvAnimationLive = tvAnimationLive;
    this.tvAwayName = tvAwayName;
    this.tvAwayPosition = tvAwayPosition;
    this.tvBigScore = tvBigScore;
    this.tvHTScore = tvHTScore;
    this.tvHomeName = tvHomeName;
    this.tvHomePosition = tvHomePosition;
    this.tvMatchState = tvMatchState;
    this.tvScore = tvScore;
    this.tvServiceChatNum = tvServiceChatNum;
    this.tvTimePoint = tvTimePoint;
    this.tvVideoLive = tvVideoLive;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind was called with. Narrowing the interface's View return type to
   * ConstraintLayout is allowed because Java return types are covariant.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's XML layout parameters are
   * not resolved against any container. Use the three-argument overload when those parameters
   * matter.
   */
  @NonNull
  public static MatchLayoutFootballMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutFootballMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout parameters, and adding is done separately below, so inflate returns the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.match_layout_football_match_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent.addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that holds every listed id, because the
   * constructor call casts it. A root of another type that still held all ids would pass every
   * lookup and then fail with ClassCastException at the cast.
   */
  @NonNull
  public static MatchLayoutFootballMatchDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, while id
    // still holds the id last tried so that path knows which one failed. Reaching the end of the
    // block without a break means every view was found, and the return inside exits the method.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.clConsultTip;
      ConstraintLayout clConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (clConsultTip == null) {
        break missingId;
      }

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
      AutoColorPlayerLayout flMatchLive = ViewBindings.findChildViewById(rootView, id);
      if (flMatchLive == null) {
        break missingId;
      }

      id = R.id.flRoomListCover;
      ClickThroughLayout flRoomListCover = ViewBindings.findChildViewById(rootView, id);
      if (flRoomListCover == null) {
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

      // The resource id uses the underscored name gl_cover_end while the field is glCoverEnd; keep
      // the two in step when renaming either.
      id = R.id.gl_cover_end;
      Guideline glCoverEnd = ViewBindings.findChildViewById(rootView, id);
      if (glCoverEnd == null) {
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

      // An included layout is found as a plain View first, so its presence is checked like any
      // other id before its own binding class wraps it.
      id = R.id.includeCover;
      View includeCover = ViewBindings.findChildViewById(rootView, id);
      if (includeCover == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup starts. The included layout's inner views are
      // handled by the nested binding and are not looked up again here.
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

      id = R.id.ivConsultAvator;
      ImageView ivConsultAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultAvator == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      RoundedImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVideoLive;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.liveRoom;
      View liveRoom = ViewBindings.findChildViewById(rootView, id);
      if (liveRoom == null) {
        break missingId;
      }
      // Same include pattern as includeCover: look up as a View, check for null, then wrap it in
      // the matching binding class.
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

      id = R.id.llFootBallScroll;
      LinearLayout llFootBallScroll = ViewBindings.findChildViewById(rootView, id);
      if (llFootBallScroll == null) {
        break missingId;
      }

      id = R.id.llHomeTeam;
      ConstraintLayout llHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeam == null) {
        break missingId;
      }

      id = R.id.llMatchStatus;
      ShapeLinearLayout llMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStatus == null) {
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
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Last of the three includes. The wrapped binding_titleLayout, not the raw View, is what
      // goes to the constructor.
      MatchLayoutFootballMatchTitleBinding binding_titleLayout = MatchLayoutFootballMatchTitleBinding.bind(titleLayout);

      id = R.id.tvAddTimeScore;
      TextView tvAddTimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimeScore == null) {
        break missingId;
      }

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

      id = R.id.tvAwayPosition;
      TextView tvAwayPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPosition == null) {
        break missingId;
      }

      id = R.id.tvBigScore;
      TextView tvBigScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBigScore == null) {
        break missingId;
      }

      id = R.id.tvHTScore;
      TextView tvHTScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHTScore == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomePosition;
      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvServiceChatNum;
      ShapeTextView tvServiceChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatNum == null) {
        break missingId;
      }

      id = R.id.tvTimePoint;
      TextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      id = R.id.tvVideoLive;
      TextView tvVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLive == null) {
        break missingId;
      }

      // Final lookup. Passing this check is the only way to reach the return below.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local is non-null here. Argument order must match the constructor's parameter list
      // exactly, because many neighbouring parameters share a type, such as the run of TextViews,
      // so a swap would still compile and bind the wrong view.
      return new MatchLayoutFootballMatchDetailBinding((ConstraintLayout) rootView, clConsultTip,
          clContent, clLive, cslMatchInfo, divider, divider2, flMatchLive, flRoomListCover,
          flSecondPage, flTopContainer, glCoverEnd, group1, group2, group3, binding_includeCover,
          ivAnimationLive, ivAwayLogo, ivConsultAvator, ivHomeLogo, ivTopBg, ivVideoLive,
          binding_liveRoom, llAwayTeam, llCenterScore, llFootBallScroll, llHomeTeam, llMatchStatus,
          mAppBarLayout, mCollapsingToolbarLayout, rlContent, space, tabLayout, binding_titleLayout,
          tvAddTimeScore, tvAnimationLive, tvAwayName, tvAwayPosition, tvBigScore, tvHTScore,
          tvHomeName, tvHomePosition, tvMatchState, tvScore, tvServiceChatNum, tvTimePoint,
          tvVideoLive, viewPager);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry. For example, if
    // tvScore were absent, id would still hold R.id.tvScore and the message would end in
    // id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
