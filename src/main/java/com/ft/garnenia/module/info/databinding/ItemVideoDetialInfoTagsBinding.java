/*
 * Inflates the item_video_detial_info_tags layout and binds its root ShapeLinearLayout, an
 * ImageView and a TextView, routing both inflate overloads through bind.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVideoDetialInfoTagsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTagName;

  private ItemVideoDetialInfoTagsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetialInfoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetialInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for that parent without
    // adding the view. addView below does the attach, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_detial_info_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetialInfoTagsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If ivIcon is missing, the error names ivIcon and tvTagName is not searched. If only
    // tvTagName is missing, id has already moved on to it before the break, so the error names
    // tvTagName.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout, and it runs
      // only after both children were found.
      return new ItemVideoDetialInfoTagsBinding((ShapeLinearLayout) rootView, ivIcon, tvTagName);
    }
    // id here always holds the ID whose lookup returned null, because each lookup assigns it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
