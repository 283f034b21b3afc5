/*
 * Binds the package-history layout to a refresh layout, a history list and a nested binding for an
 * included title bar. inflate loads the layout and passes the root to bind. bind resolves the
 * children in order and throws on the first missing one, so construction happens only after all
 * three are found.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module_scheme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPackageHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPackageHistory;

  /**
   * A separate binding for the included title bar, so the title bar's own views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final BaseTitlebarBinding topBar;

  private ActivityPackageHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPackageHistory,
      @NonNull BaseTitlebarBinding topBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPackageHistory = rvPackageHistory;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_package_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPackageHistory;
      RecyclerView rvPackageHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageHistory == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is the root of an included layout. Its children are
      // resolved by BaseTitlebarBinding.bind next, and any exception from that call propagates
      // unchanged out of this method.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      BaseTitlebarBinding binding_topBar = BaseTitlebarBinding.bind(topBar);

      return new ActivityPackageHistoryBinding((LinearLayout) rootView, refreshLayout,
          rvPackageHistory, binding_topBar);
    }
    // The message names whichever of refreshLayout, rvPackageHistory or topBar was missing first,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
