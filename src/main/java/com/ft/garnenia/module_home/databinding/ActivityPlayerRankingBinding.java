/*
 * Gives typed access to the activity_player_ranking layout: two RecyclerViews and a TextView under
 * a LinearLayout root. inflate reads the layout and calls bind. bind resolves rvPlayers, rvTeams
 * and tvEmpty by ID in that order. It stops at the first absent one and throws with its resource
 * name, so a returned binding has all three fields set.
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

import com.ft.garnenia.module_home.R;

public final class ActivityPlayerRankingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; bind passes views it has already confirmed are non-null.
   */
  private ActivityPlayerRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayers, @NonNull RecyclerView rvTeams, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
    this.rvTeams = rvTeams;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerRankingBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so the reported ID is the first missing one; for example,
    // with rvTeams and tvEmpty both absent, rvTeams is named.
    missingId: {
      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.rvTeams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPlayerRankingBinding((LinearLayout) rootView, rvPlayers, rvTeams,
          tvEmpty);
    }
    // Reached only via a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
