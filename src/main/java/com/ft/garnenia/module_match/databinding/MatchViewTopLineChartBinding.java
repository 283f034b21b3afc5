/*
 * Keeps direct references to the views of the match_view_top_line_chart layout, including a
 * LineChart from the MPAndroidChart charting library. Both inflate overloads end in bind, and bind
 * also works on a view that is already inflated. bind resolves seven children in order and returns
 * a binding only when all of them exist. It throws for the first missing id, and the root must be
 * a ConstraintLayout.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.github.mikephil.charting.charts.LineChart;

public final class MatchViewTopLineChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, so each argument has been found by that point.
   */
  private MatchViewTopLineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Guideline guideline, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout llLayout, @NonNull View vLine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.lineChart = lineChart;
    this.llLayout = llLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewTopLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewTopLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the branch below adds the root itself when asked.
    View root = inflater.inflate(R.layout.match_view_top_line_chart, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewTopLineChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup updates id first, so a break out of this block leaves id naming the failed view.
    // Example: if ivHomeLogo is missing, id is R.id.ivHomeLogo, and lineChart, llLayout and vLine
    // are never looked up.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The LineChart type is inferred from the variable; a view with this id of another class
      // causes ClassCastException, not a null result.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llLayout;
      ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout fails this cast only after every child was
      // found.
      return new MatchViewTopLineChartBinding((ConstraintLayout) rootView, flContainer, guideline,
          ivAwayLogo, ivHomeLogo, lineChart, llLayout, vLine);
    }
    // The name has the form package:type/entry, for example ending in :id/ivHomeLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
