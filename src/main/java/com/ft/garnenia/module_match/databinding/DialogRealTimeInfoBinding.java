/*
 * Binds the dialog_real_time_info layout to typed fields for its FrameLayout container and close
 * image. The layout root is a ShapeConstraintLayout imported from com.hjq.shape.layout. inflate
 * inflates the layout without letting the inflater attach it, then delegates to bind. bind
 * resolves both child ids in order and throws on the first one missing.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class DialogRealTimeInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRealTimeInfoContainer;

  @NonNull
  public final ImageView ivClose;

  private DialogRealTimeInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flRealTimeInfoContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flRealTimeInfoContainer = flRealTimeInfoContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only shapes LayoutParams, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_real_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealTimeInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // flRealTimeInfoContainer is checked first, so if both views are absent the message names its
    // id.
    missingId: {
      id = R.id.flRealTimeInfoContainer;
      FrameLayout flRealTimeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRealTimeInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be that ShapeConstraintLayout type; any other root
      // throws ClassCastException.
      return new DialogRealTimeInfoBinding((ShapeConstraintLayout) rootView,
          flRealTimeInfoContainer, ivClose);
    }
    // id is still the one set before the failed lookup, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
