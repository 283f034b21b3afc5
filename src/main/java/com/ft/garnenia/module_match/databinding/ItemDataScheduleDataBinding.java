/*
 * Holds typed references to the views of the item_data_schedule_data layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind casts the root, finds ten required children by ID and hands them all to the private
 * constructor. The root itself serves as cslContainer, so getRoot() and cslContainer return the
 * same ShapeConstraintLayout. A missing child ends binding with a NullPointerException that names
 * that child's resource ID, so an instance never holds a null view.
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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class ItemDataScheduleDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot().
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ConstraintLayout cslParent1;

  @NonNull
  public final ConstraintLayout cslParent2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and never holds null.
   */
  private ItemDataScheduleDataBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ConstraintLayout cslParent1,
      @NonNull ConstraintLayout cslParent2, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView tvAway, @NonNull TextView tvDate,
      @NonNull TextView tvHome, @NonNull TextView tvInterval, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslParent1 = cslParent1;
    this.cslParent2 = cslParent2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvInterval = tvInterval;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout params from the XML, and the view is
   * left detached for the caller to add.
   */
  @NonNull
  public static ItemDataScheduleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataScheduleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // stays false, so inflate returns the layout root for bind rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_data_schedule_data, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataScheduleDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException instead of the missing-ID error.
      ShapeConstraintLayout cslContainer = (ShapeConstraintLayout) rootView;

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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemDataScheduleDataBinding((ShapeConstraintLayout) rootView, cslContainer,
          cslParent1, cslParent2, divider1, divider2, divider3, tvAway, tvDate, tvHome, tvInterval,
          tvScore);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if every lookup
    // through tvDate succeeds but tvHome is absent, the message names tvHome in package:id/tvHome
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
