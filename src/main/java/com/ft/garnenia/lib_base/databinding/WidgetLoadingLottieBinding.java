/*
 * Wraps the widget_loading_lottie layout, exposing a Lottie animation view, a ShapeLinearLayout, a
 * title text view and the ConstraintLayout root. inflate builds the tree from the layout, adds it
 * to a parent if asked, and hands it to bind. bind looks up the three children in a fixed order,
 * lavLoading, llLoading and then tvLoadingTitle, and stops at the first one missing. That view's
 * resource name goes into the thrown exception; otherwise the root is cast and the holder is
 * built.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class WidgetLoadingLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final ShapeLinearLayout llLoading;

  @NonNull
  public final TextView tvLoadingTitle;

  private WidgetLoadingLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoading, @NonNull ShapeLinearLayout llLoading,
      @NonNull TextView tvLoadingTitle) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.llLoading = llLoading;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and attached with addView afterwards, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingLottieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, which is what lets the shared exception below name
      // the right view.
      id = R.id.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // Checked only after lavLoading is found; if lavLoading and tvLoadingTitle are both missing,
      // only lavLoading is reported.
      id = R.id.llLoading;
      ShapeLinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingTitle;
      TextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException.
      return new WidgetLoadingLottieBinding((ConstraintLayout) rootView, lavLoading, llLoading,
          tvLoadingTitle);
    }
    // Reached only through a break, with id left at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
