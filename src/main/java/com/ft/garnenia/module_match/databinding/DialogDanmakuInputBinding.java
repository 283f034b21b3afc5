/*
 * Binds the dialog_danmaku_input layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up the EditText, the ShapeLinearLayout and the send
 * TextView by id and keeps them with the root. If any of the three ids is absent, the failure
 * shows up at bind time, and the message names the missing resource.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class DialogDanmakuInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDanmakuInput;

  @NonNull
  public final ShapeLinearLayout sllInput;

  @NonNull
  public final TextView tvSend;

  private DialogDanmakuInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDanmakuInput, @NonNull ShapeLinearLayout sllInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etDanmakuInput = etDanmakuInput;
    this.sllInput = sllInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmakuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmakuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so parent only supplies layout params and
    // inflate returns the layout root rather than the parent, which is what bind needs. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_danmaku_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmakuInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is set before its lookup, so a null result breaks out with id still naming the
      // absent view; for example, if only tvSend is absent, the message names R.id.tvSend.
      id = R.id.etDanmakuInput;
      EditText etDanmakuInput = ViewBindings.findChildViewById(rootView, id);
      if (etDanmakuInput == null) {
        break missingId;
      }

      id = R.id.sllInput;
      ShapeLinearLayout sllInput = ViewBindings.findChildViewById(rootView, id);
      if (sllInput == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is reached only when all three lookups found a view. The cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new DialogDanmakuInputBinding((ConstraintLayout) rootView, etDanmakuInput, sllInput,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
