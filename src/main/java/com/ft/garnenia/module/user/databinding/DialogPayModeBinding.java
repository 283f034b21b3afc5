/*
 * Binds the dialog_pay_mode layout, whose root is a ShapeConstraintLayout, to seven typed
 * children: a divider, a close image, a RecyclerView, the pay button, and the mode, price and
 * symbol text views. inflate creates the tree and then calls bind, so both entry points end in the
 * same checks. bind stops at the first child it cannot find and throws an exception carrying that
 * child's resource name. Otherwise it returns an object whose fields stay fixed for its whole
 * lifetime.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module.user.R;

public final class DialogPayModeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the list view itself is held here; no adapter or layout manager is set in this class, so
   * the caller has to supply them.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private DialogPayModeBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPay, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvPayMode, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvPay = rvPay;
    this.tvPay = tvPay;
    this.tvPayMode = tvPayMode;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout params be created for that parent even
   * though the inflater does not attach it. Attaching is left to the addView below, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from divider first to tvSymbol last. If only tvPrice were
    // absent, the five earlier lookups would succeed, id would end as R.id.tvPrice, and tvSymbol
    // would never be searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayMode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast needs the root to be a ShapeConstraintLayout. A tree with a different root type
      // gets a ClassCastException instead of the missing-view message.
      return new DialogPayModeBinding((ShapeConstraintLayout) rootView, divider, ivClose, rvPay,
          tvPay, tvPayMode, tvPrice, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
