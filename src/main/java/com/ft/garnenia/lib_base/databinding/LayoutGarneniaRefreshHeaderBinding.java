/*
 * Builds a typed holder for the refresh header layout: inflate creates the view tree and hands its
 * root to bind. bind resolves the animation and tip views by id and stores them in final fields.
 * The lookups happen once, so callers read the public fields instead of searching the tree again.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.R;

/**
 * Binds layout_garnenia_refresh_header. It holds the refresh header's Lottie animation and its tip
 * text, both found below the LinearLayout root.
 */
public final class LayoutGarneniaRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvTip;

  private LayoutGarneniaRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGarneniaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped by the inflater, so whoever adds the root later must supply its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGarneniaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attachment is left to addView below.
    // That call dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_garnenia_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGarneniaRefreshHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups go in field order, so when both views are missing the exception names lottieView,
    // the first one checked.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to LinearLayout is only checked here, so a different root type fails with
      // ClassCastException after both lookups succeed.
      return new LayoutGarneniaRefreshHeaderBinding((LinearLayout) rootView, lottieView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
