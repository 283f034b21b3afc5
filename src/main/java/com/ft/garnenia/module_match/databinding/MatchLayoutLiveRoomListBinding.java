/*
 * Binds match_layout_live_room_list, whose root ConstraintLayout doubles as the cslLive field,
 * plus three children found by ID. bind assigns cslLive from the root without a lookup, then
 * resolves flFold, rvLive and tvFold in that order and throws with the resource name of the first
 * one missing.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

/**
 * 直播间列表
 */
public final class MatchLayoutLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLive;

  @NonNull
  public final FrameLayout flFold;

  /**
   * Stored without an adapter or layout manager; the owner must set those before items show.
   */
  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvFold;

  private MatchLayoutLiveRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLive, @NonNull FrameLayout flFold, @NonNull RecyclerView rvLive,
      @NonNull TextView tvFold) {
    this.rootView = rootView;
    this.cslLive = cslLive;
    this.flFold = flFold;
    this.rvLive = rvLive;
    this.tvFold = tvFold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent with a null parent
    // throws at addView below.
    View root = inflater.inflate(R.layout.match_layout_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutLiveRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cslLive is the root itself, assigned by cast before any lookup, so it can never be the
      // reported missing ID, and cslLive and getRoot return the same object.
      ConstraintLayout cslLive = (ConstraintLayout) rootView;

      id = R.id.flFold;
      FrameLayout flFold = ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new MatchLayoutLiveRoomListBinding((ConstraintLayout) rootView, cslLive, flFold,
          rvLive, tvFold);
    }
    // If flFold is missing, id still equals R.id.flFold, so the message names flFold even when
    // rvLive and tvFold are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
