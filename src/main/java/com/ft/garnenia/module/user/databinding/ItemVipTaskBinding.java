/*
 * Wraps the item_vip_task layout: a ConstraintLayout root holding two text views and one
 * ShapeTextView. The inflate overloads load the layout and delegate to bind. bind checks the three
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVipTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final ShapeTextView tvToFinish;

  /**
   * Reachable only through bind, which passes views it has already confirmed exist under the root.
   */
  private ItemVipTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName, @NonNull ShapeTextView tvToFinish) {
    this.rootView = rootView;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvToFinish = tvToFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is attached only through addView when
    // requested. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_vip_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Order of lookup is tvTaskDesc, tvTaskName, tvToFinish. If tvTaskName and tvToFinish were
    // both missing, only tvTaskName would be reported.
    missingId: {
      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvToFinish;
      ShapeTextView tvToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvToFinish == null) {
        break missingId;
      }

      // This line runs only when none of the three lookups broke out. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemVipTaskBinding((ConstraintLayout) rootView, tvTaskDesc, tvTaskName,
          tvToFinish);
    }
    // id still holds the value assigned just before the failed lookup, so the exception names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
