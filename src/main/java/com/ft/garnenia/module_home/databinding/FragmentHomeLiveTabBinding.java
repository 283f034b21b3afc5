/*
 * Binds the fragment_home_live_tab layout by finding a SmartRefreshLayout and the RecyclerView
 * rvLive under a ConstraintLayout root and exposing them as non-null fields. Both inflate
 * overloads end in bind, and its checks decide whether construction succeeds.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeLiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLive;

  private FragmentHomeLiveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached. When attachToParent is true it is added to parent afterwards,
    // and bind still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLiveTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in a return, so the exception code after it can only be reached by
    // breaking out early when a view is missing.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      return new FragmentHomeLiveTabBinding((ConstraintLayout) rootView, refreshLayout, rvLive);
    }
    // The message carries the full resource name, of the form package:id/rvLive when rvLive is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
