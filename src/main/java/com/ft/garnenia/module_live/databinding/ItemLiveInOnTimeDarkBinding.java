/*
 * Binds the item_live_in_on_time_dark layout, whose root is a ShapeConstraintLayout that also
 * serves as clRoot. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up thirteen children in a fixed order, casts the root when it reaches clRoot, and builds
 * the instance only after every lookup has succeeded. A missing child ends in a
 * NullPointerException naming its ID. The fields never change after construction.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_live.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemLiveInOnTimeDarkBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMatchInfo;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFollowMatchTip;

  @NonNull
  public final ImageView leftTeamIcon;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView liveLeague;

  @NonNull
  public final ImageView rightTeamIcon;

  @NonNull
  public final TextView rightTeamName;

  /**
   * bind only finds this list view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCommentator;

  @NonNull
  public final TextView showTitleName;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Of the ShapeTextView type from the lib_base customwidget package, not from com.hjq.shape,
   * which supplies the root's type. A view of the other library's class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final ShapeTextView tvPresale;

  @NonNull
  public final TextView tvVsTip;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemLiveInOnTimeDarkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMatchInfo,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivFollowMatchTip,
      @NonNull ImageView leftTeamIcon, @NonNull TextView leftTeamName,
      @NonNull TextView liveLeague, @NonNull ImageView rightTeamIcon,
      @NonNull TextView rightTeamName, @NonNull RecyclerView rvCommentator,
      @NonNull TextView showTitleName, @NonNull TextView tvLiveTime, @NonNull ShapeTextView tvPresale,
      @NonNull TextView tvVsTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMatchInfo = clMatchInfo;
    this.clRoot = clRoot;
    this.ivFollowMatchTip = ivFollowMatchTip;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.liveLeague = liveLeague;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
    this.rvCommentator = rvCommentator;
    this.showTitleName = showTitleName;
    this.tvLiveTime = tvLiveTime;
    this.tvPresale = tvPresale;
    this.tvVsTip = tvVsTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveInOnTimeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveInOnTimeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_in_on_time_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInOnTimeDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break skips the return and leaves id set to the ID that was not found.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMatchInfo;
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so clRoot comes from a cast. Because the cast
      // comes after clContent and clMatchInfo, a missing one of those is reported before a wrong
      // root type.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.ivFollowMatchTip;
      ImageView ivFollowMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMatchTip == null) {
        break missingId;
      }

      id = R.id.leftTeamIcon;
      ImageView leftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamIcon == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.liveLeague;
      TextView liveLeague = ViewBindings.findChildViewById(rootView, id);
      if (liveLeague == null) {
        break missingId;
      }

      id = R.id.rightTeamIcon;
      ImageView rightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamIcon == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.rvCommentator;
      RecyclerView rvCommentator = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentator == null) {
        break missingId;
      }

      id = R.id.showTitleName;
      TextView showTitleName = ViewBindings.findChildViewById(rootView, id);
      if (showTitleName == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvPresale;
      ShapeTextView tvPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvPresale == null) {
        break missingId;
      }

      id = R.id.tvVsTip;
      TextView tvVsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVsTip == null) {
        break missingId;
      }

      // This repeats the cast already done for clRoot, so it cannot fail at this point.
      return new ItemLiveInOnTimeDarkBinding((ShapeConstraintLayout) rootView, clContent, clMatchInfo,
          clRoot, ivFollowMatchTip, leftTeamIcon, leftTeamName, liveLeague, rightTeamIcon,
          rightTeamName, rvCommentator, showTitleName, tvLiveTime, tvPresale, tvVsTip);
    }
    // Example: if tvPresale is missing, the twelve lookups before it succeed, id is R.id.tvPresale
    // at the break, and the message ends with its name in the form package:id/tvPresale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
