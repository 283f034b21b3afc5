/*
 * Gives typed access to the item_more_hot_match layout, whose root is a ShapeConstraintLayout,
 * through ten required child lookups plus the root itself. inflate builds the tree and delegates
 * to bind. bind takes the root first, then finds each child by id in a fixed order. The first
 * absent child ends binding with a NullPointerException that names its resource. The instance is
 * built only when every lookup succeeds, and its final fields keep those references unchanged.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class ItemMoreHotMatchBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as clHotMatch.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the root view itself, not a child. bind casts rootView to fill it, so it and getRoot()
   * refer to one instance.
   */
  @NonNull
  public final ShapeConstraintLayout clHotMatch;

  @NonNull
  public final ConstraintLayout clMatchInfo;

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

  @NonNull
  public final TextView showTitleName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final ShapeTextView tvPresale;

  @NonNull
  public final TextView tvVsTip;

  private ItemMoreHotMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clHotMatch, @NonNull ConstraintLayout clMatchInfo,
      @NonNull ImageView leftTeamIcon, @NonNull TextView leftTeamName, @NonNull TextView liveLeague,
      @NonNull ImageView rightTeamIcon, @NonNull TextView rightTeamName,
      @NonNull TextView showTitleName, @NonNull TextView tvLiveTime,
      @NonNull ShapeTextView tvPresale, @NonNull TextView tvVsTip) {
    this.rootView = rootView;
    this.clHotMatch = clHotMatch;
    this.clMatchInfo = clMatchInfo;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.liveLeague = liveLeague;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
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
  public static ItemMoreHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching. The root gets no parent layout params, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. addView below does the attaching and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHotMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken from the root before any lookup, so this step never breaks out. A root that
      // is not a ShapeConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ShapeConstraintLayout clHotMatch = (ShapeConstraintLayout) rootView;

      // This is the first real lookup. If clMatchInfo is absent, its id is the one reported,
      // whatever else is missing.
      id = R.id.clMatchInfo;
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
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

      // The root is cast again and yields the same object already held in clHotMatch, so rootView
      // and clHotMatch are one view.
      return new ItemMoreHotMatchBinding((ShapeConstraintLayout) rootView, clHotMatch, clMatchInfo,
          leftTeamIcon, leftTeamName, liveLeague, rightTeamIcon, rightTeamName, showTitleName,
          tvLiveTime, tvPresale, tvVsTip);
    }
    // This is reached only by a break, with id naming the child that was not found.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
