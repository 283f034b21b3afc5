/*
 * Binds the views of the activity_highlight_video layout, whose top view is a LinearLayout, to
 * typed fields. inflate builds the tree and calls bind. bind checks the six required children in
 * order and builds the binding only when all of them exist; otherwise it throws with the name of
 * the first one that is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_player.player.VideoPlayerView;
import com.ft.garnenia.module_home.R;

public final class ActivityHighlightVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final VideoPlayerView player;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOtherList;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvVideoTitle;

  private ActivityHighlightVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull VideoPlayerView player,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvOtherList,
      @NonNull TextView tvSelect, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.player = player;
    this.rvList = rvList;
    this.rvOtherList = rvOtherList;
    this.tvSelect = tvSelect;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_highlight_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the labelled block can report
    // which view was not found.
    int id;
    missingId: {
      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.player;
      // findChildViewById is generic, so a view with this id but another class fails with a
      // ClassCastException at this assignment.
      VideoPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvOtherList;
      RecyclerView rvOtherList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherList == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityHighlightVideoBinding((LinearLayout) rootView, llSelect, player, rvList,
          rvOtherList, tvSelect, tvVideoTitle);
    }
    // For example, if rvList is absent, the lookups stop there and the message names rvList even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
