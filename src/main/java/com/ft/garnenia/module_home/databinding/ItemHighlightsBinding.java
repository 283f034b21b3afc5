/*
 * Binds the item_highlights layout, whose root is a ShapeConstraintLayout exposed twice: through
 * getRoot() and as the public field sclHighlightRoot. bind searches for the cover image and two
 * TextViews by id in order, and throws a NullPointerException naming the first id it cannot find;
 * the root field needs no search. inflate creates the tree unattached, adds it to the parent only
 * on request, then binds it.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHighlightsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHighlightCover;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ShapeConstraintLayout sclHighlightRoot;

  @NonNull
  public final TextView tvClickWatch;

  @NonNull
  public final TextView tvHighlightTitle;

  private ItemHighlightsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivHighlightCover,
      @NonNull ShapeConstraintLayout sclHighlightRoot, @NonNull TextView tvClickWatch,
      @NonNull TextView tvHighlightTitle) {
    this.rootView = rootView;
    this.ivHighlightCover = ivHighlightCover;
    this.sclHighlightRoot = sclHighlightRoot;
    this.tvClickWatch = tvClickWatch;
    this.tvHighlightTitle = tvHighlightTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlights, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHighlightCover;
      RoundedImageView ivHighlightCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightCover == null) {
        break missingId;
      }

      // No id is set before this line because the root is used directly. The cast throws
      // ClassCastException if the root is not a ShapeConstraintLayout, before tvClickWatch is
      // searched.
      ShapeConstraintLayout sclHighlightRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvClickWatch;
      TextView tvClickWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvClickWatch == null) {
        break missingId;
      }

      id = R.id.tvHighlightTitle;
      TextView tvHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      return new ItemHighlightsBinding((ShapeConstraintLayout) rootView, ivHighlightCover,
          sclHighlightRoot, tvClickWatch, tvHighlightTitle);
    }
    // id names the lookup that failed. If the cover and tvClickWatch are found but
    // tvHighlightTitle is not, the message gives tvHighlightTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
