/*
 * Gives typed access to the item_live_living layout, whose root is a CardView, through nine
 * required child views: two ConstraintLayouts, a RoundedImageView, three ImageViews and three
 * TextViews. inflate creates the tree from the layout and hands it to bind. bind checks the
 * children one by one in field order and stops at the first absent one. Only a fully resolved set
 * of views reaches the private constructor, and getRoot returns the CardView for callers to place
 * in a container.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveLivingBinding implements ViewBinding {
  /**
   * The root view is stored privately. It is exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * This field is declared as ConstraintLayout, and the lookup in bind casts to that type. The
   * view with this id must be a ConstraintLayout or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flAnchorInfo;

  /**
   * RoundedImageView comes from an external library, and the layout must declare that class for
   * this id.
   */
  @NonNull
  public final RoundedImageView ivAnchorAvator;

  @NonNull
  public final ImageView ivExPlayBackTip;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivPlayBackTip;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemLiveLivingBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout flAnchorInfo, @NonNull RoundedImageView ivAnchorAvator,
      @NonNull ImageView ivExPlayBackTip, @NonNull ImageView ivLiveCover,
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
  public static ItemLiveLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The root then gets no layout params from a
    // parent, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_live_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the shared throw below with id holding the failed lookup's id.
    // With several views missing, the earliest in this order wins. For example, if clInfo is
    // present but flAnchorInfo is not, the second lookup's id is reported.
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
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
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

      // All nine children are non-null at this point. Casting the root to CardView throws
      // ClassCastException if the layout's root is another type.
      return new ItemLiveLivingBinding((CardView) rootView, clInfo, flAnchorInfo, ivAnchorAvator,
          ivExPlayBackTip, ivLiveCover, ivPlayBackTip, tvAnchorName, tvLiveState, tvLiveTitle);
    }
    // This is reached only by a break. The message carries the resource name of the id held at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
