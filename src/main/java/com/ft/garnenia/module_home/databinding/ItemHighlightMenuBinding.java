/*
 * Binds the item_highlight_menu layout: a LinearLayout root holding a ShapeConstraintLayout, a
 * LottieAnimationView and two TextViews. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks up the four children by id in a fixed order
 * and throws on the first one it cannot find. A returned binding therefore has every field
 * non-null.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;

public final class ItemHighlightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout itemRoot;

  @NonNull
  public final LottieAnimationView ivLiveTag;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTitle;

  private ItemHighlightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout itemRoot, @NonNull LottieAnimationView ivLiveTag,
      @NonNull TextView tvDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivLiveTag = ivLiveTag;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent supplies layout params for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlight_menu, parent, false);
    // Inflated unattached so root is the LinearLayout itself; a true attachToParent then needs a
    // non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemRoot;
      // itemRoot is a child found by id, not the root view; the root is kept separately in
      // rootView.
      ShapeConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      LottieAnimationView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ItemHighlightMenuBinding((LinearLayout) rootView, itemRoot, ivLiveTag, tvDivider,
          tvTitle);
    }
    // id holds the failed lookup. If itemRoot and ivLiveTag exist but tvDivider is absent, the
    // exception names tvDivider's resource and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
