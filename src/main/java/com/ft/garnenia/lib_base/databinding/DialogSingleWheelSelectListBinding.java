/*
 * Keeps direct references to the five child views of the dialog_single_wheel_select_list layout
 * under a LinearLayout root: three TextViews, a plain View and a WheelView from the lib_widget
 * module. Both inflate overloads funnel into bind, which resolves every id before constructing, so
 * a returned binding never holds a null field.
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
import com.ft.garnenia.lib_widget.wheelview.view.WheelView;

public final class DialogSingleWheelSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WheelView wheelSeason;

  private DialogSingleWheelSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull WheelView wheelSeason) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wheelSeason = wheelSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleWheelSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleWheelSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null,
    // because the root is added with addView rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_single_wheel_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleWheelSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order from tvCancle to wheelSeason, and id is set before each
    // check, so a layout missing both tvTitle and wheelSeason reports tvTitle.
    missingId: {
      id = R.id.tvCancle;
      TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wheelSeason;
      // A view with this id that is not a WheelView passes no null check failure and instead
      // throws ClassCastException at this cast.
      WheelView wheelSeason = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelSeason == null) {
        break missingId;
      }

      return new DialogSingleWheelSelectListBinding((LinearLayout) rootView, tvCancle, tvConfirm,
          tvTitle, viewLine, wheelSeason);
    }
    // Only the break path reaches here; the missing id is reported by its resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
