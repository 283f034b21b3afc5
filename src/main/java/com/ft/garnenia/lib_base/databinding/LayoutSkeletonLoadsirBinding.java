/*
 * Binds layout_skeleton_loadsir, exposing an ImageView, a TopCropImageView and the RelativeLayout
 * root. The root is held twice: in the private rootLayout that getRoot returns and in the public
 * field rootView, both pointing to the same object. bind finds the two image views by id and
 * throws naming the first one missing.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_widget.image.TopCropImageView;

public final class LayoutSkeletonLoadsirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivHeightRefresh;

  @NonNull
  public final TopCropImageView ivSkeleton;

  /**
   * Same object as rootLayout and getRoot(); the name matches bind's parameter, not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private LayoutSkeletonLoadsirBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivHeightRefresh, @NonNull TopCropImageView ivSkeleton,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.ivHeightRefresh = ivHeightRefresh;
    this.ivSkeleton = ivSkeleton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSkeletonLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true, addView below is called
    // on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.layout_skeleton_loadsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonLoadsirBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivHeightRefresh;
      ImageView ivHeightRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightRefresh == null) {
        break missingId;
      }

      id = R.id.ivSkeleton;
      TopCropImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById only looks at descendants.
      // A root that is not a RelativeLayout throws ClassCastException here, after both image
      // lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The first argument becomes rootLayout and the last becomes the public rootView, though
      // both are the same cast view.
      return new LayoutSkeletonLoadsirBinding((RelativeLayout) rootView, ivHeightRefresh, ivSkeleton,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
