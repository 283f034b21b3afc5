/*
 * Binds the item_live_living_dark layout, whose root is a CardView. Each inflate overload inflates
 * the layout and passes the root to bind, which looks up nine child views and calls the
 * constructor only when all of them are found. A missing child ends in a NullPointerException
 * naming its ID. The fields never change after construction.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveLivingDarkBinding implements ViewBinding {
  /**
   * Top view, cast to CardView in bind and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Declared as a ConstraintLayout, so bind throws ClassCastException if the view under this ID is
   * of another class.
   */
  @NonNull
  public final ConstraintLayout flAnchorInfo;

  @NonNull
  public final RoundedImageView ivAnchorAvator;

  @NonNull
  public final ImageView ivExPlayBackTip;

  @NonNull
  public final RoundedImageView ivLiveCover;

  @NonNull
  public final ImageView ivPlayBackTip;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemLiveLivingDarkBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout flAnchorInfo, @NonNull RoundedImageView ivAnchorAvator,
      @NonNull ImageView ivExPlayBackTip, @NonNull RoundedImageView ivLiveCover,
      @NonNull ImageView ivPlayBackTip, @NonNull TextView tvAnchorName,
      @NonNull TextView tvLiveState, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.flAnchorInfo = flAnchorInfo;
    this.ivAnchorAvator = ivAnchorAvator;
    this.ivExPlayBackTip = ivExPlayBackTip;
    this.ivLiveCover = ivLiveCover;
    this.ivPlayBackTip = ivPlayBackTip;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveState = tvLiveState;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLivingDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by addView so the method returns
    // the item root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_living_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each break leaves id at the ID just tried, which the code after the block reports.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.flAnchorInfo;
      ConstraintLayout flAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvator;
      RoundedImageView ivAnchorAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvator == null) {
        break missingId;
      }

      id = R.id.ivExPlayBackTip;
      ImageView ivExPlayBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExPlayBackTip == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      RoundedImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivPlayBackTip;
      ImageView ivPlayBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBackTip == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ItemLiveLivingDarkBinding((CardView) rootView, clInfo, flAnchorInfo, ivAnchorAvator,
          ivExPlayBackTip, ivLiveCover, ivPlayBackTip, tvAnchorName, tvLiveState, tvLiveTitle);
    }
    // Example: with tvLiveState absent, id is R.id.tvLiveState at the break, and the message ends
    // with its name in the form package:id/tvLiveState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
