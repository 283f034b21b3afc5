/*
 * Turns layout_loading_loadsir into a typed holder for its FrameLayout root, the loading animation
 * view and the title text. inflate builds the tree without attaching it, adds it to the parent if
 * asked, then calls bind. bind can also be used alone on a view tree that already exists, and
 * throws if either required child cannot be found.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.R;

public final class LayoutLoadingLoadsirBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvLoadingTitle;

  /**
   * Reached only from bind after both children were found, which is what backs the NonNull
   * annotations on the fields.
   */
  private LayoutLoadingLoadsirBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull TextView tvLoadingTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout params; when attachToParent is true the
    // next lines call addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.layout_loading_loadsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLoadsirBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so these ids are never matched against the
      // root itself.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvLoadingTitle;
      TextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new LayoutLoadingLoadsirBinding((FrameLayout) rootView, loading, tvLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
