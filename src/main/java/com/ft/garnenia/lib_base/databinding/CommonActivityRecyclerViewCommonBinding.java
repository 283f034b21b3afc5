/*
 * View binding for a LinearLayout screen holding a divider, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by id and builds the
 * binding only when all three are found; otherwise it throws, naming the first missing id. The
 * fields are final and set once in the private constructor, so the bound views never change after
 * bind.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ft.garnenia.lib_base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonActivityRecyclerViewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonActivityRecyclerViewCommonBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityRecyclerViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityRecyclerViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so parent only supplies layout params for the root.
    // The add is done explicitly below, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_activity_recycler_view___common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityRecyclerViewCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Lookups run in field order, starting with divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-id error.
      return new CommonActivityRecyclerViewCommonBinding((LinearLayout) rootView, divider, refreshLayout, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
