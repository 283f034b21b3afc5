/*
 * Binds the views of the float_player_view layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers either use an inflate overload, which builds the
 * view tree and hands it to bind, or call bind on a tree inflated elsewhere. bind looks up each
 * required child by ID. It returns a binding with every field set, or throws naming the first ID
 * it could not find. rootLayout and getRoot() both refer to the inflated root RelativeLayout.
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

public final class FloatPlayerViewBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and returned by getRoot() with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout floatController;

  @NonNull
  public final ImageView ivCancel;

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

  private FloatPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout floatController, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llError, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView startBig,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.floatController = floatController;
    this.ivCancel = ivCancel;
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
  public static FloatPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. addView below
    // attaches the root once, on request. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.float_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view; e.g. if ivCancel is absent, id is R.id.ivCancel and the later lookups never
    // run.
    missingId: {
      id = R.id.floatController;
      FrameLayout floatController = ViewBindings.findChildViewById(rootView, id);
      if (floatController == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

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

      // rootLayout is the root itself, so it needs no lookup and leaves id unchanged; a root that
      // is not a RelativeLayout throws ClassCastException.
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

      return new FloatPlayerViewBinding((RelativeLayout) rootView, floatController, ivCancel,
          llError, loading, rootLayout, startBig, surfaceContainer, tvErrorHint);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
