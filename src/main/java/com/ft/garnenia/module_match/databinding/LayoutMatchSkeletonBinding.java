/*
 * Binds the layout_match_skeleton layout: a RelativeLayout root holding a Lottie animation view
 * and an ImageView. bind resolves ivLottie and then ivSkeleton by id, throwing with the name of
 * the first one absent, and then casts the root. The root is stored twice, as the private
 * rootView_ returned by getRoot and as the public rootView field, and both point at the same view.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module_match.R;

public final class LayoutMatchSkeletonBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivSkeleton;

  @NonNull
  public final RelativeLayout rootView;

  private LayoutMatchSkeletonBinding(@NonNull RelativeLayout rootView_,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivSkeleton,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.ivLottie = ivLottie;
    this.ivSkeleton = ivSkeleton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMatchSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView, so bind sees the RelativeLayout root and
    // not parent.
    View root = inflater.inflate(R.layout.layout_match_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivSkeleton;
      ImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
        break missingId;
      }

      // The root view itself, cast again, fills the public rootView field. A root of another type
      // throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutMatchSkeletonBinding((RelativeLayout) rootView, ivLottie, ivSkeleton,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
