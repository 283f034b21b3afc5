/*
 * Wraps the fragment_mult_info layout so callers reach its container frame, refresh layout and
 * recycler view through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and end in bind. bind resolves the three ids inside the root and builds the
 * binding only if all of them are found, so a layout missing one fails when the binding is created
 * rather than on later use.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMultInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMultInfo;

  private FragmentMultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMultInfo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvMultInfo = rvMultInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params that suit that container.
    // Attaching is done by hand below, so bind sees the same root in both cases. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mult_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.rvMultInfo;
      RecyclerView rvMultInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMultInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, which is a different failure from the missing-view
      // error below.
      return new FragmentMultInfoBinding((ConstraintLayout) rootView, flContainer, refreshLayout,
          rvMultInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
