/*
 * Holds typed references to the views of the item_layout_index_data layout, so callers can reach
 * its twelve child views without repeated lookups. Each inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child by id and then either returns a binding
 * whose fields all point into that one tree or throws when any child is absent. The root
 * ConstraintLayout doubles as cslParent, so both names refer to the same object.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemLayoutIndexDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by lookup, because
   * ViewBindings.findChildViewById searches only below the root view.
   */
  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final ConstraintLayout cslParent1;

  @NonNull
  public final ConstraintLayout cslParent2;

  @NonNull
  public final ConstraintLayout cslParent3;

  @NonNull
  public final ConstraintLayout cslParent4;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInitAway;

  @NonNull
  public final TextView tvInitDraw;

  @NonNull
  public final TextView tvInitHome;

  @NonNull
  public final TextView tvSpotAway;

  @NonNull
  public final TextView tvSpotDraw;

  @NonNull
  public final TextView tvSpotHome;

  /**
   * Private, so instances come only from bind, which calls this only after every argument has been
   * found non-null in the same view tree.
   */
  private ItemLayoutIndexDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslParent, @NonNull ConstraintLayout cslParent1,
      @NonNull ConstraintLayout cslParent2, @NonNull ConstraintLayout cslParent3,
      @NonNull ConstraintLayout cslParent4, @NonNull View divider,
      @NonNull TextView tvCompanyName, @NonNull TextView tvInitAway, @NonNull TextView tvInitDraw,
      @NonNull TextView tvInitHome, @NonNull TextView tvSpotAway, @NonNull TextView tvSpotDraw,
      @NonNull TextView tvSpotHome) {
    this.rootView = rootView;
    this.cslParent = cslParent;
    this.cslParent1 = cslParent1;
    this.cslParent2 = cslParent2;
    this.cslParent3 = cslParent3;
    this.cslParent4 = cslParent4;
    this.divider = divider;
    this.tvCompanyName = tvCompanyName;
    this.tvInitAway = tvInitAway;
    this.tvInitDraw = tvInitDraw;
    this.tvInitHome = tvInitHome;
    this.tvSpotAway = tvSpotAway;
    this.tvSpotDraw = tvSpotDraw;
    this.tvSpotHome = tvSpotHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIndexDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into
    // parent-specific params and nothing is attached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIndexDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root,
    // while false stops the inflater from attaching; attaching is done below instead.
    View root = inflater.inflate(R.layout.item_layout_index_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIndexDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // lookup runs.
      ConstraintLayout cslParent = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so if both tvInitAway and
      // tvSpotHome were absent, id would be left at R.id.tvInitAway and only that view would be
      // reported.
      id = R.id.cslParent1;
      ConstraintLayout cslParent1 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent1 == null) {
        break missingId;
      }

      id = R.id.cslParent2;
      ConstraintLayout cslParent2 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent2 == null) {
        break missingId;
      }

      id = R.id.cslParent3;
      ConstraintLayout cslParent3 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent3 == null) {
        break missingId;
      }

      id = R.id.cslParent4;
      ConstraintLayout cslParent4 = ViewBindings.findChildViewById(rootView, id);
      if (cslParent4 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvInitAway;
      TextView tvInitAway = ViewBindings.findChildViewById(rootView, id);
      if (tvInitAway == null) {
        break missingId;
      }

      id = R.id.tvInitDraw;
      TextView tvInitDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDraw == null) {
        break missingId;
      }

      id = R.id.tvInitHome;
      TextView tvInitHome = ViewBindings.findChildViewById(rootView, id);
      if (tvInitHome == null) {
        break missingId;
      }

      id = R.id.tvSpotAway;
      TextView tvSpotAway = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotAway == null) {
        break missingId;
      }

      id = R.id.tvSpotDraw;
      TextView tvSpotDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotDraw == null) {
        break missingId;
      }

      id = R.id.tvSpotHome;
      TextView tvSpotHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotHome == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cslParent.
      return new ItemLayoutIndexDataBinding((ConstraintLayout) rootView, cslParent, cslParent1,
          cslParent2, cslParent3, cslParent4, divider, tvCompanyName, tvInitAway, tvInitDraw,
          tvInitHome, tvSpotAway, tvSpotDraw, tvSpotHome);
    }
    // getResourceName turns the int id back into its package:type/name form, so the message names
    // the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
