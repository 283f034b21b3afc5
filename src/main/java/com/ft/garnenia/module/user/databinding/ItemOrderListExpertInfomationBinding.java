/*
 * Binds the expert-information order list item: a ShapeConstraintLayout root with two included
 * sub-layouts, a ShapeTextView tag, a title TextView and a plain View. bind finds these five
 * children by id in a fixed order and wraps each include in its own binding class. If one is
 * absent, the search stops at that child and a NullPointerException carrying its resource name is
 * thrown. Both inflate overloads create the view and then delegate to bind.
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

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemOrderListExpertInfomationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LayoutOrderListIdBinding includOrderId;

  @NonNull
  public final LayoutOrderListTimeBinding includOrderTime;

  @NonNull
  public final ShapeTextView tvExpertConsultOrderTag;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  private ItemOrderListExpertInfomationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutOrderListIdBinding includOrderId,
      @NonNull LayoutOrderListTimeBinding includOrderTime,
      @NonNull ShapeTextView tvExpertConsultOrderTag, @NonNull TextView tvOrderTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includOrderId = includOrderId;
    this.includOrderTime = includOrderTime;
    this.tvExpertConsultOrderTag = tvExpertConsultOrderTag;
    this.tvOrderTitle = tvOrderTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListExpertInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListExpertInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately, by addView below, so the view is added at most once. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_order_list_expert_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListExpertInfomationBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to that
    // lookup's id. For example, if the four earlier children are found and viewLine is missing, id
    // is left as R.id.viewLine.
    missingId: {
      id = R.id.includOrderId;
      View includOrderId = ViewBindings.findChildViewById(rootView, id);
      if (includOrderId == null) {
        break missingId;
      }
      // Wraps the found include in its own binding. An exception from that bind ends this method
      // before the remaining ids are checked.
      LayoutOrderListIdBinding binding_includOrderId = LayoutOrderListIdBinding.bind(includOrderId);

      id = R.id.includOrderTime;
      View includOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (includOrderTime == null) {
        break missingId;
      }
      LayoutOrderListTimeBinding binding_includOrderTime = LayoutOrderListTimeBinding.bind(includOrderTime);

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

      // Reaching this line means all five lookups succeeded. The cast fails if the root is not a
      // ShapeConstraintLayout.
      return new ItemOrderListExpertInfomationBinding((ShapeConstraintLayout) rootView,
          binding_includOrderId, binding_includOrderTime, tvExpertConsultOrderTag, tvOrderTitle,
          viewLine);
    }
    // getResourceName returns the full resource name, including package, type and entry, so the
    // message identifies the view more clearly than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
