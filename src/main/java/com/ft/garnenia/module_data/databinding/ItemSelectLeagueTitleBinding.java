/*
 * Binds the item_select_league_title layout to typed fields. That layout has a ConstraintLayout
 * root holding a ShapeLinearLayout and two TextViews. inflate creates the view tree and passes its
 * root to bind. bind looks up spLl, tvCapSubTip and tvCapTip in that order and builds the binding
 * only if all three exist. The fields are final, so callers read the same views each time.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_data.R;

public final class ItemSelectLeagueTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout spLl;

  @NonNull
  public final TextView tvCapSubTip;

  @NonNull
  public final TextView tvCapTip;

  private ItemSelectLeagueTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout spLl, @NonNull TextView tvCapSubTip,
      @NonNull TextView tvCapTip) {
    this.rootView = rootView;
    this.spLl = spLl;
    this.tvCapSubTip = tvCapSubTip;
    this.tvCapTip = tvCapTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params without attaching
    // the view. The manual addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_league_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies exactly the view that was not
      // found.
      id = R.id.spLl;
      ShapeLinearLayout spLl = ViewBindings.findChildViewById(rootView, id);
      if (spLl == null) {
        break missingId;
      }

      id = R.id.tvCapSubTip;
      TextView tvCapSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCapSubTip == null) {
        break missingId;
      }

      id = R.id.tvCapTip;
      TextView tvCapTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCapTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemSelectLeagueTitleBinding((ConstraintLayout) rootView, spLl, tvCapSubTip,
          tvCapTip);
    }
    // For example, if spLl exists but tvCapSubTip does not, id is R.id.tvCapSubTip and the message
    // names it, even if tvCapTip is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
