/*
 * Binds ps_custom_preview_video: a FrameLayout root holding a play-button image, a PhotoView and a
 * ProgressBar. The inflate overloads build the view tree, optionally attach it, and pass the root
 * to bind. bind looks up the three children in order and returns one binding holding all of them,
 * or throws naming the first id it could not find.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PsCustomPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Shares the preview_image id with the PhotoView in PsCustomPreviewImageBinding.
   */
  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final ProgressBar progress;

  private PsCustomPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlayVideo,
      @NonNull PhotoView previewImage, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.previewImage = previewImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; addView below does that and
    // dereferences parent, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ps_custom_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomPreviewVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The order play, preview, progress decides which id the exception reports when more than
      // one view is missing.
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The unchecked cast means a root other than a FrameLayout throws ClassCastException here,
      // after all three lookups passed.
      return new PsCustomPreviewVideoBinding((FrameLayout) rootView, ivPlayVideo, previewImage,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
