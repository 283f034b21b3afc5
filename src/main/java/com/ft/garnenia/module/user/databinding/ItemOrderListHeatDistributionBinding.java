/*
 * Binds the heat-distribution order list item, whose ShapeConstraintLayout root holds two included
 * sub-layouts, a RecyclerView, a ShapeTextView tag, a title TextView and two plain Views. inflate
 * creates the view, optionally adds it to a parent, and calls bind. bind looks up the seven
 * children in declaration order and converts the two includes into their own binding objects. It
 * then returns a binding that holds all of them, or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemOrderListHeatDistributionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the binding built from the included order-id view, so callers use its fields rather than
   * searching that sub-layout again.
   */
  @NonNull
  public final LayoutOrderListIdBinding includOrderId;

  @NonNull
  public final LayoutOrderListTimeBinding includOrderTime;

  @NonNull
  public final RecyclerView rvOrderMatch;

  @NonNull
  public final ShapeTextView tvHeatDistributionOrderTag;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatchCover;

  private ItemOrderListHeatDistributionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutOrderListIdBinding includOrderId,
      @NonNull LayoutOrderListTimeBinding includOrderTime, @NonNull RecyclerView rvOrderMatch,
      @NonNull ShapeTextView tvHeatDistributionOrderTag, @NonNull TextView tvOrderTitle,
      @NonNull View viewLine, @NonNull View viewMatchCover) {
    this.rootView = rootView;
    this.includOrderId = includOrderId;
    this.includOrderTime = includOrderTime;
    this.rvOrderMatch = rvOrderMatch;
    this.tvHeatDistributionOrderTag = tvHeatDistributionOrderTag;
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
  public static ItemOrderListHeatDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListHeatDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater never adds the
    // view itself and the addView call below is the only place it is attached. This requires a
    // non-null parent whenever the flag is set.
    View root = inflater.inflate(R.layout.item_order_list_heat_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListHeatDistributionBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    // An early exit from this block carries the id of the lookup that failed. If everything up to
    // tvHeatDistributionOrderTag is found but tvOrderTitle is not, the exception names
    // tvOrderTitle.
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
      // As with the id include, the time include is bound immediately. An exception from its bind
      // stops the search before rvOrderMatch is checked.
      LayoutOrderListTimeBinding binding_includOrderTime = LayoutOrderListTimeBinding.bind(includOrderTime);

      id = R.id.rvOrderMatch;
      RecyclerView rvOrderMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderMatch == null) {
        break missingId;
      }

      id = R.id.tvHeatDistributionOrderTag;
      ShapeTextView tvHeatDistributionOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDistributionOrderTag == null) {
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

      // This line is reached only when none of the seven lookups returned null. The root must be a
      // ShapeConstraintLayout for the cast to succeed.
      return new ItemOrderListHeatDistributionBinding((ShapeConstraintLayout) rootView,
          binding_includOrderId, binding_includOrderTime, rvOrderMatch, tvHeatDistributionOrderTag,
          tvOrderTitle, viewLine, viewMatchCover);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
