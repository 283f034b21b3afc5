/*
 * Binds the live empty page, a LinearLayout root holding a no-data image and a refresh
 * ShapeTextView, to typed references. The inflate overloads build the tree and pass it to bind,
 * which looks up the image and the refresh view by id. llEmptyLayout is never looked up: it is the
 * root itself, so it and getRoot return the same object.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_live.R;

public final class LayoutLiveEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final ShapeTextView tvRefreshLive;

  private LayoutLiveEmptyPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llEmptyLayout, @NonNull ShapeTextView tvRefreshLive) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llEmptyLayout = llEmptyLayout;
    this.tvRefreshLive = tvRefreshLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching only supplies layout params; the optional
    // addView below attaches the same root that bind then wraps.
    View root = inflater.inflate(R.layout.layout_live_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEmptyPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root doubles as llEmptyLayout, so no lookup happens and id still holds the image's id;
      // a root that is not a LinearLayout fails at this cast with a ClassCastException before
      // tvRefreshLive is checked.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      id = R.id.tvRefreshLive;
      // The view under this id must be a ShapeTextView, or the assignment throws a
      // ClassCastException instead of the missing-view exception.
      ShapeTextView tvRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLive == null) {
        break missingId;
      }

      // The root is passed twice, once as the holder's root and once as llEmptyLayout, so both
      // refer to one view.
      return new LayoutLiveEmptyPageBinding((LinearLayout) rootView, ivNoData, llEmptyLayout,
          tvRefreshLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
