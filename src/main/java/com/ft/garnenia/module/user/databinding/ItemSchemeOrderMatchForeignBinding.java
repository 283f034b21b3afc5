/*
 * Wraps the inflated match-card layout and gives typed references to its two team logos and names,
 * league, time, play-method tag and "VS" label. Both inflate methods end in bind, and callers who
 * already hold an inflated root can call bind directly. bind resolves every required child before
 * the constructor runs, so each public field of a returned instance points at a real view.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and the fields are
 * final.
 */
public final class ItemSchemeOrderMatchForeignBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout slMatchRoot;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchLeague;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final ShapeTextView tvPlayingMethod;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvVS;

  private ItemSchemeOrderMatchForeignBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull ShapeConstraintLayout slMatchRoot, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvMatchLeague, @NonNull TextView tvMatchTime,
      @NonNull ShapeTextView tvPlayingMethod, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvVS) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.slMatchRoot = slMatchRoot;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchLeague = tvMatchLeague;
    this.tvMatchTime = tvMatchTime;
    this.tvPlayingMethod = tvPlayingMethod;
    this.tvRightTeamName = tvRightTeamName;
    this.tvVS = tvVS;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeOrderMatchForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params for that container.
   * Attach is always false there, and the view is added by hand when attachToParent is true. In
   * that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemSchemeOrderMatchForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheme_order_match_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight child lookups in field order and stops at the first miss. For example, if
   * tvMatchTime is absent, the first four lookups succeed, id still holds R.id.tvMatchTime when
   * the block is left, and the exception names that view.
   */
  @NonNull
  public static ItemSchemeOrderMatchForeignBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.slMatchRoot;
      // This step has no lookup and cannot take the missing-id path. A root that is not a
      // ShapeConstraintLayout fails here with a ClassCastException.
      ShapeConstraintLayout slMatchRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchLeague;
      TextView tvMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvPlayingMethod;
      // findChildViewById takes its type from the assignment. A view with this id that is not a
      // ShapeTextView throws a ClassCastException here instead of returning null.
      ShapeTextView tvPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMethod == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      return new ItemSchemeOrderMatchForeignBinding((ShapeConstraintLayout) rootView,
          ivLeftTeamLogo, ivRightTeamLogo, slMatchRoot, tvLeftTeamName, tvMatchLeague, tvMatchTime,
          tvPlayingMethod, tvRightTeamName, tvVS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
