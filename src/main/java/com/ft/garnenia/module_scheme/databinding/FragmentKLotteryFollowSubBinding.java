/*
 * Binds fragment_k_lottery_follow_sub: a LinearLayout root holding a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView named rvSchemeList. It follows the same inflate-then-bind
 * flow as the other bindings in this package. bind requires all three IDs below the root and
 * throws NullPointerException naming the first one absent.
 */
package com.ft.garnenia.module_scheme.databinding;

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

import com.ft.garnenia.module_scheme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKLotteryFollowSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchemeList;

  private FragmentKLotteryFollowSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSchemeList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvSchemeList = rvSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKLotteryFollowSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flContainer, refreshLayout, rvSchemeList.
    // ViewBindings.findChildViewById calls findViewById on each child of rootView, so views nested
    // deeper, such as inside refreshLayout, are still found.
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

      id = R.id.rvSchemeList;
      RecyclerView rvSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeList == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the layout root to be a LinearLayout.
      return new FragmentKLotteryFollowSubBinding((LinearLayout) rootView, flContainer, refreshLayout,
          rvSchemeList);
    }
    // id still holds the lookup that returned null, so the message names exactly that view, for
    // example the rvSchemeList resource name when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentKLotteryFollowSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKLotteryFollowSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. It receives the view through
    // addView below only when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_k_lottery_follow_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
