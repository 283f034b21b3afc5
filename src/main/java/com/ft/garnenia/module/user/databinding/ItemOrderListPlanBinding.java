/*
 * Binds the item_order_list_plan layout to typed fields. inflate builds the views and passes the
 * root to bind. bind locates every required child by id and wraps the included id and time layouts
 * in their own bindings. The object is built only once every lookup succeeds; otherwise a
 * NullPointerException names the missing view, so the fields never need null checks.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemOrderListPlanBinding implements ViewBinding {
  /**
   * Reached through getRoot; its type comes from bind's cast of the root view.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LayoutOrderListIdBinding includOrderId;

  /**
   * Holds the binding for the included time layout, so that layout's inner views are read through
   * this object.
   */
  @NonNull
  public final LayoutOrderListTimeBinding includOrderTime;

  @NonNull
  public final RecyclerView rvOrderMatch;

  /**
   * In this layout the tag view is tvIndexOrderTag, where the sibling order-list bindings expose a
   * different tag field.
   */
  @NonNull
  public final ShapeTextView tvIndexOrderTag;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatchCover;

  private ItemOrderListPlanBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutOrderListIdBinding includOrderId,
      @NonNull LayoutOrderListTimeBinding includOrderTime, @NonNull RecyclerView rvOrderMatch,
      @NonNull ShapeTextView tvIndexOrderTag, @NonNull TextView tvOrderTitle,
      @NonNull View viewLine, @NonNull View viewMatchCover) {
    this.rootView = rootView;
    this.includOrderId = includOrderId;
    this.includOrderTime = includOrderTime;
    this.rvOrderMatch = rvOrderMatch;
    this.tvIndexOrderTag = tvIndexOrderTag;
    this.tvOrderTitle = tvOrderTitle;
    this.viewLine = viewLine;
    this.viewMatchCover = viewMatchCover;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent layout params nor attachment apply, because no container is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params are created for the root; attaching is left to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListPlanBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.includOrderId;
      View includOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includOrderId == null) {
        break missingId;
      }
      LayoutOrderListIdBinding binding_includOrderId = LayoutOrderListIdBinding.bind(includOrderId);

      id = R.id.includOrderTime;
      View includOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (includOrderTime == null) {
        break missingId;
      }
      LayoutOrderListTimeBinding binding_includOrderTime = LayoutOrderListTimeBinding.bind(includOrderTime);

      id = R.id.rvOrderMatch;
      RecyclerView rvOrderMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderMatch == null) {
        break missingId;
      }

      id = R.id.tvIndexOrderTag;
      ShapeTextView tvIndexOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexOrderTag == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMatchCover;
      View viewMatchCover = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ShapeConstraintLayout.
      return new ItemOrderListPlanBinding((ShapeConstraintLayout) rootView, binding_includOrderId,
          binding_includOrderTime, rvOrderMatch, tvIndexOrderTag, tvOrderTitle, viewLine,
          viewMatchCover);
    }
    // Reached only through a break. For example, a missing tvIndexOrderTag leaves id at
    // R.id.tvIndexOrderTag, whose resource name goes into the message; the lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
