/*
 * Binds the activity_test_video layout, a FrameLayout root around a single LivePlayerView from the
 * player library. Code reaches the player through playerView instead of looking it up by id. bind
 * succeeds only when that one child is found.
 */
package com.norverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.lib_player.player.LivePlayerView;
import com.norverio.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the activity_test_video layout.
 */
public final class ActivityTestVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LivePlayerView playerView;

  private ActivityTestVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LivePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied below by addView, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.activity_test_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVideoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means playerView was not found, and id then names it
    // for the error below.
    missingId: {
      id = R.id.playerView;
      LivePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException.
      return new ActivityTestVideoBinding((FrameLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
