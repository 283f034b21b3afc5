/*
 * Keeps direct references to the five child views of the dialog_twit_menu layout, which has a
 * ConstraintLayout root holding three LinearLayouts and two TextViews. inflate creates the
 * hierarchy and passes it to bind; bind looks up every id once and builds the instance only if all
 * are present.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class DialogTwitMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvReport;

  private DialogTwitMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llReport, @NonNull TextView tvBlock,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llBlock = llBlock;
    this.llMain = llMain;
    this.llReport = llReport;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding: no parent, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then adds the root to parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.dialog_twit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwitMenuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break skips construction; id then holds the id that was
    // missing, e.g. tvBlock when the three LinearLayouts are found but tvBlock is not.
    missingId: {
      id = R.id.llBlock;
      LinearLayout llBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogTwitMenuBinding((ConstraintLayout) rootView, llBlock, llMain, llReport,
          tvBlock, tvReport);
    }
    // Builds the message from the resource name of the missing id and throws NullPointerException,
    // so a binding is never returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
