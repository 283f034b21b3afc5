/*
 * Binds the item_home_live_title layout, whose root is a LinearLayout holding a GifImageView and a
 * TextView. Both inflate overloads go through the three-argument inflate, which creates the tree
 * and passes it to bind. bind looks both children up by ID and returns a binding, or throws a
 * NullPointerException naming whichever ID is missing first. getRoot returns the LinearLayout for
 * callers to place in a container.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivLivingTitleTip;

  @NonNull
  public final TextView tvLivingTitleTip;

  private ItemHomeLiveTitleBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivLivingTitleTip, @NonNull TextView tvLivingTitleTip) {
    this.rootView = rootView;
    this.ivLivingTitleTip = ivLivingTitleTip;
    this.tvLivingTitleTip = tvLivingTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root; the parent, if wanted, receives
    // it via addView.
    View root = inflater.inflate(R.layout.item_home_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLivingTitleTip;
      // Typed as a GifImageView from the android-gif-drawable library, so GIF playback is handled
      // by the view itself.
      GifImageView ivLivingTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTitleTip == null) {
        break missingId;
      }

      id = R.id.tvLivingTitleTip;
      TextView tvLivingTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingTitleTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new ItemHomeLiveTitleBinding((LinearLayout) rootView, ivLivingTitleTip,
          tvLivingTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvLivingTitleTip the message reads "Missing required view with ID: " followed
    // by its package:id/tvLivingTitleTip name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
