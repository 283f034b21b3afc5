/*
 * Inflates or wraps the player_dy_port_video layout and holds typed references to its
 * RelativeLayout root and five of its child views, so callers use fields instead of their own
 * lookups. Both inflate overloads end in bind, and bind is the only place an instance is built. It
 * checks each required id in a fixed order and stops at the first one absent, naming it in the
 * exception. The fields are final and set once, so an instance stays tied to the one view tree it
 * was bound to.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_player.R;

public final class PlayerDyPortVideoBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind casts the one root view for both; exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView startBig;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvErrorHint;

  private PlayerDyPortVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llError,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView startBig, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.llError = llError;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.startBig = startBig;
    this.surfaceContainer = surfaceContainer;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDyPortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDyPortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs. The parent still supplies layout params, and attaching is done by the
    // addView call below. The parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.player_dy_port_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDyPortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and control leaves
    // the block, id still holds the view that was missing.
    missingId: {
      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no id lookup; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.startBig;
      ImageView startBig = ViewBindings.findChildViewById(rootView, id);
      if (startBig == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      return new PlayerDyPortVideoBinding((RelativeLayout) rootView, llError, loading, rootLayout,
          startBig, surfaceContainer, tvErrorHint);
    }
    // Example: if llError is found but loading is not, id holds R.id.loading here, and the message
    // ends with that resource's name in the package:id/loading form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
