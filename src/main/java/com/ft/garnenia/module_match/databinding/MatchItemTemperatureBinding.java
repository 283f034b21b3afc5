/*
 * Binds match_item_temperature: the ConstraintLayout root, a Guideline and six TextViews. Unlike
 * the other children, clContainer is never searched for. It is the root itself cast to
 * ConstraintLayout, so clContainer and getRoot() return the same object. bind checks the remaining
 * seven children in a fixed order and builds the holder only when all of them are present. Both
 * inflate overloads route through bind.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so a change made through either reference affects the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A Guideline is still a required child here, so a layout variant without it fails bind just
   * like a missing TextView.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVelocity;

  private MatchItemTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline guideLine,
      @NonNull TextView tvDegree, @NonNull TextView tvDesc, @NonNull TextView tvHumidity,
      @NonNull TextView tvPressure, @NonNull TextView tvTemperature, @NonNull TextView tvVelocity) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.guideLine = guideLine;
    this.tvDegree = tvDegree;
    this.tvDesc = tvDesc;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvTemperature = tvTemperature;
    this.tvVelocity = tvVelocity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a root that is not attached to any parent and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned view is always the layout
    // root that bind expects. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.match_item_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemTemperatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // the descendants of rootView and would not match the root's own ID. This cast runs before
      // any lookup, so a root of the wrong type fails with ClassCastException before a missing
      // child could be reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVelocity;
      TextView tvVelocity = ViewBindings.findChildViewById(rootView, id);
      if (tvVelocity == null) {
        break missingId;
      }

      // rootView is cast again for the root field. This cast cannot fail here, because the
      // identical cast at the top of the block already succeeded.
      return new MatchItemTemperatureBinding((ConstraintLayout) rootView, clContainer, guideLine,
          tvDegree, tvDesc, tvHumidity, tvPressure, tvTemperature, tvVelocity);
    }
    // id holds whichever of the seven looked-up IDs failed first; clContainer is never the
    // reported name because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
