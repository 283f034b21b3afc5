/*
 * Connects the dialog_confirm_pay_result layout to typed fields. inflate builds the view tree from
 * that layout and hands it to bind. bind finds the three required text views under the root and
 * stores them, with the root, in one object whose fields never change. Callers either inflate a
 * fresh tree or bind one that already exists, and in both paths a missing view stops construction
 * with an exception that names its id.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module.user.R;

public final class DialogConfirmPayResultBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final ShapeTextView tvPayAgain;

  @NonNull
  public final ShapeTextView tvPaySuccess;

  private DialogConfirmPayResultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvConfirmPay, @NonNull ShapeTextView tvPayAgain,
      @NonNull ShapeTextView tvPaySuccess) {
    this.rootView = rootView;
    this.tvConfirmPay = tvConfirmPay;
    this.tvPayAgain = tvPayAgain;
    this.tvPaySuccess = tvPaySuccess;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it.
   * Attaching is done afterwards by addView, so passing attachToParent true with a null parent
   * fails with a NullPointerException.
   */
  @NonNull
  public static DialogConfirmPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPayResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block. For example, if tvConfirmPay and
    // tvPayAgain are found but tvPaySuccess is not, id ends as R.id.tvPaySuccess and the message
    // names that view.
    missingId: {
      id = R.id.tvConfirmPay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tvPayAgain;
      ShapeTextView tvPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgain == null) {
        break missingId;
      }

      id = R.id.tvPaySuccess;
      ShapeTextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ShapeConstraintLayout; any other root
      // type throws a ClassCastException here.
      return new DialogConfirmPayResultBinding((ShapeConstraintLayout) rootView, tvConfirmPay,
          tvPayAgain, tvPaySuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
