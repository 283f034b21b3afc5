/*
 * Binds the layout_empty_loadsir layout, a LinearLayout root with an image and a text view, to
 * typed fields through the same inflate-then-bind path as the other bindings. The root appears
 * twice: privately as rootLayout for getRoot and publicly as rootView, both set from the same cast
 * view.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class LayoutEmptyLoadsirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Not a separate child: bind assigns it the root cast to LinearLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNoData;

  private LayoutEmptyLoadsirBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivNoData,
      @NonNull LinearLayout rootView, @NonNull TextView tvNoData) {
    this.rootLayout = rootLayout;
    this.ivNoData = ivNoData;
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_loadsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadsirBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after ivNoData has already resolved.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root object, so rootLayout and rootView end up
      // identical.
      return new LayoutEmptyLoadsirBinding((LinearLayout) rootView, ivNoData, rootLayout, tvNoData);
    }
    // Example: if tvNoData is missing, id still holds R.id.tvNoData, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
