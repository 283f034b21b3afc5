/*
 * Wraps the match_item_event_start layout: a RelativeLayout root with a required ImageView ivImage
 * and two plain views, vBottomLine and vTopLine. inflate creates the tree and hands it to bind.
 * bind looks up the three children in a fixed order, and on the first miss it leaves the block and
 * throws a NullPointerException naming that ID.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemEventStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  private MatchItemEventStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemEventStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order ivImage, vBottomLine, vTopLine. For example, if only
      // vTopLine is present the message names ivImage, and once ivImage is added it names
      // vBottomLine.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      // vBottomLine and vTopLine are typed as plain View, so any view class with those IDs
      // satisfies the lookup.
      View vBottomLine = ViewBindings.findChildViewById(rootView, R.id.vBottomLine);
      if (vBottomLine == null) {
        id = R.id.vBottomLine;
        break missingId;
      }

      View vTopLine = ViewBindings.findChildViewById(rootView, R.id.vTopLine);
      if (vTopLine == null) {
        id = R.id.vTopLine;
        break missingId;
      }

      // Reaching this return means all three lookups succeeded, so every field of the binding is
      // non-null; a root that is not a RelativeLayout still throws ClassCastException here.
      return new MatchItemEventStartBinding((RelativeLayout) rootView, ivImage, vBottomLine,
          vTopLine);
    }
    // id is set by whichever break left the block, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MatchItemEventStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemEventStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, returning a detached
    // view; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_event_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
