/*
 * Binds the view tree of the activity_coupon_center layout, whose root is a LinearLayout. inflate
 * builds the tree, and bind finds its children by id. The topBar child is wrapped in its own
 * BaseTitlebarBinding, so the title bar's views are reached through that nested binding.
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

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same LinearLayout object as rootView. bind takes it from the root itself rather than
   * by id lookup, so it can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final BaseTitlebarBinding topBar;

  private ActivityCouponCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull RecyclerView rvCouponList,
      @NonNull BaseTitlebarBinding topBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvCouponList = rvCouponList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing id, checked in the
    // order flContainer, refreshLayout, rvCouponList, topBar.
    missingId: {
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

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvCouponList;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Passes the found view to BaseTitlebarBinding, which handles the title bar's inner views;
      // this block checks only that the topBar view itself exists.
      BaseTitlebarBinding binding_topBar = BaseTitlebarBinding.bind(topBar);

      return new ActivityCouponCenterBinding((LinearLayout) rootView, flContainer, refreshLayout,
          root, rvCouponList, binding_topBar);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
