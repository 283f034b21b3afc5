/*
 * Binds the layout_home_recommend_video layout to typed fields: a ConstraintLayout root with a
 * RecyclerView and two TextViews. Both inflate overloads inflate the layout and hand its root to
 * bind, which also accepts a view inflated elsewhere. bind looks up rvRecommendVideo, tvAllVideo
 * and tvRecommendVideoTip in that order and throws naming the first one missing, so a returned
 * binding always has every field set.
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

public final class LayoutHomeRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendVideo;

  @NonNull
  public final TextView tvAllVideo;

  @NonNull
  public final TextView tvRecommendVideoTip;

  private LayoutHomeRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommendVideo, @NonNull TextView tvAllVideo,
      @NonNull TextView tvRecommendVideoTip) {
    this.rootView = rootView;
    this.rvRecommendVideo = rvRecommendVideo;
    this.tvAllVideo = tvAllVideo;
    this.tvRecommendVideoTip = tvRecommendVideoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, while parent is still used for
    // layout params. Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvRecommendVideo;
      RecyclerView rvRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendVideo == null) {
        break missingId;
      }

      id = R.id.tvAllVideo;
      TextView tvAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideo == null) {
        break missingId;
      }

      id = R.id.tvRecommendVideoTip;
      TextView tvRecommendVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendVideoTip == null) {
        break missingId;
      }

      return new LayoutHomeRecommendVideoBinding((ConstraintLayout) rootView, rvRecommendVideo,
          tvAllVideo, tvRecommendVideoTip);
    }
    // For example, a missing tvRecommendVideoTip after the other two are found leaves id as
    // R.id.tvRecommendVideoTip, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
