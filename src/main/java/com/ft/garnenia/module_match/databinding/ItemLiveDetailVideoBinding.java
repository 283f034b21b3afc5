/*
 * Holds typed references to the views of the item_live_detail_video layout. Both inflate overloads
 * build the view tree and pass it to bind. bind can also wrap a view that was inflated elsewhere.
 * It finds each required child by ID and throws a NullPointerException for the first one that is
 * absent, so every field of a returned instance is set.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  /**
   * spLayout is the root view itself, so it and the private rootView refer to one object.
   */
  @NonNull
  public final ShapeConstraintLayout spLayout;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveDetailVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llContent,
      @NonNull ShapeConstraintLayout spLayout, @NonNull TextView tvAnchor,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.spLayout = spLayout;
    this.tvAnchor = tvAnchor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it, while
    // attaching is left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDetailVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Views are looked up in this fixed order and the first one absent ends the block; e.g. if
    // ivCover is found but llContent is not, the exception names llContent and the later views are
    // never checked.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is used as spLayout, so a root of another class fails this cast with
      // ClassCastException before tvAnchor is looked up.
      ShapeConstraintLayout spLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveDetailVideoBinding((ShapeConstraintLayout) rootView, ivCover, llContent,
          spLayout, tvAnchor, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
