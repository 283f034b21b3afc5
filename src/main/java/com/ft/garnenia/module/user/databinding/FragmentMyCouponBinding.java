/*
 * Wraps the views of the fragment_my_coupon layout, whose root is a LinearLayout, behind typed
 * final fields for a FrameLayout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up the three children in order and throws
 * on the first missing one, and only then constructs the binding.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyCouponList;

  private FragmentMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyCouponList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvMyCouponList = rvMyCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root, not parent, is what bind receives; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the missing view's id. For example, if
      // refreshLayout is absent, id holds R.id.refreshLayout and rvMyCouponList is never looked
      // up.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMyCouponList;
      RecyclerView rvMyCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCouponList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root
      // element is another class.
      return new FragmentMyCouponBinding((LinearLayout) rootView, flContainer, refreshLayout,
          rvMyCouponList);
    }
    // getResourceName supplies the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
