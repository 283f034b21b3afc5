/*
 * Wraps the item_result_more_anchor layout, whose ConstraintLayout root holds one required
 * tvMoreAnchor view. inflate creates the tree, and bind looks up that single id, returning the
 * holder or throwing with the id's resource name if it is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class ItemResultMoreAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as the lib_base ShapeTextView, so the layout element with this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvMoreAnchor;

  private ItemResultMoreAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvMoreAnchor) {
    this.rootView = rootView;
    this.tvMoreAnchor = tvMoreAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMoreAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMoreAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_more_anchor, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMoreAnchorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvMoreAnchor;
      ShapeTextView tvMoreAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAnchor == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemResultMoreAnchorBinding((ConstraintLayout) rootView, tvMoreAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
