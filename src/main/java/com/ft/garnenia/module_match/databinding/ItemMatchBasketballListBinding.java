/*
 * Holds typed references to the views of the item_match_basketball_list layout. Both inflate
 * overloads create the view tree and pass it to bind, and bind can also wrap a view inflated
 * elsewhere. bind takes the root as itemLayout and resolves every other child by ID in a fixed
 * order. It stops at the first absent view with a NullPointerException that names its resource.
 * Only bind reaches the private constructor, so an instance exists only when all its views were
 * found, which is why each field is marked non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemMatchBasketballListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMatchContent;

  /**
   * itemLayout is the root LinearLayout, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivAwayNoteSelect;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivAwayWin;

  @NonNull
  public final ImageView ivHomeNoteSelect;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivHomeWin;

  @NonNull
  public final ImageView ivLiveHead;

  @NonNull
  public final ImageView ivLiveHeadBg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final ImageView ivMatchNote;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final ShapeLinearLayout llMatchNote;

  @NonNull
  public final LinearLayout llMatchStatus;

  @NonNull
  public final RelativeLayout rlLiveHead;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLiveStateTag;

  @NonNull
  public final TextView tvMatchNote;

  @NonNull
  public final TextView tvMatchStatus;

  /**
   * This field uses the lib_base ShapeTextView class, so the layout must declare that class under
   * tvRecommendCount or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvRecommendCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any view class declared under vLine1 binds without a cast failure.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance; the argument order must match the call at the end of bind.
   */
  private ItemMatchBasketballListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMatchContent, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivAwayNoteSelect, @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivAwayWin, @NonNull ImageView ivHomeNoteSelect,
      @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivHomeWin,
      @NonNull ImageView ivLiveHead, @NonNull ImageView ivLiveHeadBg, @NonNull ImageView ivLiveTag,
      @NonNull ImageView ivMatchNote, @NonNull ImageView ivSubscribe, @NonNull LinearLayout llLive,
      @NonNull ShapeLinearLayout llMatchNote, @NonNull LinearLayout llMatchStatus,
      @NonNull RelativeLayout rlLiveHead, @NonNull TextView tvAwayScore,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLiveStateTag,
      @NonNull TextView tvMatchNote, @NonNull TextView tvMatchStatus,
      @NonNull ShapeTextView tvRecommendCount, @NonNull TextView tvTime, @NonNull View vLine1) {
    this.rootView = rootView;
    this.flMatchContent = flMatchContent;
    this.itemLayout = itemLayout;
    this.ivAwayNoteSelect = ivAwayNoteSelect;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayWin = ivAwayWin;
    this.ivHomeNoteSelect = ivHomeNoteSelect;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeWin = ivHomeWin;
    this.ivLiveHead = ivLiveHead;
    this.ivLiveHeadBg = ivLiveHeadBg;
    this.ivLiveTag = ivLiveTag;
    this.ivMatchNote = ivMatchNote;
    this.ivSubscribe = ivSubscribe;
    this.llLive = llLive;
    this.llMatchNote = llMatchNote;
    this.llMatchStatus = llMatchStatus;
    this.rlLiveHead = rlLiveHead;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveStateTag = tvLiveStateTag;
    this.tvMatchNote = tvMatchNote;
    this.tvMatchStatus = tvMatchStatus;
    this.tvRecommendCount = tvRecommendCount;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that itemLayout holds.
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it, while false
    // keeps the root detached until addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_match_basketball_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The block only completes by returning a binding; every break falls through to the exception
    // with id holding the last ID tried. For example, if flMatchContent and ivAwayNoteSelect are
    // found but ivAwayTeamLogo is not, id is R.id.ivAwayTeamLogo when the block is left and the
    // message names that resource.
    missingId: {
      id = R.id.flMatchContent;
      FrameLayout flMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (flMatchContent == null) {
        break missingId;
      }

      // The root is cast only after flMatchContent has been checked, so a layout missing
      // flMatchContent reports that ID even if its root is not a LinearLayout; otherwise a root of
      // another class throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ivAwayNoteSelect;
      ImageView ivAwayNoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayNoteSelect == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayWin;
      ImageView ivAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayWin == null) {
        break missingId;
      }

      id = R.id.ivHomeNoteSelect;
      ImageView ivHomeNoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoteSelect == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeWin;
      ImageView ivHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWin == null) {
        break missingId;
      }

      id = R.id.ivLiveHead;
      ImageView ivLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHead == null) {
        break missingId;
      }

      id = R.id.ivLiveHeadBg;
      ImageView ivLiveHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivMatchNote;
      ImageView ivMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchNote == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llMatchNote;
      // The view found under this ID is cast to ShapeLinearLayout on assignment, so a plain
      // LinearLayout under llMatchNote throws ClassCastException instead of the missing-view
      // exception.
      ShapeLinearLayout llMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (llMatchNote == null) {
        break missingId;
      }

      id = R.id.llMatchStatus;
      LinearLayout llMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStatus == null) {
        break missingId;
      }

      id = R.id.rlLiveHead;
      RelativeLayout rlLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHead == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveStateTag;
      TextView tvLiveStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStateTag == null) {
        break missingId;
      }

      id = R.id.tvMatchNote;
      TextView tvMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNote == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvRecommendCount;
      ShapeTextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as itemLayout, so both fields point
      // to one view.
      return new ItemMatchBasketballListBinding((LinearLayout) rootView, flMatchContent, itemLayout,
          ivAwayNoteSelect, ivAwayTeamLogo, ivAwayWin, ivHomeNoteSelect, ivHomeTeamLogo, ivHomeWin,
          ivLiveHead, ivLiveHeadBg, ivLiveTag, ivMatchNote, ivSubscribe, llLive, llMatchNote,
          llMatchStatus, rlLiveHead, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam, tvLeagueName,
          tvLiveStateTag, tvMatchNote, tvMatchStatus, tvRecommendCount, tvTime, vLine1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException itself if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
