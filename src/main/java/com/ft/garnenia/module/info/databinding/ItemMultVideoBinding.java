/*
 * Inflates the item_mult_video layout and holds typed references to its root ShapeConstraintLayout
 * and eight child views, so callers reach them through fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up every child by ID and builds the
 * instance through the private constructor. bind can also be called alone on a view that was
 * inflated elsewhere. Once built, an instance never changes, because all fields are final and only
 * that constructor sets them.
 */
package com.ft.garnenia.module.info.databinding;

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
import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemMultVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its own layout type rather
   * than as a plain View.
   */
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

  @NonNull
  public static ItemMultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is left to the next lines. So attachToParent true requires a non-null parent,
    // while a null parent with false just gives a detached view.
    View root = inflater.inflate(R.layout.item_mult_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out, id still
    // names the view that failed. For example, if clInfoMatchTip is found but cvPlayer is not, the
    // block exits with id equal to R.id.cvPlayer, and the six views after it are never searched.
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

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // ShapeConstraintLayout and throws ClassCastException otherwise.
      return new ItemMultVideoBinding((ShapeConstraintLayout) rootView, clInfoMatchTip, cvPlayer,
          ivInfoMatchTip, sllInfoMatchTip, tvArticalTime, tvInfoMatchTip, tvVideoTitle,
          videoPlayer);
    }
    // Runs only after a break. getResourceName gives the full name in package:type/entry form, so
    // in the case above the message would end in id/cvPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
