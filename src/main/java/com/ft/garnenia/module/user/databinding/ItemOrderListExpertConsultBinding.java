/*
 * Binds the expert-consult order list item, whose ShapeConstraintLayout root holds two included
 * sub-layouts, a RecyclerView, a ShapeTextView tag, a title TextView and two plain Views. inflate
 * builds the view and passes it to bind. bind finds the seven children by id in order, wraps each
 * included view in its own binding class, and returns one object that holds them all. The first
 * child not found stops the search and raises a NullPointerException with that child's resource
 * name.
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

public final class ItemOrderListExpertConsultBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LayoutOrderListIdBinding includOrderId;

  @NonNull
  public final LayoutOrderListTimeBinding includOrderTime;

  @NonNull
  public final RecyclerView rvOrderMatch;

  @NonNull
  public final ShapeTextView tvExpertConsultOrderTag;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatchCover;

  private ItemOrderListExpertConsultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutOrderListIdBinding includOrderId,
      @NonNull LayoutOrderListTimeBinding includOrderTime, @NonNull RecyclerView rvOrderMatch,
      @NonNull ShapeTextView tvExpertConsultOrderTag, @NonNull TextView tvOrderTitle,
      @NonNull View viewLine, @NonNull View viewMatchCover) {
    this.rootView = rootView;
    this.includOrderId = includOrderId;
    this.includOrderTime = includOrderTime;
    this.rvOrderMatch = rvOrderMatch;
    this.tvExpertConsultOrderTag = tvExpertConsultOrderTag;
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
  public static ItemOrderListExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and added afterwards. This keeps parent's layout
    // parameters and attaches the view at most once. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_list_expert_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListExpertConsultBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    // Each id is stored before its lookup, so on an early exit id names the view that was missing.
    // With both includes present but rvOrderMatch absent, the message names rvOrderMatch.
    missingId: {
      id = R.id.includOrderId;
      View includOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includOrderId == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. Any exception from that bind propagates
      // out of this method before the later children are looked up.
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

      id = R.id.tvExpertConsultOrderTag;
      ShapeTextView tvExpertConsultOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertConsultOrderTag == null) {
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

      // All seven children were found. The root cast assumes the layout's top view is a
      // ShapeConstraintLayout.
      return new ItemOrderListExpertConsultBinding((ShapeConstraintLayout) rootView,
          binding_includOrderId, binding_includOrderTime, rvOrderMatch, tvExpertConsultOrderTag,
          tvOrderTitle, viewLine, viewMatchCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
