/*
 * Binds the dialog_game_crouse layout to six required children under a LinearLayout root: three
 * TextViews, a plain View and two WheelViews. Both inflate overloads create the tree and pass it
 * to bind. bind looks up each child in a fixed order and returns an instance only when all six are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.wheelview.view.WheelView;
import com.ft.garnenia.module_data.R;

public final class DialogGameCrouseBinding implements ViewBinding {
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

  /**
   * Both wheel fields are cast to the WheelView class from the widget library, so the layout must
   * declare that class under wheelRound and wheelStage or bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelRound;

  @NonNull
  public final WheelView wheelStage;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private DialogGameCrouseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull WheelView wheelRound, @NonNull WheelView wheelStage) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wheelRound = wheelRound;
    this.wheelStage = wheelStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameCrouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameCrouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind expects. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_game_crouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tvCancle, tvConfirm, tvTitle, viewLine, wheelRound, wheelStage. For
   * example, if wheelRound is absent, the break leaves id at R.id.wheelRound, wheelStage is never
   * searched for, and the message ends with id/wheelRound.
   */
  @NonNull
  public static DialogGameCrouseBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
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
      // Stored uncast because the field type is plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wheelRound;
      WheelView wheelRound = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelRound == null) {
        break missingId;
      }

      id = R.id.wheelStage;
      WheelView wheelStage = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelStage == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all six children were found.
      return new DialogGameCrouseBinding((LinearLayout) rootView, tvCancle, tvConfirm, tvTitle,
          viewLine, wheelRound, wheelStage);
    }
    // getResourceName gives the full package:type/entry name of the id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
