/*
 * Binds the dialog_match_calender layout to typed fields. These are a CalendarView, a set of
 * ImageView, FrameLayout, LinearLayout and TextView children, a plain View, and the
 * ConstraintLayout root, which is exposed both through getRoot and as layoutOuter. inflate builds
 * the tree and passes its root to bind. bind resolves each child by id in order and stops at the
 * first id that is absent. The layout's resource ids are partly snake_case (iv_close, tv_month)
 * and partly camelCase (llToday, tvToday). Each is stored under a camelCase field, so renaming an
 * id in the layout means changing the matching R.id reference here.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.haibin.calendarview.CalendarView;

public final class DialogMatchCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout ivLeft;

  @NonNull
  public final FrameLayout ivRight;

  @NonNull
  public final ImageView ivStar;

  /**
   * This is the root view itself, filled by a cast in bind rather than an id lookup, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View vTitleIndex;

  private DialogMatchCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivClose, @NonNull FrameLayout ivLeft,
      @NonNull FrameLayout ivRight, @NonNull ImageView ivStar,
      @NonNull ConstraintLayout layoutOuter, @NonNull LinearLayout llToday,
      @NonNull TextView tvBottom, @NonNull TextView tvMonth, @NonNull TextView tvTitle,
      @NonNull TextView tvToday, @NonNull View vTitleIndex) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivStar = ivStar;
    this.layoutOuter = layoutOuter;
    this.llToday = llToday;
    this.tvBottom = tvBottom;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.vTitleIndex = vTitleIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; attaching is done
    // manually afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_match_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchCalenderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup first stores its id, so a null result breaks out with id naming the view that
      // is absent; only the first absent id in this order is ever reported.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The lookup result is cast to FrameLayout on assignment, so the layout's iv_left view must
      // be a FrameLayout or its subclass, or a ClassCastException is thrown here.
      FrameLayout ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      FrameLayout ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id and cannot be null, so it never
      // takes the break. A root of another type throws ClassCastException here, after the first
      // five lookups have passed.
      ConstraintLayout layoutOuter = (ConstraintLayout) rootView;

      id = R.id.llToday;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.v_title_index;
      View vTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (vTitleIndex == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed; rootView is passed both as the root
      // and as layoutOuter.
      return new DialogMatchCalenderBinding((ConstraintLayout) rootView, calendarView, ivClose,
          ivLeft, ivRight, ivStar, layoutOuter, llToday, tvBottom, tvMonth, tvTitle, tvToday,
          vTitleIndex);
    }
    // This runs only after a break. getResourceName maps the failing id to its package:type/name
    // string, for example for iv_star, which then goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
