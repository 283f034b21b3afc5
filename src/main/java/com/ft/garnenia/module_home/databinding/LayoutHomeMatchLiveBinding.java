/*
 * Binds the layout_home_match_live layout to typed fields: a ConstraintLayout root with a
 * RecyclerView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also take a view inflated by other code. bind finds rvMatchLive, tvCheckAllLive
 * and tvMatchLiveTip in that order and throws naming the first one missing, so a returned binding
 * always has every field set.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeMatchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatchLive;

  @NonNull
  public final TextView tvCheckAllLive;

  @NonNull
  public final TextView tvMatchLiveTip;

  private LayoutHomeMatchLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMatchLive, @NonNull TextView tvCheckAllLive,
      @NonNull TextView tvMatchLiveTip) {
    this.rootView = rootView;
    this.rvMatchLive = rvMatchLive;
    this.tvCheckAllLive = tvCheckAllLive;
    this.tvMatchLiveTip = tvMatchLiveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the result is the layout root rather than
    // parent. Attaching is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMatchLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvMatchLive;
      RecyclerView rvMatchLive = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchLive == null) {
        break missingId;
      }

      id = R.id.tvCheckAllLive;
      TextView tvCheckAllLive = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllLive == null) {
        break missingId;
      }

      id = R.id.tvMatchLiveTip;
      TextView tvMatchLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLiveTip == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view exception.
      return new LayoutHomeMatchLiveBinding((ConstraintLayout) rootView, rvMatchLive,
          tvCheckAllLive, tvMatchLiveTip);
    }
    // For example, a missing tvCheckAllLive leaves id as R.id.tvCheckAllLive, and tvMatchLiveTip
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
