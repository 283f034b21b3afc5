/*
 * Gives typed access to the layout_order_list_id layout: a LinearLayout root with a TextView and a
 * ShapeTextView. inflate loads the layout and passes it to bind. bind finds both children by id,
 * or throws with the name of the first one it cannot find.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutOrderListIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final ShapeTextView tvOrderRefund;

  /**
   * Called only from bind with two children it has already found.
   */
  private LayoutOrderListIdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderId,
      @NonNull ShapeTextView tvOrderRefund) {
    this.rootView = rootView;
    this.tvOrderId = tvOrderId;
    this.tvOrderRefund = tvOrderRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is deferred to addView below. With attachToParent true, a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.layout_order_list_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListIdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // tvOrderId is checked before tvOrderRefund. If both are missing, only tvOrderId is named.
    missingId: {
      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderRefund;
      ShapeTextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      // This cast means bind accepts only a LinearLayout root.
      return new LayoutOrderListIdBinding((LinearLayout) rootView, tvOrderId, tvOrderRefund);
    }
    // Builds the error text from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
