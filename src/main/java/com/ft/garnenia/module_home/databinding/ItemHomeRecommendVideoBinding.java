/*
 * Holds typed references to the views of the item_home_recommend_video layout, including a
 * VideoPlayerWithNothing from lib_player alongside image and text views. Instances come from
 * inflate, which builds the view tree and passes it to bind, or from bind on an existing tree.
 * bind checks six child lookups in order and throws naming the first absent id, so a returned
 * binding has every field non-null.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_player.player.VideoPlayerWithNothing;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llMuteCover;

  /**
   * bind assigns the looked-up view to the VideoPlayerWithNothing type. A view with the player id
   * but an unrelated class therefore fails there with a ClassCastException.
   */
  @NonNull
  public final VideoPlayerWithNothing player;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemHomeRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivExpertAvator, @NonNull ImageView ivMute,
      @NonNull LinearLayout llMuteCover, @NonNull VideoPlayerWithNothing player,
      @NonNull TextView tvExpertName, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivExpertAvator = ivExpertAvator;
    this.ivMute = ivMute;
    this.llMuteCover = llMuteCover;
    this.player = player;
    this.tvExpertName = tvExpertName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root to
   * parent when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the error message
    // below.
    missingId: {
      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.llMuteCover;
      LinearLayout llMuteCover = ViewBindings.findChildViewById(rootView, id);
      if (llMuteCover == null) {
        break missingId;
      }

      id = R.id.player;
      VideoPlayerWithNothing player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore shows up as a ClassCastException rather than as a missing-view error.
      return new ItemHomeRecommendVideoBinding((ConstraintLayout) rootView, ivExpertAvator, ivMute,
          llMuteCover, player, tvExpertName, tvVideoTitle);
    }
    // For example, with llMuteCover absent, id is R.id.llMuteCover and the player, name and title
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
