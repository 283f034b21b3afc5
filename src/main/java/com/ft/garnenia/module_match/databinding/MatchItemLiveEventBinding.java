/*
 * Wraps the match_item_live_event layout: a ConstraintLayout root with three plain divider views,
 * an ImageView ivTeamLogo and a RecyclerView rvEvent. inflate builds the tree and passes it to
 * bind. bind searches for each child in a fixed order and either returns a binding holding all
 * five or throws a single NullPointerException for the first one missing.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemLiveEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final RecyclerView rvEvent;

  private MatchItemLiveEventBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivTeamLogo,
      @NonNull RecyclerView rvEvent) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivTeamLogo = ivTeamLogo;
    this.rvEvent = rvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemLiveEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Children are checked as divider1, divider2, divider3, ivTeamLogo, rvEvent. For example, if
      // only rvEvent is missing, all four earlier lookups run and the message names rvEvent.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      // The dividers are typed as plain View, so any view class under these IDs passes; only
      // ivTeamLogo and rvEvent are held to a specific class.
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }

      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, R.id.ivTeamLogo);
      if (ivTeamLogo == null) {
        id = R.id.ivTeamLogo;
        break missingId;
      }

      // Assigning the generic lookup result to a RecyclerView casts it, so a different view class
      // under rvEvent throws ClassCastException here.
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, R.id.rvEvent);
      if (rvEvent == null) {
        id = R.id.rvEvent;
        break missingId;
      }

      // Every lookup has succeeded on this path, so no field is null; the root cast still needs a
      // ConstraintLayout.
      return new MatchItemLiveEventBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, ivTeamLogo, rvEvent);
    }
    // Only the first missing ID is reported, because the break leaves the block before any later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MatchItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is attached after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.match_item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
