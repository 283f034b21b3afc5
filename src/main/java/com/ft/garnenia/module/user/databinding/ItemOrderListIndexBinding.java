/*
 * Binds the index order list item: a ShapeConstraintLayout root with two included sub-layouts, a
 * RecyclerView, a ShapeTextView tag, a title TextView and two plain Views. Both inflate overloads
 * produce a view and pass it to bind. bind searches for the seven children by id, one after
 * another, and wraps the included views in their own binding classes. The first child that cannot
 * be found stops the search with a NullPointerException whose message carries that child's
 * resource name.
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

public final class ItemOrderListIndexBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Binding object for the included order-id layout, built by its own bind from the view found
   * under R.id.includOrderId.
   */
  @NonNull
  public final LayoutOrderListIdBinding includOrderId;

  @NonNull
  public final LayoutOrderListTimeBinding includOrderTime;

  @NonNull
  public final RecyclerView rvOrderMatch;

  @NonNull
  public final ShapeTextView tvIndexOrderTag;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatchCover;

  private ItemOrderListIndexBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static ItemOrderListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, and addView below attaches the view when
    // requested. Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_order_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListIndexBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    // Each id is assigned just before its lookup, so the error path after this block always sees
    // the id of the view that was not found. With only viewMatchCover missing, the message names
    // viewMatchCover.
    missingId: {
      id = R.id.includOrderId;
      View includOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includOrderId == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. An exception from that bind propagates before
      // includOrderTime is searched for.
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

      // All seven lookups succeeded. The cast requires the root view to be a
      // ShapeConstraintLayout.
      return new ItemOrderListIndexBinding((ShapeConstraintLayout) rootView, binding_includOrderId,
          binding_includOrderTime, rvOrderMatch, tvIndexOrderTag, tvOrderTitle, viewLine,
          viewMatchCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
