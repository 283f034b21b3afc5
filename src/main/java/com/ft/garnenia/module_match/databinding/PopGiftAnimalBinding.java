/*
 * Binds pop_gift_animal to a holder that exposes its ConstraintLayout root and an SVGAImageView
 * child. inflate builds the tree from the layout and hands the root to bind. bind does one ID
 * lookup and either returns the holder or throws a NullPointerException naming the missing ID.
 * Both fields point into the same inflated tree, so they are only valid while that tree is in use.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopGiftAnimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final SVGAImageView svgaImageView;

  private PopGiftAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only provides layout params; attaching happens
    // below, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_gift_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftAnimalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cslContainer, so this step needs no lookup or null check and
      // leaves id unassigned; only the svgaImageView lookup can reach the error path, and it sets
      // id first.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      // The first two arguments are the same root; a root that is not a ConstraintLayout has
      // already failed with ClassCastException at the cast above.
      return new PopGiftAnimalBinding((ConstraintLayout) rootView, cslContainer, svgaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
