/*
 * Binds the views of the layout_player_with_mute layout to typed fields: cover, background and
 * pause images, a volume icon, start and error containers, a progress bar, the surface container,
 * a thumb layout and three text views. Either inflate overload builds the tree and passes it to
 * bind, or bind wraps a tree inflated elsewhere. bind looks up every child in a fixed order. It
 * returns a binding whose fields are all non-null, or throws naming the first absent ID.
 * rootLayout and getRoot() refer to the same ConstraintLayout root.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_player.R;

public final class LayoutPlayerWithMuteBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and returned by getRoot() with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivBlueBG;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMiddlePause;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llBigStart;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimeCover;

  @NonNull
  public final TextView tvErrorHint;

  private LayoutPlayerWithMuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCover, @NonNull ImageView ivBlueBG, @NonNull ImageView ivCover,
      @NonNull ImageView ivMiddlePause, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llBigStart, @NonNull LinearLayout llError,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllTimeCover,
      @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivBlueBG = ivBlueBG;
    this.ivCover = ivCover;
    this.ivMiddlePause = ivMiddlePause;
    this.ivVolume = ivVolume;
    this.llBigStart = llBigStart;
    this.llError = llError;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeCover = tvAllTimeCover;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerWithMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerWithMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only lends its layout params, and addView
    // below attaches the root once. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_player_with_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerWithMuteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id on the first missing view; e.g.
    // if ivVolume is absent, id is R.id.ivVolume and none of the later views are searched.
    missingId: {
      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivBlueBG;
      ImageView ivBlueBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueBG == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMiddlePause;
      ImageView ivMiddlePause = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddlePause == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.llBigStart;
      LinearLayout llBigStart = ViewBindings.findChildViewById(rootView, id);
      if (llBigStart == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it skips the lookup and leaves id unchanged; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The ID resource here is surface_container, unlike the camel-case field name it fills.
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAllTimeCover;
      TextView tvAllTimeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTimeCover == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups have found their views.
      return new LayoutPlayerWithMuteBinding((ConstraintLayout) rootView, flCover, ivBlueBG,
          ivCover, ivMiddlePause, ivVolume, llBigStart, llError, loading, rootLayout,
          surfaceContainer, thumb, tvAllTime, tvAllTimeCover, tvErrorHint);
    }
    // Turns the int left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
