/*
 * Binds the item_mult_video layout, whose children include a VideoPlayerWithMuteView along with
 * title, time and tip views. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each required child by id in alphabetical order and builds an instance only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a ShapeConstraintLayout, and getRoot returns it.
 */
package com.ft.garnenia.module_match.databinding;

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

import com.example.lib_player.player.VideoPlayerWithMuteView;
import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * An instance cannot change: every public field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemMultVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clInfoMatchTip;
  @NonNull
  public final CardView cvPlayer;
  @NonNull
  public final ImageView ivInfoMatchTip;
  @NonNull
  public final ShapeLinearLayout sllInfoMatchTip;
  @NonNull
  public final TextView tvArticalTime;
  @NonNull
  public final TextView tvInfoMatchTip;
  @NonNull
  public final TextView tvVideoTitle;
  /**
   * Declared with the player's own class, so callers can reach its methods directly. bind throws
   * ClassCastException if the layout puts a different view type under this id.
   */
  @NonNull
  public final VideoPlayerWithMuteView videoPlayer;
  private ItemMultVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoMatchTip, @NonNull CardView cvPlayer,
      @NonNull ImageView ivInfoMatchTip, @NonNull ShapeLinearLayout sllInfoMatchTip,
      @NonNull TextView tvArticalTime, @NonNull TextView tvInfoMatchTip,
      @NonNull TextView tvVideoTitle, @NonNull VideoPlayerWithMuteView videoPlayer) {
    this.rootView = rootView;
    this.clInfoMatchTip = clInfoMatchTip;
    this.cvPlayer = cvPlayer;
    this.ivInfoMatchTip = ivInfoMatchTip;
    this.sllInfoMatchTip = sllInfoMatchTip;
    this.tvArticalTime = tvArticalTime;
    this.tvInfoMatchTip = tvInfoMatchTip;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the view is returned unattached and gets its root LayoutParams later
   * from whatever container it is added to.
   */
  @NonNull
  public static ItemMultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item itself rather than the parent. When
    // attaching is requested, addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mult_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tvVideoTitle is absent, the six earlier lookups succeed. The break then
   * leaves the block with id set to R.id.tvVideoTitle, and videoPlayer is never looked up.
   */
  @NonNull
  public static ItemMultVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clInfoMatchTip;
      ConstraintLayout clInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (clInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.cvPlayer;
      CardView cvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayer == null) {
        break missingId;
      }

      id = R.id.ivInfoMatchTip;
      ImageView ivInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.sllInfoMatchTip;
      ShapeLinearLayout sllInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (sllInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.tvArticalTime;
      TextView tvArticalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticalTime == null) {
        break missingId;
      }

      id = R.id.tvInfoMatchTip;
      TextView tvInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayerWithMuteView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ShapeConstraintLayout.
      return new ItemMultVideoBinding((ShapeConstraintLayout) rootView, clInfoMatchTip, cvPlayer,
          ivInfoMatchTip, sllInfoMatchTip, tvArticalTime, tvInfoMatchTip, tvVideoTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
