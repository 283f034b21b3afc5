/*
 * Wraps the dialog_consult_unattended_time layout, whose root is a ShapeConstraintLayout. Both
 * inflate overloads build the view tree and pass it to bind, which a caller can also call directly
 * on a tree that already exists. bind looks up seven child views by ID and stores them in final
 * fields, so an instance exists only once every listed view was found, and it stays tied to that
 * one tree.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;

public final class DialogConsultUnattendedTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogConsultUnattendedTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llContent, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to ShapeConstraintLayout, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultUnattendedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultUnattendedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params to the root, and attach is always false
    // here; the root is added afterwards, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consult_unattended_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultUnattendedTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, with tvCancel and tvDesc both absent, llAction and llContent are found, the
    // tvCancel lookup fails, and the message names tvCancel.
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogConsultUnattendedTimeBinding((ShapeConstraintLayout) rootView, llAction,
          llContent, tvCancel, tvDesc, tvSure, tvTitle, viewLine);
    }
    // Reached only by a break; getResourceName turns the int ID into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
