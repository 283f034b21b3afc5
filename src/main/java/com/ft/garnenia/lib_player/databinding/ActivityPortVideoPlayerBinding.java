/*
 * Turns the activity_port_video_player layout into typed fields: inflate builds the view tree,
 * then bind finds the one required VideoPlayerView child by id and pairs it with the root
 * LinearLayout.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_player.player.VideoPlayerView;
import com.ft.garnenia.lib_player.R;

public final class ActivityPortVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayerView player;

  private ActivityPortVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_port_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out of this labelled block to the error path below,
    // which turns the id into its resource name for the exception message.
    missingId: {
      id = R.id.player;
      VideoPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPortVideoPlayerBinding((LinearLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
